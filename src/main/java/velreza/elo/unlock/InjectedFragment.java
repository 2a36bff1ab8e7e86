/*
 * Base class that wires Hilt injection into a fragment-style lifecycle for
 * UnlockEloDialogFragment. Both onAttach overloads build the context wrapper once, then cast the
 * component to FragmentInjector and inject this instance. The FragmentComponentManager is created
 * on first use and shared by generatedComponent. getContext returns the cached wrapper.
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand view inflation and view model
 * creation to the same component.
 */
package velreza.elo.unlock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.common.BaseViewModel2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectedFragment<State, Effect> extends BaseViewModel2<State, Effect> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private boolean hasHiltContext;
    /**
     * Declared volatile so the double-checked locking in getComponentManager never exposes a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        // Only the first call creates the wrapper. The activity check in onAttach(Activity) relies
        // on this kept wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Yields null when there is no base context and the flag from initContext is false. In
        // every other case it yields the wrapper, never the plain context.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The guard makes injection happen once, although both onAttach overloads reach here. The
        // casts throw ClassCastException unless the component implements FragmentInjector and this
        // object is an UnlockEloDialogFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((UnlockEloDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper bound to this component, so inflated views can
        // resolve the same component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // so an instance must not be reattached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
