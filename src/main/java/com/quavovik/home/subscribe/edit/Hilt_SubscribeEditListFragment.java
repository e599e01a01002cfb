/*
 * Base fragment that injects SubscribeEditListFragment on top of HiltMvvmFragment. On attach it
 * builds a context wrapper around the host context, then calls inject, which uses the lazily
 * created component manager to fill the fragment's fields. getContext returns the same wrapper,
 * and layout inflation is cloned into a wrapped context, so inflated views see the component as
 * well. View models come through a wrapped default factory.
 */
package com.quavovik.home.subscribe.edit;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SubscribeEditListFragment<V extends ViewDataBinding, M extends BaseViewModel>
    extends HiltMvvmFragment<V, M> implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, which getContext reads to decide whether
   * to hand out the wrapper once the fragment has no context.
   */
  public boolean hiltContext;

  public boolean injected = false;

  private void initContextWrapper() {
    // The wrapper is built once and reused, so later attaches keep the first one;
    // onAttach(Activity) checks that wrapper against the new activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager, guarded by double-checked locking.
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((SubscribeEditListFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<SubscribeEditListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no underlying context and the flag false, null is returned, as for a detached fragment;
    // in every other case the cached wrapper is returned.
    if (super.getContext() == null && !hiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // If the framework also routes this call through onAttach(Activity), the null check and the
    // injected flag stop the second round from redoing any work.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with the given message when the fragment is attached again to an activity different
    // from the one its cached wrapper belongs to.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
