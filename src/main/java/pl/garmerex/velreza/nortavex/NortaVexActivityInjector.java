/*
 * Static setters that write the TutorialOverlay into NortaVexActivity.tutorial and the
 * NortaVexAdapter into nortaVexAdapter. Direct assignment means neither field can be private.
 */
package pl.garmerex.velreza.nortavex;

import nortavex.adapter.NortaVexAdapter;

import app.tutorial.TutorialOverlay;

public final class NortaVexActivityInjector {
    public static void injectNavigator(final NortaVexActivity activity, final TutorialOverlay navigator) {
        activity.tutorial = navigator;
    }

    public static void injectFactory(final NortaVexActivity activity, final NortaVexAdapter factory) {
        activity.nortaVexAdapter = factory;
    }
}
