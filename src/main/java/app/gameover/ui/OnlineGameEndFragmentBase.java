/*
 * Hilt plumbing for the online game-end dialog. It wraps the fragment's context and layout
 * inflater in FragmentComponentManager's context wrapper, builds one component manager lazily, and
 * injects the instance through OnlineGameEndFragmentInjector when attached. Both onAttach
 * overloads call super first, so the superclass context exists, then initContext, then
 * injectFragment. The injected flag keeps injection to a single run when both overloads fire.
 */
package app.gameover.ui;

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

public abstract class OnlineGameEndFragmentBase<State, Effect> extends BaseViewModel2<State, Effect> implements GeneratedComponentManager<Object> {

  private ContextWrapper contextWrapper;

  private boolean contextValid;

  /**
   * Volatile and guarded by componentLock for double-checked locking, so only one manager is
   * created and other threads see it fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock;

  private boolean injected;

  public OnlineGameEndFragmentBase() {
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager()
      .generatedComponent();
  }

  private void initContext() {
    // The wrapper is created once from the superclass context; contextValid records whether the
    // library's getContext fix is disabled.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached the superclass context is null, and unless the fix is disabled callers then
    // get null instead of the old wrapper.
    if (super.getContext() == null && !contextValid) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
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

  protected void injectFragment() {
    // The concrete instance must be an OnlineGameEndDialog, or the unchecked cast fails when the
    // injector receives it.
    if (!injected) {
      injected = true;
      ((OnlineGameEndFragmentInjector) generatedComponent())
        .injectOnlineGameEndDialog(((OnlineGameEndDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater=super.onGetLayoutInflater(bundle);
    // The inflater is cloned with the wrapped context, so views it inflates see the Hilt context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper=this.contextWrapper;
    // Rejects reattachment to a different activity with the given message; a first attach has no
    // wrapper yet and passes.
    Preconditions.checkState(contextWrapper==null || FragmentComponentManager.findActivity(contextWrapper)==activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}
