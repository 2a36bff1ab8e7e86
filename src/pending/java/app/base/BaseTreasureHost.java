package app.base;

/**
 * Declares no members; also includes ApplicationInjectable alongside the notification injectors.
 */
public abstract class BaseTreasureHost implements
        h8.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.b_3,
        dagger.hilt.android.internal.managers.h_2.a_2,
        m8.a_2,
        ApplicationInjectable,
        notifications.NotificationsInjector,
        notifications.NotificationsHandlerInjector,
        notifications.NotificationsReceiverInjector {
}
