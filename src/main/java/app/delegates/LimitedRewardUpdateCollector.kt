/*
 * Turns each UserLimitedRewards emission into a call to update, ignoring the emitted value.
 */
package app.delegates

import kotlinx.coroutines.flow.FlowCollector
import rewards2.UserLimitedRewards

internal class LimitedRewardUpdateCollector(
    private val update: () -> Unit
) : FlowCollector<UserLimitedRewards> {

    override suspend fun emit(value: UserLimitedRewards) {
        update()
    }
}
