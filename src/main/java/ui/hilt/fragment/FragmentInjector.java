/*
 * Contract for a component that fills an InjectableFragment's dependencies.
 */
package ui.hilt.fragment;

public interface FragmentInjector {

    void inject(InjectableFragment object);
}
