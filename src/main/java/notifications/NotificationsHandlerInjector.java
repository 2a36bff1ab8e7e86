package notifications;

import pl.garmerex.velreza.notification.FullEnergyNotificationReceiver;

/**
 * Entry point of the application component that sets up a FullEnergyNotificationReceiver.
 */
public interface NotificationsHandlerInjector {

    void injectFullEnergyNotificationReceiver(FullEnergyNotificationReceiver receiver);
}
