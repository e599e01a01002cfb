package com.quavovik.group.suit;

import aj.c_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.aac.BaseVmVbActivity;
import com.quavovik.base.aac.BaseViewModel;

public abstract class Hilt_GroupSuitDetailActivity<VM extends BaseViewModel,VB extends y2.a_2> extends BaseVmVbActivity<VM,VB> implements c_2 {
  /**
   * Volatile so that the double-checked lock in getComponentManager publishes a fully built
   * manager to other threads.
   */
  public volatile xi.a_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the inject call so that a second context callback cannot inject twice.
   */
  public boolean injected = false;

  public Hilt_GroupSuitDetailActivity() {
    super();
    registerContextListener();
  }

  /**
   * Registered in the constructor so that injection happens as soon as a context becomes
   * available.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public final xi.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public xi.a_2 createComponentManager() {
    return new xi.a_2(this);
  }

  @Override
  public final Object l0() {
    return getComponentManager().l0();
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((GroupSuitDetailInjector) l0()).inject((GroupSuitDetailActivity) aj.e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return wi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
