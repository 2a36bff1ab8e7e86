package notifications;

import pl.garmerex.velreza.notification.DailyRewardNotificationReceiver;

/**
 * Entry point of the application component that sets up a DailyRewardNotificationReceiver.
 */
public interface NotificationsInjector {

    void injectDailyRewardNotificationReceiver(DailyRewardNotificationReceiver receiver);
}
