/*
 * Builds, posts and removes one notification under the id each subclass supplies through
 * NotificationDisplayer. show fills a builder with the shared icon, category, auto-cancel, lights
 * and a tap intent to the splash screen. It then lets the subclass add a title, text or style
 * through customize, registers the channel and posts. notificationId serves as the notification
 * id, as the PendingIntent request code and as the id passed to the splash screen, so each
 * subclass needs its own value or notifications and tap intents overwrite each other.
 */
package notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import pl.garmerex.velreza.R
import pl.garmerex.velreza.ui.splash.SplashActivity

internal abstract class BaseNotification(
    appContext: Context
) : NotificationDisplayer {

    /**
     * Built from the app context and reused by both show and cancel.
     */
    private val notificationManager = NotificationManagerCompat.from(appContext)

    protected abstract fun customize(builder: NotificationCompat.Builder)

    /**
     * Defaults to the daily-reward channel name string, which also serves as the user-visible
     * channel name; subclasses may override it.
     */
    open val channelId: String = appContext.getString(R.string.daily_reward_notification_channel_name)

    /**
     * Channels exist only from API 26; on older releases no channel is created and the builder's
     * channel id has no effect.
     */
    private fun createChannel(builder: NotificationCompat.Builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)

            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId(channelId)
        }
    }

    private fun createContentIntent(context: Context): Intent {
        // Opening from a notification passes the skip-ad flag and the notification id to the splash screen.
        return SplashActivity.createIntent(
            context = context,
            skipAdOverride = true,
            notificationId = notificationId
        )
    }

    /**
     * FLAG_IMMUTABLE exists only from API 23, hence the version check; FLAG_UPDATE_CURRENT swaps
     * in the new extras when a PendingIntent with the same request code already exists.
     */
    private fun createPendingIntent(context: Context): PendingIntent {
        val flags: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getActivity(context, notificationId, createContentIntent(context), flags)
    }

    override fun show(context: Context) {
        val resources = context.resources
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher))
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setLights(Color.YELLOW, 500, 500)
            .setContentIntent(createPendingIntent(context))

        // customize runs after the shared settings, so a subclass can override any of them, and
        // before build, so its changes reach the posted notification.
        customize(builder)

        // The channel is created on every show, just before posting, so it exists before notify
        // runs.
        createChannel(builder)

        // Posting under an id that is already showing replaces that notification.
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Removes only the shown notification; an alarm set by a scheduler is left as it is.
     */
    override fun cancel() {
        notificationManager.cancel(notificationId)
    }
}
