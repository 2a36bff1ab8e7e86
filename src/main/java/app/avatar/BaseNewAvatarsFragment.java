/*
 * Adds Hilt injection to a fragment built on BaseViewModel2. On attach it calls super, wraps the
 * host context in initContext and then runs injectOnce, which gets the component from a
 * FragmentComponentManager made on first use and injects this object as a NewAvatarsFragment.
 * After that, getContext, the layout inflater and the default view model factory go through the
 * wrapper or Hilt's factories.
 */
package app.avatar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseViewModel2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseNewAvatarsFragment<State extends Object, Effect extends Object> extends BaseViewModel2<State, Effect> implements GeneratedComponentManager<Object> {
  private ContextWrapper wrappedContext;

  private boolean contextChecked;

  /**
   * The field is volatile so that the check outside the lock in componentManager sees only a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // This returns null when there is no host context and initContext never read the flag as true;
    // otherwise it returns the stored wrapper, even after the host context has gone.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContext();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Created lazily with double-checked locking.
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Members are injected only on the first attach.
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before inject runs, and both onAttach overloads call this method, so a
      // repeated call does not inject twice.
      injected = true;
      ((NewAvatarsInjector) generatedComponent()).inject((NewAvatarsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps this fragment, because the inflater is cloned with
    // that wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = this.wrappedContext;
    // The first attach passes because the wrapper is still null; a later attach must map back to
    // the activity the wrapper was built from.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    injectOnce();
  }
}
