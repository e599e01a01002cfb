package com.quavovik.wallet.account.list;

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

/**
 * Hilt base class that injects {@link RechargeAccountListActivity} once its context is available.
 */
public abstract class Hilt_RechargeAccountListActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V,M> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked read in getComponentManager never sees a manager that is only
   * partly built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Not volatile; it is read and written from the context callback, which runs on the thread that
   * creates the activity.
   */
  public boolean injected = false;

  public Hilt_RechargeAccountListActivity() {
    // Registered in the constructor so injection happens as soon as the context exists, before
    // code that runs after super.onCreate reads the adapter or other injected fields.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  /**
   * Provides an unsafe opportunity for subclasses to construct the ActivityComponentManager some
   * other way. Be very careful with this method as incorrectly implementing it could cause you to have two
   * different instances of the ComponentManager. Unless you know what you're doing, avoid overriding
   * this method.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // The lock is taken only while the manager is still null. The second check stops two threads
    // from each creating their own manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectMembers() {
    if (!injected) {
      // Set before injecting, so a repeated context callback or a reentrant call cannot inject
      // twice.
      injected = true;
      ((RechargeAccountListActivityInjector) generatedComponent()).inject(UnsafeCasts.<RechargeAccountListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory builds Hilt view models with their dependencies and passes every other view
    // model to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
