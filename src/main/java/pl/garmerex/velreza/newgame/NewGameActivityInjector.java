/*
 * Static setters that write the TutorialOverlay into NewGameActivity.tutorial and the
 * ActivityNavigator into navigationController. Each is a direct field assignment, so neither field
 * can be private.
 */
package pl.garmerex.velreza.newgame;

import navigation.ActivityNavigator;

import app.tutorial.TutorialOverlay;

public final class NewGameActivityInjector {
    public static void injectNavigator(final NewGameActivity activity, final TutorialOverlay navigator) {
        activity.tutorial = navigator;
    }

    public static void injectFactory(final NewGameActivity activity, final ActivityNavigator factory) {
        activity.navigationController = factory;
    }
}
