package pl.garmerex.velreza.common.widget.treasurebar;

import dagger.internal.Preconditions;

final public class TreasureBarViewModelKey {

    // Key derived from the view model's class name.
    public static String viewModelKey() {
        // Recomputed on every call from the class-name string; the result is not cached.
        return Preconditions.checkNotNullFromProvides(
                TreasureBarViewModelNames.viewModelClassName());
    }
}
