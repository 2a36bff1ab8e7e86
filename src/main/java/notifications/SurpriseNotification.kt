/*
 * Surprise notification: it sets a title and description and, when the remote config UI variant is
 * 2, adds a big-picture surprise image; each show is logged after BaseNotification posts it.
 */
package notifications

import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import pl.garmerex.velreza.R

internal class SurpriseNotification(
    appContext: Context,
    private val firebaseLogger: GameEventLogger
) : BaseNotification(appContext) {

    /**
     * Kept because customize receives only the builder and needs a context for strings and
     * resources.
     */
    private val context = appContext

    /**
     * Matches SurpriseReadyScheduler.notificationId and is also the tap PendingIntent request
     * code.
     */
    override val notificationId: Int = 1001

    override fun show(context: Context) {
        super.show(context)
        firebaseLogger.logSurpriseShow()
    }

    override fun customize(builder: NotificationCompat.Builder) {
        builder.setContentTitle(context.getString(R.string.surprise_notification_title))
            .setContentText(context.getString(R.string.daily_reward_notification_description))

        val config = RemoteConfigManager.settings
        // Any other variant keeps the plain text layout.
        if (config.notificationUiVariant == 2L) {
            val bigPictureBitmap =
                BitmapFactory.decodeResource(context.resources, R.drawable.notification_surprise)
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(bigPictureBitmap)
            builder.setStyle(bigPictureStyle)
        }
    }
}
