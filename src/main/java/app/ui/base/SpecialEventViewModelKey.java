/*
 * Returns the SpecialEventViewModel class name as a key, checked non-null before it is returned.
 */
package app.ui.base;

import dagger.internal.Preconditions;

public final class SpecialEventViewModelKey {

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(SpecialEventViewModelNames.getViewModelClassName());
    }
}
