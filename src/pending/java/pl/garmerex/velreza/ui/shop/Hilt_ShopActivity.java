/*
 * Lazily creates one component manager per activity and uses the component it holds to inject the
 * concrete ShopActivity from onCreate, before the superclass's own onCreate runs.
 */
package pl.garmerex.velreza.ui.shop;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ShopActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook, reached only through getComponentManager, so it runs once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's dependencies; runs before super.onCreate().
    protected void inject() {
        // The generated component must implement ShopComponent, or this cast throws
        // ClassCastException.
        ShopComponent shopComponent = (ShopComponent) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        shopComponent.inject((ShopActivity) this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
