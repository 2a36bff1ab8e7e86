/*
 * Sets the daily-reward alarm, which goes to DailyRewardNotificationReceiver. The fire time is
 * now, plus getTime() from the TimeSource delegate, plus a random 1 to 15 minutes; the purchase
 * check and the alarm handling come from ScheduledNotificationBase.
 */
package notifications

import android.content.Context
import app.delegates.TimeSource
import app.delegates.PurchaseStateProvider
import pl.garmerex.velreza.notification.DailyRewardNotificationReceiver
import java.util.concurrent.TimeUnit

internal class DailyRewardScheduler(
    appContext: Context,
    notificationDisplayer: NotificationDisplayer,
    private val nortaVexClockDelegates: TimeSource,
    userPurchasesDelegate: PurchaseStateProvider
) :
    ScheduledNotificationBase<DailyRewardNotificationReceiver>(
        notificationDisplayer,
        appContext,
        userPurchasesDelegate
    ),
    TimeSource by nortaVexClockDelegates
{

    // Backed by the companion constant, so the id can be read without an instance.
    override val notificationId: Int
        get() = Companion.notificationId

    override fun getReceiverClass() = DailyRewardNotificationReceiver::class.java

    // Random whole minutes from 1 to 15, inclusive. For example, a delay of 7 gives now + getTime()
    // + 420000 ms.
    override fun getDelayMillis(): Long {
        val delay = (1L..15L).random()
        // getTime() is forwarded to nortaVexClockDelegates; the sum is an absolute wall-clock
        // time, as the RTC_WAKEUP alarm in the base class expects.
        return System.currentTimeMillis() + getTime() + TimeUnit.MINUTES.toMillis(delay)
    }

    companion object {
        /**
         * Same value as DailyRewardNotification.notificationId; it is the alarm PendingIntent
         * request code.
         */
        const val notificationId = 1000
    }
}
