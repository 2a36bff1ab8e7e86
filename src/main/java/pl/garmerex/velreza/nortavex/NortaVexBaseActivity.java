/*
 * The constructor registers a context-available listener whose callback calls inject. inject takes
 * the component from getComponentManager, casts it to NortaVexInjector and passes it this object
 * cast to NortaVexActivity. generatedComponent always goes through the same manager.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity factory, so
 * view models come from the component along with their dependencies.
 */
package pl.garmerex.velreza.nortavex;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseActivity;
import app.common.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Creates the activity component lazily and injects the NortaVexActivity once, when a context
 * becomes available.
 */
public abstract class NortaVexBaseActivity<State, Effect, ViewModel extends BaseViewModel>
    extends BaseActivity<State, Effect, ViewModel>
    implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in getComponentManager publishes one fully
     * built manager to every thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    NortaVexBaseActivity() {
        super();
        // Registered in the constructor so that the listener exists before the activity receives
        // its context.
        registerContextListener();
    }

    // Injects the activity once its context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                NortaVexBaseActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under componentLock, so two threads racing past the outer check
                // build only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the component is fetched, so an injection that throws is not
            // retried on a later call.
            injected = true;
            // Both casts throw ClassCastException unless generatedComponent() yields an NortaVexInjector and the
            // target is an NortaVexActivity.
            NortaVexInjector injector = (NortaVexInjector) generatedComponent();
            NortaVexActivity nortaVexActivity = (NortaVexActivity) UnsafeCasts.unsafeCast(this);
            injector.inject(nortaVexActivity);
        }
    }
}
