/*
 * Describes a tournament as received in JSON. The create, start and end times decode to Date,
 * which needs a Date adapter on the Moshi instance because Moshi has none built in. size and
 * canEnter may be null.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class SelderixTournament(
  @Json(name = "id")
  val id: String,
  @Json(name = "category")
  val category: Long,
  @Json(name = "size")
  val size: Int?,
  @Json(name = "can_enter")
  val canEnter: Boolean?,
  @Json(name = "end_active")
  val endActive: Long,
  @Json(name = "next_reset")
  val nextReset: Long,
  @Json(name = "metadata")
  val metadataJson: String,
  @Json(name = "create_time")
  val createTime: Date,
  @Json(name = "start_time")
  val startTime: Date,
  @Json(name = "end_time")
  val endTime: Date,
  @Json(name = "start_active")
  val startActive: Long,
)
