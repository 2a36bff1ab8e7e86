package ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import m8.b_2;
import m8.c_2;

/**
 * The concrete instance must be an IdCardDialogFragment, or inject() fails on its cast.
 */
public abstract class StateFragmentBase<State, Effect> extends app.common.BaseViewModel2<State, Effect> implements b_2 {
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    private volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    private final Object lock = new Object();

    private void injectIfNeeded() {
        // The wrapper is built once, on the first attach; later calls keep it.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.g_2.b(super.getContext(), this);
            contextChecked = h8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public Context getContext() {
        // Returns null before any attach. After that it always returns the wrapper, never the raw
        // context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            injectIfNeeded();
            return contextWrapper;
        }
    }

    @Override
    public m0_2.b_2 getDefaultViewModelProviderFactory() {
        return k8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.g_2 getComponentManager() {
        // Double-checked locking. The field is volatile, so a thread that skips the lock still
        // sees a fully built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.g_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.g_2(this);
    }

    private boolean injected = false;
    protected void inject() {
        // Both onAttach overloads call this; the flag limits injection to the first call.
        if (!injected) {
            injected = true;
            ((FragmentInjectable) d()).injectFragment((IdCardDialogFragment) m8.d_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject(), since injection reaches the component through
        // it.
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater rather than changing the one returned by super.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.g_2.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or it wraps this same activity.
        c_2.d(contextWrapper == null
                || dagger.hilt.android.internal.managers.g_2.e(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }
}
