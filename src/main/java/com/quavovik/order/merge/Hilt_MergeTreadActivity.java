/*
 * Gives MergeTreadActivity its field injection, which runs once when the activity first gets a
 * context. getComponentManager creates an ActivityComponentManager on first use.
 * generatedComponent returns that manager's component, which injectMergeTreadActivity casts to
 * MergeTreadActivityInjector to fill the fields. The injected flag guards against a second run,
 * and the default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.quavovik.order.merge;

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

public abstract class Hilt_MergeTreadActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a manager fully built by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MergeTreadActivity() {
    super();
    // Registered in the constructor so the listener is in place before the context is first
    // attached.
    registerContextListener();
  }

  private void registerContextListener() {
    // Injects as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMergeTreadActivity();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, since another thread may have created the manager while
        // this one waited.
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void injectMergeTreadActivity() {
    if (injected) {
      return;
    }
    // Set before injecting, so any later context callback returns early instead of injecting
    // twice.
    injected = true;
    ((MergeTreadActivityInjector) generatedComponent()).injectMergeTreadActivity(UnsafeCasts.<MergeTreadActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
