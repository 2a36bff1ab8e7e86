package treasure.fragment;

import dagger.internal.Preconditions;

public final class NoTreasureViewModelKeyProvider {
    /**
     * The key is the class name passed through Preconditions.checkNotNullFromProvides and is recomputed on
     * every call.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(NoTreasureViewModelName.getClassName());
    }
}
