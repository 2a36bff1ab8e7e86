/*
 * Shows a notification when the daily reward broadcast arrives. The base receiver's handling runs
 * first, then the displayer is shown with the same context.
 */
package pl.garmerex.velreza.notification

import android.content.Context
import android.content.Intent
import notifications.BaseDailyRewardReceiver
import notifications.NotificationDisplayer

class DailyRewardNotificationReceiver : BaseDailyRewardReceiver() {

    /**
     * This must be assigned before any broadcast is delivered; otherwise onReceive throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationDisplayer: NotificationDisplayer

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        notificationDisplayer.show(context)
    }
}
