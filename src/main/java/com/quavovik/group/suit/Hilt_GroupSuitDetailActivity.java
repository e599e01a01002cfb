/*
 * Base activity that performs Hilt field injection for GroupSuitDetailActivity. The constructor
 * registers a context-available listener that calls injectActivity. That method casts the lazily
 * built component to GroupSuitDetailInjector and injects this activity into it. The component
 * manager is created on first use under componentLock, and the default ViewModel factory is
 * wrapped so that view models come from Hilt.
 */
package com.quavovik.group.suit;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.aac.BaseVmVbActivity;
import com.quavovik.base.aac.BaseViewModel;

public abstract class Hilt_GroupSuitDetailActivity<VM extends BaseViewModel,VB extends androidx.viewbinding.ViewBinding> extends BaseVmVbActivity<VM,VB> implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked null test in getComponentManager sees a fully built
   * manager even when another thread created it.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_GroupSuitDetailActivity() {
    super();
    // Registered in the constructor so that injection runs as soon as the activity's context
    // becomes available, before subclass code reads any injected field.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void injectActivity() {
    // The flag makes repeated context-available callbacks inject only once.
    if (!injected) {
      injected = true;
      ((GroupSuitDetailInjector) generatedComponent()).inject((GroupSuitDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models without Hilt bindings still fall back to the
    // default behaviour.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
