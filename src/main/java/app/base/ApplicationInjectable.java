/*
 * Injection contract for the application; HiltApplicationBase calls it during onCreate.
 */
package app.base;

import pl.garmerex.velreza.VelrezaApplication;

public interface ApplicationInjectable {
  void injectApplication(VelrezaApplication velrezaApplication);
}
