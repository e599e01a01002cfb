/*
 * Hooks Hilt member injection into the refund details data-binding MVVM fragment. On attach,
 * either overload builds contextWrapper around the host context and then injects through the
 * component of a FragmentComponentManager created on first use, cast to
 * RefundDetailsFragmentInjector. getContext returns that wrapper, inflated views get a
 * Hilt-wrapped context, and the default view-model factory goes through Hilt's fragment factory.
 */
package com.quavovik.wallet.refund.list;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

import com.quavovik.base.hilt.HiltMvvmFragment;
import com.quavovik.base.hilt.BaseViewModel;

public abstract class Hilt_RefundDetailsFragment<V extends ViewDataBinding, M extends BaseViewModel>
    extends HiltMvvmFragment<V, M> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Taken from the host context when the wrapper is created; while false, getContext yields null
   * whenever the fragment has no host context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that a thread reading this outside the lock sees the manager only after it is
   * fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_RefundDetailsFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper exists only after a previous attach, so attaching again must target that wrapper's
    // activity; a different activity makes the check fail.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Example: with no host yet, super.getContext() is null and disableGetContextFix defaults to
    // false, so the method returns null rather than wrapping a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
    // Created once and never replaced, so later attaches reuse it, which is why onAttach(Activity)
    // checks that the activity matches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The re-check under componentLock lets only one of two racing threads create the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Both onAttach overloads reach inject, and setting the flag first keeps injection to one
      // pass per instance.
      injected = true;
      ((RefundDetailsFragmentInjector) generatedComponent()).injectRefundDetailsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper of its own context, so views it inflates can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
