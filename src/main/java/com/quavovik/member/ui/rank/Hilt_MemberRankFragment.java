/*
 * Wraps the rank fragment's host context and injects the fragment once it attaches. On attach, the
 * host context is wrapped and kept in componentContext, then inject casts the lazily built
 * component to MemberRankFragmentInjector and passes it the fragment. getContext and the layout
 * inflater both hand out that wrapper instead of the host context.
 */
package com.quavovik.member.ui.rank;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

public abstract class Hilt_MemberRankFragment<V extends androidx.databinding.ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile because it is read outside the lock, so a manager built on one thread is seen fully
   * built on another.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext runs, so before any attach a null host context
   * makes getContext return null.
   */
  public boolean disableGetContextFix;

  /**
   * Set before the injector is called, so a second onAttach call does not inject again.
   */
  public boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later calls keep the one tied to the first host
    // context, even if super.getContext() has changed since.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the component manager of this Fragment, creating it on first use. */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check under the lock stops two racing threads from each creating a
      // manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager for this Fragment; subclasses may override it. */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Cast fails with ClassCastException if the object from generatedComponent() does not implement
      // MemberRankFragmentInjector.
      MemberRankFragmentInjector mInjector = (MemberRankFragmentInjector) generatedComponent();
      MemberRankFragment memberRankFragment = (MemberRankFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      mInjector.injectFragment(memberRankFragment);
    }
  }

  @Override
  public Context getContext() {
    // With the fix on, a null host context gives null; with it disabled, the code falls through
    // and may return the wrapper from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is non-null when the wrapper is built, and
    // injection runs only after the wrapper exists.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflater is cloned with a context from FragmentComponentManager.createContextWrapper, so views this fragment inflates use that
    // context rather than the plain host one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists and belongs to another activity,
    // such as a retained fragment attached to activity A and later to activity B.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
