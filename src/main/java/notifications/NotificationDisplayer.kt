/*
 * Contract for posting and removing a single notification identified by notificationId.
 */
package notifications

import android.content.Context

interface NotificationDisplayer {

    val notificationId: Int

    fun show(context: Context)

    fun cancel()
}
