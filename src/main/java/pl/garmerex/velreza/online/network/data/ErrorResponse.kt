/*
 * Body of an error reply: a single required error object, parsed as ApiError.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "error") val error: ApiError
)
