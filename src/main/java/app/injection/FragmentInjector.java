/*
 * Entry point HiltFragment casts its generated component to for injection.
 */
package app.injection;

public interface FragmentInjector {
	void inject3(ProfileUpdatedFragment fragment);
}
