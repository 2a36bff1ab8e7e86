/*
 * InjectedFragment casts its component to this interface to inject an UnlockEloDialogFragment.
 */
package velreza.elo.unlock;

public interface FragmentInjector {
    void inject(UnlockEloDialogFragment unlockEloDialogFragment);
}
