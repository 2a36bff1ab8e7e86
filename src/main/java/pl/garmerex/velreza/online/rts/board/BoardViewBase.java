package pl.garmerex.velreza.online.rts.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BoardViewBase extends View implements GeneratedComponentManager<Object> {

    private ViewComponentManager componentManager;

    private boolean injected;

    BoardViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs inside the constructor, before BoardView's field initializers. An initializer
        // on an injected field would overwrite the injected value.
        inject();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this,  false);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Requires the component to implement BoardInjector and unsafeCast(this) to yield a
            // BoardView, or a cast throws.
            BoardInjector injector = ((BoardInjector) generatedComponent());
            BoardView view = ((BoardView) UnsafeCasts.unsafeCast(this));
            injector.inject(view);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    BoardViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }
}
