/*
 * Injects SaledIndexActivity through a lazily created ActivityComponentManager. The constructor
 * registers a context-available listener, so inject runs once a context exists, and the injected
 * flag stops any later call from injecting again. The manager is built on first use with
 * double-checked locking on componentLock, and the volatile field makes it visible to other
 * threads. ViewModels come from Hilt's activity factory wrapping the superclass default.
 */
package com.quavovik.saled.index;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SaledIndexActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager {
  /** Lazy component holder. */
  public volatile ActivityComponentManager component;

  /** Lock used to guard the lazy component access. */
  public final Object componentLock = new Object();

  public void inject() {
    // The flag is set before injecting, so a re-entrant call during injection returns without
    // repeating it.
    if (!injected) {
      injected = true;
      ((SaledIndexInjector) generatedComponent()).injectActivity(UnsafeCasts.<SaledIndexActivity>unsafeCast(this));
    }
  }

  /**
   * Returns the generated component held by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return component().generatedComponent();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager component() {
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
   * Separate from component() so the manager construction can be overridden; component() calls it
   * at most once per instance.
   */
  public ActivityComponentManager createComponent() {
    return new ActivityComponentManager(this);
  }

  private void registerInjector() {
    // Injects as soon as a context is available.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  public Hilt_SaledIndexActivity() {
    super();
    registerInjector();
  }
}
