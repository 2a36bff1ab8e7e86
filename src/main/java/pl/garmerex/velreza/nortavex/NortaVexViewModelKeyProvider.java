package pl.garmerex.velreza.nortavex;

import n8.b_2;

import x8.a_2;

public final class NortaVexViewModelKeyProvider implements a_2 {
    /**
     * Builds the key from the view model class name string.
     */
    public static String getViewModelKey() {
        return b_2.c(NortaVexViewModelKey.getViewModelClassName());
    }
}
