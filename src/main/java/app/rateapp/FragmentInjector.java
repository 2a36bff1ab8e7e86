/*
 * Declares the single injection entry point the generated component uses to fill a RateAppView.
 */
package app.rateapp;

public interface FragmentInjector {
    void injectFragment(RateAppView rateAppView);
}
