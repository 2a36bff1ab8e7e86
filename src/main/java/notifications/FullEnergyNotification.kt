/*
 * Full-energy notification: it sets its title and description on the shared builder and logs each
 * show once BaseNotification has posted it.
 */
package notifications

import android.content.Context
import androidx.core.app.NotificationCompat
import app.analytics.GameEventLogger
import pl.garmerex.velreza.R

internal class FullEnergyNotification(
    appContext: Context,
    private val firebaseLogger: GameEventLogger
) : BaseNotification(appContext) {

    private val context = appContext

    /**
     * Matches FullEnergyScheduler.notificationId and differs from the 1000 and 1001 used by the
     * other notifications.
     */
    override val notificationId: Int = 1002

    override fun show(context: Context) {
        super.show(context)
        firebaseLogger.logFullEnergyShow()
    }

    override fun customize(builder: NotificationCompat.Builder) {
        builder.setContentTitle(context.getString(R.string.full_energy_notification_title))
            .setContentText(context.getString(R.string.full_energy_notification_description))
    }
}
