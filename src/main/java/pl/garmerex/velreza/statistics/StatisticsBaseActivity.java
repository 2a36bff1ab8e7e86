/*
 * Base for StatisticsActivity that gets its fields from a Hilt activity component exactly once. A
 * listener registered in the constructor triggers injectActivity as soon as a context exists. That
 * method fetches the component through the lazily built manager and casts it to
 * StatisticsActivityInjector.
 */
package pl.garmerex.velreza.statistics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.common.BaseActivity;
import app.common.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class StatisticsBaseActivity<State, Effect, ViewModel extends BaseViewModel> extends
  BaseActivity<State, Effect, ViewModel> implements GeneratedComponentManager<Object> {

  /**
   * Built on first use by getComponentManager. It is volatile so that other threads see a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Prevents a repeat injection when the callback fires again; it is set before injecting, so a
   * failure is not retried.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  StatisticsBaseActivity() {
    registerActivityCallback();
  }

  // Members are injected as soon as a context is available.
  private void registerActivityCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
    // Wraps the inherited factory with Hilt's activity factory, and the result serves as this
    // activity's default ViewModel factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so that concurrent first calls create only one manager.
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

  /**
   * Requires that this object is a StatisticsActivity and that the component implements
   * StatisticsActivityInjector, otherwise a cast fails with ClassCastException.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((StatisticsActivityInjector) generatedComponent())
        .injectStatisticsActivity(UnsafeCasts.<StatisticsActivity>unsafeCast(this));
    }
  }
}
