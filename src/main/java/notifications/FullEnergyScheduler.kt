/*
 * Sets the full-energy alarm, which goes to FullEnergyNotificationReceiver. getDelayMillis reads
 * the current energy through the MatchPresenceController delegate, and the maximum energy and
 * per-unit refill minutes from remote config. From these it projects, starting at the stored
 * session start time, when energy will be full again. When no energy is missing, it schedules 24
 * hours from now instead.
 */
package notifications

import android.content.Context
import app.analytics.RemoteConfigManager
import app.delegates.MatchPresenceController
import app.delegates.PurchaseStateProvider
import app.delegates.NortaVexClockDelegate
import pl.garmerex.velreza.notification.FullEnergyNotificationReceiver
import purchases.UserStorage
import java.util.concurrent.TimeUnit

internal class FullEnergyScheduler(
    private val userStorage: UserStorage,
    appContext: Context,
    notificationDisplayer: NotificationDisplayer,
    private val refillingEnergyDelegate: NortaVexClockDelegate,
    private val energyDelegate: MatchPresenceController,
    userPurchasesDelegate: PurchaseStateProvider
) : ScheduledNotificationBase<FullEnergyNotificationReceiver>(
    notificationDisplayer,
    appContext,
    userPurchasesDelegate
), NortaVexClockDelegate by refillingEnergyDelegate, MatchPresenceController by energyDelegate {

    override val notificationId: Int
        get() = Companion.notificationId

    override fun getReceiverClass() = FullEnergyNotificationReceiver::class.java

    // time at which energy is expected to be full again, plus a random 1-5 minute offset
    override fun getDelayMillis(): Long {
        val currentEnergy = getEnergy()
        val config = RemoteConfigManager.settings
        // For example, a maximum of 5 with current energy 2 gives 3 missing.
        val missingEnergy = config.maxEnergyValue - currentEnergy
        if (missingEnergy > 0L) {
            // Counts missing minus one refill periods; with 3 missing and refillingEnergyTime 10,
            // this is 2 * 600000 = 1200000 ms.
            val energyValueMillis = (missingEnergy - 1L) * TimeUnit.MINUTES.toMillis(config.refillingEnergyTime)
            val randomDelayMillis = TimeUnit.MINUTES.toMillis((1L..5L).random())
            // The base is sessionStartTime, not the current time, so the result can already be
            // past; AlarmManager fires a past RTC alarm right away.
            return userStorage.sessionStartTime + energyValueMillis + randomDelayMillis
        }
        // Reached when energy is at or above the maximum.
        return System.currentTimeMillis() + TimeUnit.HOURS.toMillis(24)
    }

    companion object {
        const val notificationId = 1002
    }
}
