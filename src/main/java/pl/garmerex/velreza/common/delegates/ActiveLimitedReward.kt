/*
 * Records when a limited reward was activated and derives from the current clock how much of the
 * reward's duration remains. It is stored under snake_case JSON keys.
 */
package pl.garmerex.velreza.common.delegates

import androidx.annotation.Keep
import app.delegates.rewardDurationMillis
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pl.garmerex.velreza.reward.LimitedReward

@Keep
@JsonClass(generateAdapter = true)
data class ActiveLimitedReward(
    @Json(name = "activation_time_millis")
    val activationTimeMillis: Long,

    @Json(name = "limited_reward")
    val reward: LimitedReward,
) {
    /**
     * Clamped at zero. For example, a reward activated at 1000 with a 500 ms duration reports 200
     * at time 1300, and 0 once it has expired.
     */
    val leftTimeMs: Long
        get() = maxOf(
            0,
            activationTimeMillis + reward.rewardDurationMillis() - System.currentTimeMillis()
        )

    val isActive: Boolean
        get() = leftTimeMs > 0
}
