/*
 * Sets up injection for PurchasingCaseActivity on top of the generic HiltMvvmActivity, keeping its
 * binding and view model type parameters. The constructor registers a context callback that
 * injects the activity through PurchasingCaseActivityInjector, using a component from an
 * ActivityComponentManager created lazily on first use. The injected flag ensures injection
 * happens only once, whichever path triggers it first.
 */
package com.quavovik.home.purchasing.cases;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.HiltMvvmActivity;
import com.quavovik.base.hilt.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_PurchasingCaseActivity<V extends ViewDataBinding, M extends BaseViewModel>
    extends HiltMvvmActivity<V, M>
    implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PurchasingCaseActivity() {
    // Registering here puts the callback in place before the activity has its context.
    registerContextListener();
  }

  // Injects once a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Marked before inject runs, so a second callback or nested call skips it, and a failed
      // inject is not retried.
      injected = true;
      ((PurchasingCaseActivityInjector) generatedComponent()).inject((PurchasingCaseActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in the injection library's activity factory, passing this
    // activity and that factory as the fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
