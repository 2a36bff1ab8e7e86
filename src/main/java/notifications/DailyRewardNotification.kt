/*
 * Daily-reward notification: it sets its title and description and, when the remote config UI
 * variant is 2, adds a big-picture chest image; each show is logged after BaseNotification posts
 * it.
 */
package notifications

import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import pl.garmerex.velreza.R

internal class DailyRewardNotification(
    appContext: Context,
    private val firebaseLogger: GameEventLogger
) : BaseNotification(appContext) {

    /**
     * Kept because customize receives only the builder and needs a context for strings and
     * resources.
     */
    private val context = appContext

    /**
     * Also serves as the tap PendingIntent request code, and differs from the 1001 and 1002 used
     * by the surprise and full-energy notifications.
     */
    override val notificationId: Int = 1000

    override fun show(context: Context) {
        // The log call runs only after super.show returns, so if posting throws, nothing is
        // logged.
        super.show(context)
        firebaseLogger.logDailyRewardShow()
    }

    override fun customize(builder: NotificationCompat.Builder) {
        builder.setContentTitle(context.getString(R.string.daily_reward_notification_title))
            .setContentText(context.getString(R.string.daily_reward_notification_description))

        val config = RemoteConfigManager.settings
        // Any other variant keeps the plain text layout.
        if (config.notificationUiVariant == 2L) {
            val bigPictureBitmap =
                BitmapFactory.decodeResource(context.resources, R.drawable.notification_chest)
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(bigPictureBitmap)
            builder.setStyle(bigPictureStyle)
        }
    }
}
