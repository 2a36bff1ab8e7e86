/*
 * Converts whole hours to milliseconds, e.g. 2 hours gives 7,200,000.
 */
package app.delegates

import java.util.concurrent.TimeUnit
import pl.garmerex.velreza.reward.LimitedReward

fun LimitedReward.rewardDurationMillis(): Long =
    TimeUnit.HOURS.toMillis(durationInHours.toLong())
