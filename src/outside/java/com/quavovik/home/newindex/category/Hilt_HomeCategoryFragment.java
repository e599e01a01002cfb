package com.quavovik.home.newindex.category;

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

import com.quavovik.base.hilt.HiltMvvmFragment;
import com.quavovik.base.hilt.BaseViewModel;

import ti.a_2;

import xi.f_2;

/**
 * Injection base for HomeCategoryFragment. The cast in injectIfNeeded needs the instance to be a
 * HomeCategoryFragment.
 */
public abstract class Hilt_HomeCategoryFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M>
    implements c_2 {
  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
   */
  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean contextReady;

  /**
   * Only the first call sets the wrapper, so later attaches keep the first context.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      contextReady = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object l0() {
    return getComponentManager().l0();
  }

  // Lazily creates the component manager with double-checked locking.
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

  public void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a repeated or nested onAttach never injects twice.
      injected = true;
      ((HomeCategoryFragmentInjector) l0()).inject((HomeCategoryFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on first attach, when no wrapper exists, or when the activity matches the
    // one already wrapped.
    ContextWrapper wrappedContext = this.contextWrapper;
    d_2.c(
            wrappedContext == null || f_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );

    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    // Both overloads may run for one attach. The guards in initContextWrapper and injectIfNeeded
    // make the second pass do nothing.
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the wrapped context instead of the host's.
    Context wrappedContext = f_2.c(defaultInflater, this);
    return defaultInflater.cloneInContext(wrappedContext);
  }

  @Override
  public Context getContext() {
    // Null only before any attach. Once contextReady is true, the wrapper is returned even if the
    // base context is gone.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return wi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
