/*
 * Base application class that builds the app component on demand and injects the application into
 * it before the platform onCreate continues.
 */
package app.base;

import pl.garmerex.velreza.VelrezaApplication;

/**
 * Base class for the Hilt Android application
 */
public abstract class HiltApplicationBase extends androidx.multidex.MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * The supplier builds the app component with this application as its context module; the manager
   * calls it when generatedComponent is first requested.
   */
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerAppComponent.builder()
                  .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltApplicationBase.this))
                  .build();
            }
          }
      );

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  private boolean injected = false;
  /**
   * The flag limits injection to once; the cast treats this instance as the application class and
   * the component as ApplicationInjectable.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApplicationInjectable) generatedComponent()).injectApplication((VelrezaApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
