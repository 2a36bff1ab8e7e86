/*
 * Stores the given ActivityNavigator, null included, in the navigationController field of a
 * NoTreasureDialogFragment.
 */
package treasure.fragment;

import navigation.ActivityNavigator;

public final class StateFactoryInjector {
    public static void injectFactory(NoTreasureDialogFragment noTreasureDialogFragment, ActivityNavigator activityNavigator) {
        noTreasureDialogFragment.navigationController = activityNavigator;
    }
}
