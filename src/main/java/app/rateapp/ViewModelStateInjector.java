/*
 * Sets the view's rateAppDependency field directly from the given dependency.
 */
package app.rateapp;

public final class ViewModelStateInjector {
    public static void setViewModelState(RateAppView view, RateAppDependency dependency) {
        view.rateAppDependency = dependency;
    }
}
