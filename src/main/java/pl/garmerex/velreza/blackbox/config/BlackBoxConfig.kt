/*
 * Holds the black-box trigger thresholds read from JSON through a Moshi-generated adapter: four
 * integer lists for the rewarded-video, repeat rewarded-video, undo and hint counters, and one
 * list of doubles for ad revenue.
 */
package pl.garmerex.velreza.blackbox.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pl.garmerex.velreza.online.network.data.EventDoubleTriggersConverter
import pl.garmerex.velreza.online.network.data.EventTriggersConverter

/**
 * No property has a default, so the generated adapter rejects JSON that lacks any of the five
 * keys; each custom converter qualifier picks how its list is parsed.
 */
@JsonClass(generateAdapter = true)
@Keep
data class BlackBoxConfig(
    @field:Json(name = "rv_counter_event_triggers")
    @EventTriggersConverter
    val rewardedVideoEventTriggers: List<Int>,
    @field:Json(name = "rv_counter_repeat_event_triggers")
    @EventTriggersConverter
    val rewardedVideoRepeatEventTriggers: List<Int>,
    @field:Json(name = "undo_counter_event_triggers")
    @EventTriggersConverter
    val undoEventTriggers: List<Int>,
    @field:Json(name = "hint_counter_event_triggers")
    @EventTriggersConverter
    val hintEventTriggers: List<Int>,
    @field:Json(name = "ad_revenue_threshold_event_triggers")
    @EventDoubleTriggersConverter
    val adRevenueThresholdEventTriggers: List<Double>,
)
