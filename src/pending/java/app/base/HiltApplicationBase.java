package app.base;

import pl.garmerex.velreza.VelrezaApplication;

/**
 * Base class for the Hilt Android application
 */
public abstract class HiltApplicationBase extends o0.b_2 implements m8.b_2 {
  private final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(
          new dagger.hilt.android.internal.managers.f_2() {
            @Override
            public Object get() {
              // Builds a new component whose context module holds this application.
              return DaggerAppComponent.builder()
                  .applicationContextModule(new l8.a_2(HiltApplicationBase.this))
                  .build();
            }
          }
      );

  @Override
  public final Object d() {
    return componentManager().d();
  }

  public final dagger.hilt.android.internal.managers.d_2 componentManager() {
    return componentManager;
  }

  private boolean injected = false;
  /**
   * The flag keeps injection to a single run per instance. Both casts throw ClassCastException
   * unless the types fit.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApplicationInjectable) d()).injectApplication((VelrezaApplication) m8.d_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injects before super.onCreate(), so fields are already set when the superclass's onCreate
    // runs.
    inject();
    super.onCreate();
  }
}
