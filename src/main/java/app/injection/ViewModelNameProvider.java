package app.injection;

import dagger.internal.Preconditions;

public final class ViewModelNameProvider {
	public static String getViewModelClassName() {
		// Returns whatever checkNotNullFromProvides gives for the key: the name itself, never null.
		return Preconditions.checkNotNullFromProvides(ProfileUpdatedViewModelKey.getViewModelName());
	}
}
