package pl.garmerex.velreza.newgame;

import n8.b_2;

import x8.a_2;

public final class NewGameViewModelKeyProvider implements a_2 {
    /**
     * Builds the key from the view model class name string.
     */
    public static String getViewModelKey() {
        return b_2.c(NewGameViewModelKey.getViewModelClassName());
    }
}
