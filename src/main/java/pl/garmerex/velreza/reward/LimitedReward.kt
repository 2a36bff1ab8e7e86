/*
 * Declares a sealed reward type carrying a duration in hours, with NoAds as its one subtype, which
 * is both parcelable and JSON-serializable.
 */
package pl.garmerex.velreza.reward

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import rewards.Reward

@JsonClass(generateAdapter = true)
sealed class LimitedReward(open val durationInHours: Int) : Reward() {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class NoAds(
        override val durationInHours: Int
    ) : LimitedReward(durationInHours)
}
