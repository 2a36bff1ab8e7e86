/*
 * Keeps an in-memory set of the user's active limited rewards and notifies observers when the set
 * changes. add and remove emit only when the set changes, and each emit runs in a coroutine
 * launched on appScope. Observers receive this same holder and re-read its state through
 * getActiveRewards or hasNoAds.
 */
package rewards2

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import pl.garmerex.velreza.common.delegates.ActiveLimitedReward
import pl.garmerex.velreza.reward.LimitedReward

class UserLimitedRewards(
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) : DispatcherProvider by dispatcherProvider {

    private val mutableRewards = MutableSharedFlow<UserLimitedRewards>()
    private val rewards = mutableRewards.asSharedFlow()

    private val activeRewards = mutableSetOf<ActiveLimitedReward>()

    /**
     * Currently active rewards of the user
     */
    fun getActiveRewards(): List<ActiveLimitedReward> {
        // Returns a copy, so callers never modify the internal set.
        return activeRewards.toList()
    }

    fun observeRewards(): SharedFlow<UserLimitedRewards> = rewards

    fun add(limitedReward: ActiveLimitedReward) {
        // Adding an equal reward twice returns false, so no event is emitted.
        val added = activeRewards.add(limitedReward)
        if (added) {
            appScope.launch(defaultDispatcher) { mutableRewards.emit(this@UserLimitedRewards) }
        }
    }

    fun remove(limitedReward: ActiveLimitedReward) {
        val removed = activeRewards.remove(limitedReward)
        if (removed) {
            appScope.launch(defaultDispatcher) { mutableRewards.emit(this@UserLimitedRewards) }
        }
    }

    fun hasNoAds(): Boolean {
        // False when no rewards are active.
        return activeRewards.any { it.reward is LimitedReward.NoAds }
    }
}
