/*
 * Returns a fixed, fully qualified view-model class name as a string.
 */
package app.injection;

public final class ProfileUpdatedViewModelKey {

	public static String getViewModelName() {
		return "pl.garmerex.velreza.online.profilesetup.update.ProfileUpdatedViewModel";
	}
}
