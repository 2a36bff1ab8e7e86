/*
 * Describes a user with a required id and four optional strings that default to null. The
 * properties are var, so instances can change after decoding.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SelderixApiUser(
    @Json(name = "id") var id: String,
    @Json(name = "username") var username: String? = null,
    @Json(name = "display_name") var displayName: String? = null,
    @Json(name = "metadata") var metadata: String? = null,
    @Json(name = "location") var location: String? = null
)
