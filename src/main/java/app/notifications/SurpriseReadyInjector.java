/*
 * Stores the NotificationDisplayer in a SurpriseReadyReceiver's field directly. The private
 * constructor keeps this class to its single static setter.
 */
package app.notifications;

import notifications.NotificationDisplayer;
import pl.garmerex.velreza.notification.SurpriseReadyReceiver;

/**
 * Sets the notification a SurpriseReadyReceiver shows.
 */
public final class SurpriseReadyInjector {

    private SurpriseReadyInjector() {
    }

    public static void injectNotification(SurpriseReadyReceiver receiver, NotificationDisplayer notification) {
        receiver.notificationDisplayer = notification;
    }
}
