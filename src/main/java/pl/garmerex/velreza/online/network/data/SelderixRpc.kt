/*
 * Wire shape of an RPC message: payload is required, id may be null, and httpKey defaults to null.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SelderixRpc(
  @Json(name = "id")
  val id: String?,
  @Json(name = "payload")
  val payload: String,
  @Json(name = "http_key")
  val httpKey: String? = null,
)
