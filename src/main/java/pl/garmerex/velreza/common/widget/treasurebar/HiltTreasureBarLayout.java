/*
 * Gives the treasure bar layout its dependency injection. The constructor calls injectOnce, which
 * gets the view component from a lazily built ViewComponentManager and passes this view, cast to
 * TreasureBarView, to TreasureBarInjector.inject.
 */
package pl.garmerex.velreza.common.widget.treasurebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTreasureBarLayout extends RelativeLayout implements GeneratedComponentManager<Object> {

    private boolean injected;
    private ViewComponentManager componentManager;

    HiltTreasureBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            // Built on first use and then reused, so every later call returns the same manager.
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before inject runs, so a second call, or one made during inject,
            // does nothing.
            injected = true;
            TreasureBarInjector injector = (TreasureBarInjector) generatedComponent();
            injector.inject((TreasureBarView) UnsafeCasts.unsafeCast(this));
        }
    }
}
