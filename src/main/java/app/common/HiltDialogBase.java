/*
 * Makes a dialog fragment a Hilt injection point. It lazily creates one FragmentComponentManager
 * and wraps the fragment's context and layout inflater so that lookups and inflated views can
 * reach the fragment component. View model creation is routed through Hilt's fragment factory. On
 * attach, through either onAttach overload, it first sets up the wrapped context and then calls
 * inject with the component, at most once per instance.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt host of a dialog whose component names it on its own injector (the VIP offer, game update,
 * consent and RTS error dialogs): the component injects it once, and its view model comes from
 * Hilt's fragment factory.
 */
public abstract class HiltDialogBase<State, Effect> extends BaseViewModel2<State, Effect> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;
  private boolean contextFixDisabled;
  /**
   * Volatile together with componentLock, so the double-checked creation in componentManager
   * publishes a single manager to every thread.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Set before inject runs, so a second attach, or an inject that throws, does not call inject
   * again.
   */
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach contextFixDisabled is still false, so a detached fragment reports
    // null instead of building a wrapper over no context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models requested by this fragment are built with
    // Hilt's injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /** Hands this dialog to its injector: [component] is the fragment component. */
  protected abstract void inject(Object component);

  private void injectOnce() {
    if (!injected) {
      injected = true;
      inject(generatedComponent());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper that can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity, since the existing wrapper stays tied to the
    // first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }
}
