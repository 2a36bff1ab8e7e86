package notifications;

import pl.garmerex.velreza.notification.SurpriseReadyReceiver;

/**
 * Entry point of the application component that sets up a SurpriseReadyReceiver.
 */
public interface NotificationsReceiverInjector {

    void injectSurpriseReadyReceiver(SurpriseReadyReceiver receiver);
}
