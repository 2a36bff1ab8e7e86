/*
 * Tracks time-limited rewards. Each activated reward gets a coroutine that adds it to
 * userLimitedRewards, saves the active list as JSON in userStorage, waits out its remaining time,
 * then removes it and saves again. clearRewards cancels the running timers, reloads the saved
 * list, keeps only entries still active, saves that list and starts a new timer for each. All
 * coroutines run in appScope's context through the CoroutineScope implementation.
 */
package app.delegates

import com.squareup.moshi.JsonAdapter
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.garmerex.velreza.common.delegates.ActiveLimitedReward
import pl.garmerex.velreza.reward.LimitedReward
import purchases.UserStorage
import rewards2.UserLimitedRewards
import kotlin.coroutines.CoroutineContext

class CheckersUserLimitedRewardsDelegate(
    private val limitedRewardsJsonAdapter: JsonAdapter<List<ActiveLimitedReward>>,
    private val userStorage: UserStorage,
    private val userLimitedRewards: UserLimitedRewards,
    private val appScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider
) : LimitedRewardActivator, DispatcherProvider by dispatcherProvider, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = appScope.coroutineContext

    private val activeJobs = mutableListOf<Job>()

    // Keeps the reward active until its remaining time has elapsed.
    private fun launchRewardTimer(reward: ActiveLimitedReward) {
        // The job runs in appScope's context, so cancelling appScope also stops the timer.
        activeJobs += launch {
            userLimitedRewards.add(reward)
            persistActiveRewards(userLimitedRewards.getActiveRewards())
            // If leftTimeMs is zero or negative, delay returns at once and the reward is removed
            // straight away.
            delay(reward.leftTimeMs)
            userLimitedRewards.remove(reward)
            persistActiveRewards(userLimitedRewards.getActiveRewards())
        }
    }

    private fun loadActiveRewards(): List<ActiveLimitedReward> {
        val json = userStorage.activeLimitedRewardsJson
        // A blank string means nothing was saved yet, and a null parse result also gives an empty
        // list.
        if (json.isBlank()) return emptyList()
        return limitedRewardsJsonAdapter.fromJson(json).orEmpty()
    }

    private fun persistActiveRewards(newActiveLimitedRewards: List<ActiveLimitedReward>) {
        val json = limitedRewardsJsonAdapter.toJson(newActiveLimitedRewards)
        userStorage.activeLimitedRewardsJson = json
    }

    override fun clearRewards() {
        // A cancelled timer stops at its delay and never removes its reward, so the timers started
        // below take over.
        activeJobs.forEach { it.cancel() }
        loadActiveRewards()
            .filter { it.isActive }
            .let { activeRewards ->
                persistActiveRewards(activeRewards)
                for (reward in activeRewards) {
                    launchRewardTimer(reward)
                }
            }
    }

    override fun activateLimitedReward(limitedReward: LimitedReward, time: Long) {
        launchRewardTimer(
            ActiveLimitedReward(time, limitedReward)
        )
    }
}
