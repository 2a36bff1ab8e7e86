/*
 * Sets the surprise-ready alarm, which goes to SurpriseReadyReceiver, for the later of now and the
 * stored surprise reset time, plus a random 1 to 15 minutes.
 */
package notifications

import android.content.Context
import app.delegates.PurchaseStateProvider
import java.util.concurrent.TimeUnit
import pl.garmerex.velreza.notification.SurpriseReadyReceiver
import purchases.UserStorage

internal class SurpriseReadyScheduler(
    appContext: Context,
    notificationDisplayer: NotificationDisplayer,
    private val userStorage: UserStorage,
    userPurchasesDelegate: PurchaseStateProvider
) : ScheduledNotificationBase<SurpriseReadyReceiver>(
    notificationDisplayer,
    appContext,
    userPurchasesDelegate
) {

    override val notificationId: Int
        get() = Companion.notificationId

    override fun getReceiverClass() = SurpriseReadyReceiver::class.java

    override fun getDelayMillis(): Long {
        val delay = (1L..15L).random()
        val currentTimeMs = System.currentTimeMillis()
        val surpriseReadyTimeMs = userStorage.surpriseResetMs
        // For example, a reset time already past gives now plus the delay; a reset one hour ahead
        // with a delay of 4 gives the reset time plus 240000 ms.
        return when {
            currentTimeMs > surpriseReadyTimeMs -> currentTimeMs
            else -> surpriseReadyTimeMs
        } + TimeUnit.MINUTES.toMillis(delay)
    }

    companion object {
        /**
         * Same value as SurpriseNotification.notificationId; it is the alarm PendingIntent request
         * code.
         */
        const val notificationId = 1001
    }
}
