/*
 * Base for MemberBrowseListFragment that injects the fragment when it attaches and exposes a
 * context wrapper tied to its own component. Either onAttach overload builds the wrapper around
 * the host context and then calls injectMemberBrowseListFragment. That method casts the component
 * from a lazily built FragmentComponentManager to MemberBrowseListInjector. getContext and the
 * layout inflater both hand out such wrappers instead of the raw host context. View models come
 * from Hilt's fragment factory.
 */
package com.quavovik.member.ui.browse.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import injector.MemberBrowseListInjector;

public abstract class Hilt_MemberBrowseListFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper and consulted by getContext when the fragment has no host
   * context.
   */
  public boolean fragmentContextFlag;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper only once. Later calls, including after detach, keep the first wrapper and
   * the flag value read at that time.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on the volatile field, so only one manager is ever created per
    // fragment, even under concurrent first calls.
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void injectMemberBrowseListFragment() {
    if (injected) {
      return;
    }
    // If both onAttach overloads run during one attach, this flag turns the second injection into
    // a no-op. It is set before the call, so a failed injection is not retried.
    injected = true;
    ((MemberBrowseListInjector) generatedComponent()).injectMemberBrowseListFragment(UnsafeCasts.<MemberBrowseListFragment>unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // Once detached, only keep handing out the wrapper when the get-context fix is disabled.
    if (super.getContext() == null && !fragmentContextFlag) {
      // With the fix enabled, a detached fragment reports no context, the same result the base
      // fragment gives.
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectMemberBrowseListFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper so views inflated for this fragment get
    // the fragment's context wrapper rather than the bare host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to this same activity. Because the wrapper
    // is never cleared, attaching to a different activity throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMemberBrowseListFragment();
  }
}
