/*
 * Describes one live-ops event: string id and type, start and end Dates, and nested details, each
 * bound to a snake_case JSON key.
 */
package pl.garmerex.velreza.liveops

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class LiveOpsEventRcEntity(
  @Json(name = "id")
  val id: String,
  @Json(name = "start_at")
  val startAt: Date,
  @Json(name = "end_at")
  val endAt: Date,
  @Json(name = "type")
  val type: String,
  @Json(name = "details")
  val details: LiveOpsEventDetailsRcEntity
)
