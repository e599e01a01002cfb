/*
 * Hooks Hilt member injection into the refund details data-binding MVVM activity. The constructor
 * registers a context-available listener that calls inject. inject pulls the generated component
 * from an ActivityComponentManager created on first use, casts it to RefundDetailsActivityInjector
 * and injects this instance. Default view models are built through Hilt's activity factory, which
 * wraps the superclass factory.
 */
package com.quavovik.wallet.refund.list;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.HiltMvvmActivity;
import com.quavovik.base.hilt.BaseViewModel;

public abstract class Hilt_RefundDetailsActivity<V extends ViewDataBinding, M extends BaseViewModel>
    extends HiltMvvmActivity<V, M> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread reading this outside the lock sees the manager only after it is
   * fully constructed.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject so that the component injects this activity at most once.
   */
  public boolean injected = false;

  public Hilt_RefundDetailsActivity() {
    super();
    // Injection is deferred to the context-available callback, not done in the constructor itself.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the fast path skips synchronization once the manager exists, and the
    // re-check under componentLock lets only one thread create it.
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
   * Creates a new component manager to be stored in this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before calling the injector, so a second context callback returns without injecting
      // again.
      injected = true;
      ((RefundDetailsActivityInjector) generatedComponent()).injectRefundDetailsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
