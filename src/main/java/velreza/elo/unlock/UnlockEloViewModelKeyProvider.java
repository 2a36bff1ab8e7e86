package velreza.elo.unlock;

import dagger.internal.Preconditions;

public final class UnlockEloViewModelKeyProvider {
    /**
     * The key is the class name passed through Preconditions.checkNotNullFromProvides and is recomputed on
     * every call.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(UnlockEloViewModelName.getClassName());
    }
}
