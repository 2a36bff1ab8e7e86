/*
 * Sets an RTC_WAKEUP alarm that broadcasts to a subclass's receiver at the absolute time
 * getDelayMillis returns. schedule does nothing when hasLimitedPurchases is true. Otherwise it
 * removes the shown notification and any earlier alarm, then sets a new one. The PendingIntent is
 * keyed by notificationId and the receiver class, so cancelScheduled rebuilds an equal one to find
 * the alarm.
 */
package notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.delegates.PurchaseStateProvider

internal abstract class ScheduledNotificationBase<BR : BroadcastReceiver>(
    private val notificationDisplayer: NotificationDisplayer,
    private val appContext: Context,
    private val userPurchasesDelegate: PurchaseStateProvider
) : NotificationScheduler, PurchaseStateProvider by userPurchasesDelegate {

    private val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // absolute wall-clock time (millis) at which the alarm fires
    protected abstract fun getDelayMillis(): Long

    protected abstract fun getReceiverClass(): Class<BR>

    private fun createAlarmIntent(): PendingIntent {
        val intent = Intent(appContext, getReceiverClass())
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The same request code, target component and flags give a matching PendingIntent, which
        // is how cancelScheduled finds the alarm that schedule set.
        return PendingIntent.getBroadcast(appContext, notificationId, intent, flags)
    }

    override fun schedule() {
        // Returns before any cancelling, so for these users an earlier alarm or shown notification
        // stays in place.
        if (hasLimitedPurchases()) return
        notificationDisplayer.cancel()
        cancelScheduled()
        // set is inexact from API 19, so the system may deliver the broadcast later than
        // getDelayMillis asks.
        alarmManager.set(AlarmManager.RTC_WAKEUP, getDelayMillis(), createAlarmIntent())
    }

    override fun cancelScheduled() {
        alarmManager.cancel(createAlarmIntent())
    }
}
