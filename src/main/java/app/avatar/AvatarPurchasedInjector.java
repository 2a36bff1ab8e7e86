/*
 * Declares the method through which a component injects an AvatarPurchasedFragment's members.
 */
package app.avatar;

public interface AvatarPurchasedInjector {
  void inject(AvatarPurchasedFragment fragment);

}
