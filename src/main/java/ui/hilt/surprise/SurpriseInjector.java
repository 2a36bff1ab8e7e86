/*
 * Contract for a component that fills a SurpriseFragmentTarget's dependencies.
 */
package ui.hilt.surprise;

public interface SurpriseInjector {

    void inject2(SurpriseFragmentTarget object);
}
