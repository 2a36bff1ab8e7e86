/*
 * Declares the method through which a component injects a RulesDescriptionFragment's members.
 */
package app.rules;

public interface RulesDescriptionInjector {
  void inject(RulesDescriptionFragment fragment);

}
