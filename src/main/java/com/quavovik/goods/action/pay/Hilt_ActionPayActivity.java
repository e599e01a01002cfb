package com.quavovik.goods.action.pay;

import aj.c_2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

/**
 * Injection is deferred to the first context-available callback; the component manager is created
 * lazily and only once.
 */
public abstract class Hilt_ActionPayActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements c_2 {
  public final Object componentLock = new Object();

  public volatile xi.a_2 componentManager;

  public boolean injected = false;

  public Hilt_ActionPayActivity() {
    super();
    registerInjectionListener();
  }
  public final void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object l0() {
    return getComponentManager().l0();
  }

  public xi.a_2 createComponentManager() {
    return new xi.a_2(this);
  }

  public final xi.a_2 getComponentManager() {
    // Double-checked locking: the volatile field publishes a fully built manager, and the lock
    // ensures only one is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag keeps injection to once per instance, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((ActionPayActivityInjector) l0()).injectActivity((ActionPayActivity) aj.e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory=super.getDefaultViewModelProviderFactory();
    return wi.a_2.a(this,defaultFactory);
  }
}
