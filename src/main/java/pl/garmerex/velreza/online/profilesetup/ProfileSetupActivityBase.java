package pl.garmerex.velreza.online.profilesetup;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseActivity;
import app.common.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProfileSetupActivityBase<State, Effect, ViewModel extends BaseViewModel>
        extends BaseActivity<State, Effect, ViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so a thread that reads a non-null manager also sees it fully constructed.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    ProfileSetupActivityBase() {
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        // Injects dependencies once a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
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
            // Rechecking under the lock stops two threads from creating two managers.
            synchronized (componentLock) {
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
            // Set first, so repeated callbacks skip, and a failed injection is never retried.
            injected = true;
            // Throws ClassCastException unless the component implements ProfileSetupInjector.
            ProfileSetupInjector injector = ((ProfileSetupInjector) generatedComponent());
            // The value from UnsafeCasts.unsafeCast(this) must be a ProfileSetupActivity, or this cast throws.
            ProfileSetupActivity activity = ((ProfileSetupActivity) UnsafeCasts.unsafeCast(this));
            injector.inject(activity);
        }
    }
}
