/*
 * Contract for a component that fills a StateFragmentTarget's dependencies.
 */
package ui.hilt.surprise;

public interface StateInjector {

    void inject(StateFragmentTarget object);
}
