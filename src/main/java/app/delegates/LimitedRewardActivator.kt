/*
 * Declares activating a limited reward at a given time, which defaults to now, and clearing
 * rewards.
 */
package app.delegates

import pl.garmerex.velreza.reward.LimitedReward

interface LimitedRewardActivator {
    fun activateLimitedReward(limitedReward: LimitedReward, time: Long = System.currentTimeMillis())

    fun clearRewards()
}
