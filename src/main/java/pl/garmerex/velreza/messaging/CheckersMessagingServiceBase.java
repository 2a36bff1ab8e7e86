/*
 * Supplies the Firebase messaging service's Hilt dependencies. onCreate calls inject, which gets
 * the component from a lazily built ServiceComponentManager, casts it to
 * CheckersMessagingServiceInjector and passes it this object cast to CheckersMessagingService. The
 * injected flag turns every later inject call into a no-op.
 */
package pl.garmerex.velreza.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CheckersMessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in getComponentManager gives every thread the
     * same fully built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    CheckersMessagingServiceBase() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // messaging base class starts up.
        inject();
        super.onCreate();
    }

    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // CheckersMessagingServiceInjector or this object is not a CheckersMessagingService.
            CheckersMessagingServiceInjector injector = (CheckersMessagingServiceInjector) generatedComponent();
            CheckersMessagingService checkersMessagingService = (CheckersMessagingService) UnsafeCasts.unsafeCast(this);
            injector.inject(checkersMessagingService);
        }
    }
}
