/*
 * Returns the view model's class name as a key, rejecting null through Dagger's provides check.
 */
package app.rateapp;

import dagger.internal.Preconditions;

public final class RateAppViewModelKey {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(RateAppViewModelClass.getName());
    }
}
