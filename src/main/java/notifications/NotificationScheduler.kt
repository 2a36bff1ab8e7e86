/*
 * Contract for setting and clearing an alarm that later leads to a notification.
 */
package notifications

interface NotificationScheduler {

    val notificationId: Int

    fun schedule()

    fun cancelScheduled()
}
