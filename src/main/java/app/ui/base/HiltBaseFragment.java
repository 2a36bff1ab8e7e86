/*
 * Wires Hilt injection into a fragment base. On attach, ensureContext builds a context wrapper
 * bound to this fragment's component, then injectFragment injects once through that component cast
 * to FragmentInjector. The component manager is created lazily under a lock, and
 * generatedComponent and the default ViewModel factory both go through it. getContext and
 * onGetLayoutInflater hand out the wrapped context, so inflated views and lookups see the
 * fragment's component. Injection casts this to SpecialEventDialogFragment, so only that type can
 * attach successfully.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseViewModel2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment<UI_STATE_T, SINGLE_EVENT_T> extends BaseViewModel2<UI_STATE_T, SINGLE_EVENT_T> implements GeneratedComponentManager<Object> {

    private ContextWrapper hiltContextWrapper;

    /**
     * Taken from the Hilt flag in ensureContext; when true, getContext keeps returning the wrapper
     * after the superclass context becomes null instead of returning null.
     */
    private boolean contextChecked;

    /**
     * volatile lets the unlocked first check in componentManager see a fully built manager from
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Both onAttach overloads call injectFragment, and this flag keeps injection to one run per
     * instance.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Before attach this returns null unless contextChecked is set; afterwards the Hilt context wrapper.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContext();
            return hiltContextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner
        // test stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    /**
     * Injects the Fragment once, when it is first attached.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SpecialEventDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the same activity the wrapper was built for; otherwise
        // this throws IllegalStateException with the given message.
        Preconditions.checkState(
                hiltContextWrapper == null
                        || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context makes views inflated for this fragment
        // carry its component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private void ensureContext() {
        if (hiltContextWrapper == null) {
            // Runs only once per instance, after super.onAttach, so super.getContext() is the host
            // context at this point.
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
