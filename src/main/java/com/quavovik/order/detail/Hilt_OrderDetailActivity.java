/*
 * Gives the order detail activity its Dagger Hilt component and injection. The constructor
 * registers a context-available listener, so inject runs once the activity's context exists. The
 * component is held in an ActivityComponentManager that is created lazily and shared through
 * generatedComponent. ViewModels are created through a factory that wraps the default one.
 */
package com.quavovik.order.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderDetailActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager<Object> {
  /**
   * Written at most once under componentLock; volatile so the unlocked null check in getComponent
   * sees a fully built manager.
   */
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a second context-available callback does nothing.
   */
  public boolean injected = false;

  public Hilt_OrderDetailActivity() {
    // Registering here, before onCreate, ensures the listener is in place when the activity's
    // context becomes available.
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked locking: the first null check avoids the lock, the second stops two threads
   * from each building a manager.
   */
  public final ActivityComponentManager getComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  /**
   * Not final, so a subclass can supply a different manager; getComponent calls it only once.
   */
  public ActivityComponentManager createComponent() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      OrderDetailActivityInjector orderDetailActivityInjectorEntryPoint = ((OrderDetailActivityInjector) generatedComponent());

      orderDetailActivityInjectorEntryPoint.inject((OrderDetailActivity) UnsafeCasts.<OrderDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
  }
}
