/*
 * Maps an integer avatar id in JSON to an Avatar through AvatarProvider and writes an Avatar back
 * as its id. It applies only where @AvatarConverter marks the value.
 */
package pl.garmerex.velreza.online.network.data

import app.avatar.Avatar
import app.avatars.AvatarProvider
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class AvatarAdapter(
    private val avatarsProvider: AvatarProvider,
) {

    @AvatarConverter
    @FromJson
    fun fromJson(id: Int): Avatar {
        return avatarsProvider.findById(id)
    }

    @ToJson
    fun toJson(@AvatarConverter avatar: Avatar): String {
        return avatar.id.toString()
    }
}
