package ui.hilt.surprise;

import dagger.internal.Preconditions;

final public class SurpriseViewModelKey {

    // Key derived from the view model's class name.
    public static String viewModelKey() {
        // Recomputed on every call; the result is not cached.
        return Preconditions.checkNotNullFromProvides(
                SurpriseViewModelNames.viewModelClassName());
    }
}
