/*
 * Base class for GameActivity that creates its Hilt activity component lazily and injects
 * GameActivity's dependencies when onCreate runs. componentManager builds the
 * ActivityComponentManager at most once, using double-checked locking on a volatile field, and
 * generatedComponent hands out the component it manages.
 */
package pl.garmerex.velreza.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_GameActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager _activityComponent;
    private final Object _componentLock = new Object();

    protected final ActivityComponentManager componentManager() {
        if (_activityComponent == null) {
            synchronized (_componentLock) {
                if (_activityComponent == null) {
                    _activityComponent = createActivityComponent();
                }
            }
        }
        return _activityComponent;
    }

    protected ActivityComponentManager createActivityComponent() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        GameActivityComponent component = (GameActivityComponent) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        component.inject((GameActivity) this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before the
        // superclass's creation steps, such as restoring fragments, can use them.
        inject();
        super.onCreate(savedInstanceState);
    }
}
