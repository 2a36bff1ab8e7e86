/*
 * Passes the key through Dagger's null check, which throws only on null, so this non-null literal
 * always passes.
 */
package pl.garmerex.velreza.nortavex;

import dagger.internal.Preconditions;

public final class NortaVexViewModelKeyProvider {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(NortaVexViewModelKey.getViewModelClassName());
    }
}
