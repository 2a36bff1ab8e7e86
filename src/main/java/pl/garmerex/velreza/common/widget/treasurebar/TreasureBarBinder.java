/*
 * Stores the given ActivityNavigator in the view's navigationController field and touches no other
 * state.
 */
package pl.garmerex.velreza.common.widget.treasurebar;

import navigation.ActivityNavigator;

final public class TreasureBarBinder {
    public static void bindState(TreasureBarView bindingTarget, ActivityNavigator navigationController) {
        bindingTarget.navigationController = navigationController;
    }
}
