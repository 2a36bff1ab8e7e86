/*
 * Declares the method through which a component injects a NewAvatarsFragment's members.
 */
package app.avatar;

public interface NewAvatarsInjector {
  void inject(NewAvatarsFragment fragment);

}
