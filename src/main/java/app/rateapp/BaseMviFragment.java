/*
 * Base fragment that connects itself to Hilt's generated fragment component: on attach it wraps
 * the host context with FragmentComponentManager and then injects itself once through
 * FragmentInjector. getContext and the layout inflater both expose that component-aware wrapper,
 * view models come from Hilt's default fragment factory, and the component manager is created
 * lazily under a lock. The concrete instance must be a RateAppView, because injection casts this
 * to that type.
 */
package app.rateapp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseViewModel2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseMviFragment<State, Effect> extends BaseViewModel2<State, Effect> implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean injected;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag holds whether Hilt's getContext fix is disabled; getContext reads it to
            // decide whether to keep returning the wrapper once the host context is gone.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, the cached wrapper is still returned only when the fix is
        // disabled; otherwise the result is null, as it is for a detached fragment.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // componentManager() is thread safe.
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private boolean injectedFlag = false;
    /**
     * Injects this fragment once.
     */
    protected void inject() {
        // Both onAttach overloads call inject, and this flag keeps a second call or a later
        // reattach from injecting again.
        if (!injectedFlag) {
            injectedFlag = true;
            ((FragmentInjector) generatedComponent()).injectFragment((RateAppView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware wrapper, so views inflated for this
        // fragment see the same component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        ContextWrapper wrapper = componentContext;
        // The wrapper is built once and never replaced, so attaching to an activity other than the
        // one behind it fails this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        initComponentContext();
        inject();
    }
}
