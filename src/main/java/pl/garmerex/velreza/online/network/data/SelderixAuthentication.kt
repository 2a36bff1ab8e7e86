/*
 * Carries a token and a refresh token under the JSON keys token and refresh_token; both are
 * required.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SelderixAuthentication(
    @Json(name = "token") val token: String,
    @Json(name = "refresh_token") val refreshToken: String,
)
