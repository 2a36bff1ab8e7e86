package pl.garmerex.velreza.online.profilesetup;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseActivity;
import app.common.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import k8.a_2;
import m8.b_2;
import m8.d_2;

public abstract class ProfileSetupActivityBase<State, Effect, ViewModel extends BaseViewModel>
        extends BaseActivity<State, Effect, ViewModel> implements b_2 {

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
        y(new b.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object d() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.a(this, super.getDefaultViewModelProviderFactory());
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
            ProfileSetupInjector injector = ((ProfileSetupInjector) d());
            // The value from d_2.a(this) must be a ProfileSetupActivity, or this cast throws.
            ProfileSetupActivity activity = ((ProfileSetupActivity) d_2.a(this));
            injector.inject(activity);
        }
    }
}
