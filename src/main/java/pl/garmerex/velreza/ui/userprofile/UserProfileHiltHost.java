/*
 * Builds one ActivityComponentManager per activity on first use and hands out its component. A
 * listener registered in the constructor casts that component to UserProfileInjector to fill the
 * activity's fields. The default ViewModel factory and generatedComponent both go through this
 * same manager.
 */
package pl.garmerex.velreza.ui.userprofile;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseActivity;
import app.common.BaseViewModel;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Base for the user profile activity that injects its dependencies once a context is available. */
public abstract class UserProfileHiltHost<State, Effect, ViewModel extends BaseViewModel>
    extends BaseActivity<State, Effect, ViewModel> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked read in getComponentManager sees a fully constructed manager.
   */
  private volatile ActivityComponentManager hiltComponentManager;

  /**
   * Guards only the one-time creation of the manager in getComponentManager.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  UserProfileHiltHost() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    installInjectionCallback();
  }

  private void installInjectionCallback() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so view models that Hilt can build are injected, with the base
    // factory kept as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two threads that both saw null from making two managers.
    if (hiltComponentManager == null) {
      synchronized (componentLock) {
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    // Called at most once per instance, from getComponentManager, so an override also runs only
    // once.
    return new ActivityComponentManager(this);
  }

  /**
   * Injects at most once per instance; the component must implement UserProfileInjector or the cast
   * throws ClassCastException.
   */
  protected void injectActivity() {
    if (!injected) {
      // Set before the inject call, so a call to injectActivity made during injection returns at
      // once.
      injected = true;
      ((UserProfileInjector) generatedComponent()).injectUserProfileActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
