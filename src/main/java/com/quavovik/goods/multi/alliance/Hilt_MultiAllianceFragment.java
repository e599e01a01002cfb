/*
 * Injects the MultiAllianceFragment subclass through Hilt when it attaches, and hands out wrapped
 * contexts so that lookups and views made from the fragment resolve against its component. Both
 * onAttach overloads build the context wrapper before calling inject. inject reaches the component
 * through a lazily created, lock-guarded FragmentComponentManager, and the injected flag limits it
 * to one run per instance.
 */
package com.quavovik.goods.multi.alliance;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class that wraps the fragment context and injects {@link MultiAllianceFragment} when attached.
 */
public abstract class Hilt_MultiAllianceFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  /**
   * Read once, when the wrapper is first built. It decides whether getContext still returns the
   * wrapper after the base context is gone.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    // The wrapper is built only once per instance, so a later attach keeps the first one.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix active, a fragment whose base context is null reports null; with it disabled,
    // the call falls through to the wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the context from FragmentComponentManager.createContextWrapper rather than used directly.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left over from an earlier attach is tied to that activity, so this fails fast if
    // the new activity differs. The first attach passes because the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MultiAllianceFragmentInjector) generatedComponent()).inject((MultiAllianceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
