/*
 * Wraps the list read from the users key, and the list is null when the key is absent.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SelderixApiUsers(
    @Json(name = "users")
    var users: List<SelderixApiUser>? = null
)
