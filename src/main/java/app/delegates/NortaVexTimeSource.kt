/*
 * Drives the offer countdown clock and forwards its ticks to a callback. Starting is skipped for
 * users with limited purchases or while the clock runs. A passed stored deadline resets progress
 * and stored offer JSON and starts at zero; otherwise the clock starts with the time left. A zero
 * tick during collection triggers the same reset.
 */
package app.delegates

import app.common.Clock
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nortavex.NortaVexProgressHandler
import purchases.UserStorage

internal class NortaVexTimeSource(
    private val nortaVexClock: Clock,
    private val userStorage: UserStorage,
    private val nortaVexProgressHandler: NortaVexProgressHandler,
    private val dispatcherProvider: DispatcherProvider,
    private val userPurchasesDelegate: PurchaseStateProvider
) : TimeSource,
    DispatcherProvider by dispatcherProvider,
    PurchaseStateProvider by userPurchasesDelegate {

    override fun collectTimeUpdates(
        scope: CoroutineScope,
        update: (Long) -> Unit
    ) {
        // Ticks are collected on the default dispatcher for the life of the scope.
        scope.launch(defaultDispatcher) {
            nortaVexClock.ticks.collect { t ->

                // A zero tick resets the offer progress and its stored state
                if (t == 0L) {
                    nortaVexProgressHandler.reset()
                    userStorage.clearNortaVexDailyRewardJson()
                }

                update.invoke(t)
            }
        }
    }

    override fun start() {
        if (!hasLimitedPurchases() && !nortaVexClock.run) {

            if (userStorage.lastOfferTime <= System.currentTimeMillis()) {
                nortaVexProgressHandler.reset()

                userStorage.clearNortaVexDailyRewardJson()

                nortaVexClock.start(0)
            } else {
                // A deadline 90,000 ms ahead starts the clock with 90000.
                nortaVexClock.start(
                    userStorage.lastOfferTime - System.currentTimeMillis()
                )
            }
        }
    }

    override fun stop() {
        nortaVexClock.stop()
    }

    /**
     * Reads the clock's remaining time directly, not the last forwarded tick.
     */
    override fun getTime(): Long {
        return nortaVexClock.remainingTime
    }

    override fun hasActivePurchase(): Boolean {
        return userPurchasesDelegate.hasActivePurchase()
    }
}
