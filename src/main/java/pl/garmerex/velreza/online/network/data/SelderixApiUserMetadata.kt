/*
 * Holds one user's metadata read from the JSON keys fruid, avatar_id and vip, and all three must
 * be present and non-null.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SelderixApiUserMetadata(
    @Json(name = "fruid")
    val userId: String,
    @Json(name = "avatar_id")
    val avatarId: Int,
    @Json(name = "vip")
    val isVip: Boolean
)
