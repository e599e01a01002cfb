package com.quavovik.member.ui.rank;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

public abstract class Hilt_MemberRankFragment<V extends androidx.databinding.ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements aj.c_2 {
  public volatile xi.f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  /**
   * Runs only while no wrapper exists, so later calls keep the first wrapper and flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = xi.f_2.b(super.getContext(), this);
      disableGetContextFix = ti.a_2.a(super.getContext());
    }
  }

  /** Returns the component manager of this Fragment, creating it on first use. */
  public final xi.f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager for this Fragment; subclasses may override it. */
  public xi.f_2 createComponentManager() {
    return new xi.f_2(this);
  }

  /**
   * Guarded by injected, so repeat attaches do not inject the fragment again.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      // Cast fails with ClassCastException if the object from l0() does not implement
      // MemberRankFragmentInjector.
      MemberRankFragmentInjector mInjector = (MemberRankFragmentInjector) l0();
      MemberRankFragment memberRankFragment = (MemberRankFragment) aj.e_2.a(this);
      mInjector.injectFragment(memberRankFragment);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, and null is returned unless disableGetContextFix
    // is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return wi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object l0() {
    return componentManager().l0();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads build the wrapper, then inject. The injected flag makes a second
    // call harmless.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflater is cloned with a context from xi.f_2.c, so views this fragment inflates use that
    // context rather than the plain host one.
    return inflater.cloneInContext(xi.f_2.c(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Condition holds on a first attach, or when the existing wrapper yields this same activity.
    aj.d_2.c(
        componentContext == null || xi.f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
