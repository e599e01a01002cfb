/*
 * Sets up Hilt field injection for a data-binding MVVM fragment base class. On attach,
 * initializeContext wraps the base context once. inject() then has the component of the lazily
 * built FragmentComponentManager inject the fragment, cast to MemberSignListFragment. getContext
 * and onGetLayoutInflater hand out the wrapper instead of the raw context, and the view-model
 * factory is wrapped by Hilt.
 */
package com.quavovik.member.ui.sign.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

public abstract class Hilt_MemberSignListFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Read from the base context when the wrapper is built. When true, getContext keeps returning an
   * existing wrapper even after the base context is gone.
   */
  public boolean disableContextFix;

  public ContextWrapper contextWrapper;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initializeContext() {
    // The null check means the wrapper and the flag are set once per instance; later attaches
    // reuse them.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MemberSignListFragmentInjector) generatedComponent()).injectFragment((MemberSignListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach the base context is null, so with the fix enabled getContext returns
    // null rather than the wrapper from the earlier attach.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() is non-null when initializeContext builds the
    // wrapper. Injection follows, so fields are set once onAttach returns.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Only the clone gets the context from FragmentComponentManager.createContextWrapper. The inherited inflater stays unchanged.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity is
    // the one being attached. A retained fragment re-attached to a new activity fails here.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
