package com.quavovik.goods.bulk.pay;

import aj.c_2;
import aj.e_2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

/**
 * Injection happens once per instance. A lazily built component manager is looked up under
 * componentLock, and the Activity's view model factory is wrapped by wi.a_2.
 */
public abstract class Hilt_BradaViaActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements c_2 {
  public volatile xi.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BradaViaActivity() {
    // Registered in the constructor, so inject() runs when a context first becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final xi.a_2 getComponentManager() {
    // The field is volatile and checked a second time under the lock, so only one manager is ever
    // created and other threads see it fully built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this Activity.
   */
  public xi.a_2 createComponentManager() {
    return new xi.a_2(this);
  }

  @Override
  public final Object l0() {
    return getComponentManager().l0();
  }

  public void inject() {
    // Guards against a second callback injecting the same Activity again.
    if (!injected) {
      injected = true;
      ((BradaViaActivityInjector) l0())
          .inject(e_2.<BradaViaActivity>a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return wi.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
