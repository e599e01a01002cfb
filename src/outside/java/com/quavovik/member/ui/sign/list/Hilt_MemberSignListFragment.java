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

/**
 * The wrapper and injection are set up on attach. getContext() hands out the wrapper, never the
 * raw host context.
 */
public abstract class Hilt_MemberSignListFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements aj.c_2 {
  public boolean disableContextFix;

  public ContextWrapper contextWrapper;

  public volatile xi.f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = xi.f_2.b(super.getContext(), /* fragment= */ this);
      disableContextFix = ti.a_2.a(super.getContext());
    }
  }

  public final xi.f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public xi.f_2 createComponentManager() {
    return new xi.f_2(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MemberSignListFragmentInjector) l0()).injectFragment((MemberSignListFragment) aj.e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Detached with the fix enabled gives null. With the fix disabled, the earlier wrapper is
    // returned.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return wi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object l0() {
    return getComponentManager().l0();
  }

  @Override
  public void onAttach(Context context) {
    // When the host is an activity, super.onAttach(context) also calls onAttach(Activity). Both
    // paths are idempotent.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Only the clone gets the context from xi.f_2.c. The inherited inflater stays unchanged.
    return inflater.cloneInContext(xi.f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // This holds on first attach, or when the existing wrapper resolves to this same activity.
    aj.d_2.c(wrapper == null || xi.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
