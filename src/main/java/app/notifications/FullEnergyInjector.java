/*
 * Assigns a FullEnergyNotificationReceiver its NotificationDisplayer by direct field write. The
 * class cannot be instantiated and holds only this setter.
 */
package app.notifications;

import notifications.NotificationDisplayer;
import pl.garmerex.velreza.notification.FullEnergyNotificationReceiver;

/**
 * Sets the notification a FullEnergyNotificationReceiver shows.
 */
public final class FullEnergyInjector {

    private FullEnergyInjector() {
    }

    public static void injectNotification(FullEnergyNotificationReceiver receiver, NotificationDisplayer notification) {
        receiver.notificationDisplayer = notification;
    }
}
