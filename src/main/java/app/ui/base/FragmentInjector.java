/*
 * Declares the member-injection method HiltBaseFragment calls on its generated component.
 */
package app.ui.base;

public interface FragmentInjector {
    void inject(SpecialEventDialogFragment fragment);
}
