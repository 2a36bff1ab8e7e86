/*
 * Returns the id-card view-model class name as a key, passed through Dagger's provider null check.
 */
package ui.fragment;

import dagger.internal.Preconditions;

public final class IdCardViewModelKey {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(IdCardViewModelName.viewModelClassName());
    }
}
