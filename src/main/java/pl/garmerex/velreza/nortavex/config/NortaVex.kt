/*
 * Holds a parsed record with an id and its list of reward entries.
 */
package pl.garmerex.velreza.nortavex.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NortaVex(
    @Json(name = "id") val id: Int,
    @Json(name = "rewards") val rewardEntities: List<RewardEntity>
)
