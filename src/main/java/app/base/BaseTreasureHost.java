/*
 * Combines application-level entry points: builders for activity-retained and service components,
 * the fragment getContext flag, and injectors for the application and notification classes.
 * HiltApplicationBase casts its component to ApplicationInjectable, one of these.
 */
package app.base;

public abstract class BaseTreasureHost implements
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        ApplicationInjectable,
        notifications.NotificationsInjector,
        notifications.NotificationsHandlerInjector,
        notifications.NotificationsReceiverInjector {
}
