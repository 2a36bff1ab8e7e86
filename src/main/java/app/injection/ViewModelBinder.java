package app.injection;

import navigation.ActivityNavigator;

public final class ViewModelBinder {
	/**
	 * Sets the navigator to the given bindable object.
	 *
	 * @param target    the object to bind to
	 * @param navigator the object to bind
	 */
	public static void setNavigator(ProfileUpdatedFragment target, ActivityNavigator navigator) {
		// This writes the field directly, so navigationController must stay visible to this
		// package.
		target.navigationController = navigator;
	}
}
