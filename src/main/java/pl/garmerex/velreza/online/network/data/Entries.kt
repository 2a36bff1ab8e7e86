/*
 * Wraps a JSON object whose entries key holds a list of T.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Entries<T>(
  @Json(name = "entries") val entries: List<T>
)
