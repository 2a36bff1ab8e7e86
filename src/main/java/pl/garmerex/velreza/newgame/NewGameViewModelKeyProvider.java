/*
 * Passes the key through Dagger's null check, which throws only on null, so this non-null literal
 * always passes.
 */
package pl.garmerex.velreza.newgame;

import dagger.internal.Preconditions;

public final class NewGameViewModelKeyProvider {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(NewGameViewModelKey.getViewModelClassName());
    }
}
