package com.quavovik.goods.chart;

import aj.c_2;
import aj.e_2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

/**
 * Base class that injects {@link SizeChartActivity} once its context is available.
 */
public abstract class Hilt_SizeChartActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements c_2 {
  public volatile xi.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SizeChartActivity() {
    // Registered in the constructor so that injection runs as soon as a context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SizeChartActivity.this.inject();
      }
    });
  }

  @Override
  public final Object l0() {
    return getComponentManager().l0();
  }

  public final xi.a_2 getComponentManager() {
    // Double-checked locking: the volatile field and componentLock ensure a single manager even
    // across threads.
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

  public void inject() {
    // The flag makes repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      ((SizeChartInjector) l0()).inject((SizeChartActivity) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in and wrapped, not replaced.
    return wi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
