/*
 * InjectedFragmentBase casts its component to this interface to inject a NoTreasureDialogFragment.
 */
package treasure.fragment;

public interface StateFragmentInjector {
    void inject(NoTreasureDialogFragment noTreasureDialogFragment);
}
