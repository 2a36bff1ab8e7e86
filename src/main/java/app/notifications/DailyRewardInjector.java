/*
 * Writes the given NotificationDisplayer directly into a DailyRewardNotificationReceiver's field.
 * The private constructor leaves only this static setter.
 */
package app.notifications;

import notifications.NotificationDisplayer;
import pl.garmerex.velreza.notification.DailyRewardNotificationReceiver;

/**
 * Sets the notification a DailyRewardNotificationReceiver shows.
 */
public final class DailyRewardInjector {

    private DailyRewardInjector() {
    }

    public static void injectNotification(DailyRewardNotificationReceiver receiver, NotificationDisplayer notification) {
        receiver.notificationDisplayer = notification;
    }
}
