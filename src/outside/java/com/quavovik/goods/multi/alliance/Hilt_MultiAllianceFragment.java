package com.quavovik.goods.multi.alliance;

import aj.c_2;
import aj.d_2;
import aj.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

import xi.f_2;

/**
 * Base class that wraps the fragment context and injects {@link MultiAllianceFragment} when attached.
 */
public abstract class Hilt_MultiAllianceFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements c_2 {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object l0() {
    return getComponentManager().l0();
  }

  /**
   * Double-checked locking: the volatile field and componentLock ensure a single manager even
   * across threads.
   */
  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Runs only once. Later calls keep the first wrapper and the contextFixDisabled value read at
   * that time.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      contextFixDisabled = ti.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context, null is returned unless contextFixDisabled is set. Otherwise the
    // wrapper is created if needed and returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the context from f_2.c rather than used directly.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A null wrapper means this is the first attach. Otherwise the wrapped activity must be this
    // same activity, or the check fails.
    d_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    // The flag keeps both onAttach overloads from injecting more than once.
    if (!injected) {
      injected = true;
      ((MultiAllianceFragmentInjector) l0()).inject((MultiAllianceFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both overloads wrap and inject, so either attach path leaves the fragment injected.
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in and wrapped, not replaced.
    return wi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
