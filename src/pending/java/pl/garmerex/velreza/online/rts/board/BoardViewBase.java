package pl.garmerex.velreza.online.rts.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import m8.b_2;
import m8.d_2;

public abstract class BoardViewBase extends View implements b_2 {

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
            // Requires the component to implement BoardInjector and d_2.a(this) to yield a
            // BoardView, or a cast throws.
            BoardInjector injector = ((BoardInjector) d());
            BoardView view = ((BoardView) d_2.a(this));
            injector.inject(view);
        }
    }

    @Override
    public final Object d() {
        return getComponentManager().generatedComponent();
    }

    BoardViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }
}
