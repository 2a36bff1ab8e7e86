/*
 * Contract for a component that fills a TreasureBarView's dependencies.
 */
package pl.garmerex.velreza.common.widget.treasurebar;

public interface TreasureBarInjector {
    void inject(TreasureBarView object);
}
