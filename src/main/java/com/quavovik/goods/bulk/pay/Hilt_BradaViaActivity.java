/*
 * Injects this Activity's dependencies through a Hilt-generated component as soon as a context
 * becomes available. The constructor registers a context listener that calls inject(). inject()
 * gets the component through generatedComponent(), casts it to BradaViaActivityInjector and passes
 * this Activity to it. The component manager is created lazily and shared by every later lookup.
 */
package com.quavovik.goods.bulk.pay;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

/**
 * Injection happens once per instance. A lazily built component manager is looked up under
 * componentLock, and the Activity's view model factory is wrapped by DefaultViewModelFactories.
 */
public abstract class Hilt_BradaViaActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager {
  /**
   * Volatile, so a manager published by one thread is fully visible to threads that read it
   * without taking the lock.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BradaViaActivity() {
    // Registered in the constructor, so injection runs before any code that waits for the context.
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

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check stops two threads that both passed the first check from each
        // creating a manager.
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
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant or repeated call returns at
      // once.
      injected = true;
      ((BradaViaActivityInjector) generatedComponent())
          .inject(UnsafeCasts.<BradaViaActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
