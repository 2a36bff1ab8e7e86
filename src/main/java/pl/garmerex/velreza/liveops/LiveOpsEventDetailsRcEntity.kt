/*
 * Holds an event's details as one integer category, mapped to the JSON key category_id.
 */
package pl.garmerex.velreza.liveops

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class LiveOpsEventDetailsRcEntity(
  @Json(name = "category_id")
  val categoryId: Int
)
