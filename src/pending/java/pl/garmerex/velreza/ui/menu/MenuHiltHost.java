package pl.garmerex.velreza.ui.menu;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseActivity;
import app.common.BaseViewModel;
import component.ComponentFactory;
import component.GeneratedComponentManager;
import contextaware.ContextAvailableListener;
import dagger.hilt.android.internal.managers.a_2;
import viewmodel.ViewModelFactoryDecorator;

/** Base for the menu activity that injects its dependencies once a context is available. */
public abstract class MenuHiltHost<State, Effect, ViewModel extends BaseViewModel>
    extends BaseActivity<State, Effect, ViewModel> implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked read in getComponentManager sees a fully constructed a_2.
   */
  private volatile a_2 hiltComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  MenuHiltHost() {
    installInjectionCallback();
  }

  private void installInjectionCallback() {
    this.y(
        new ContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().d();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryDecorator.decorate(this, super.getDefaultViewModelProviderFactory());
  }

  public final a_2 getComponentManager() {
    if (hiltComponentManager == null) {
      synchronized (componentLock) {
        // Second check under the lock: createComponentManager runs at most once per instance, even
        // across threads.
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * Injects at most once per instance; the component must implement MenuInjector or the cast
   * throws ClassCastException.
   */
  protected void injectActivity() {
    if (!injected) {
      // Set before injecting, so a failing inject is not retried.
      injected = true;
      ((MenuInjector) generatedComponent()).inject(ComponentFactory.cast(this));
    }
  }
}
