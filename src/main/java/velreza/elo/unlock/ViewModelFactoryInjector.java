/*
 * Stores the given ActivityNavigator, null included, in the navigationController field of an
 * UnlockEloDialogFragment.
 */
package velreza.elo.unlock;

import navigation.ActivityNavigator;

public final class ViewModelFactoryInjector {
    public static void injectFactory(UnlockEloDialogFragment unlockEloDialogFragment, ActivityNavigator activityNavigator) {
        unlockEloDialogFragment.navigationController = activityNavigator;
    }
}
