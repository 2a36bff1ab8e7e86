/*
 * Returns a constant fully qualified view model class name as a string.
 */
package app.avatar;

public final class AvatarPurchasedViewModelName {
  public static String viewModelClassName() {
    return "pl.garmerex.velreza.avatar.AvatarPurchasedViewModel";
  }

}
