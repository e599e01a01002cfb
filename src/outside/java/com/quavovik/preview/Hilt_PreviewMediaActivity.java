package com.quavovik.preview;

import inject.Casts;
import inject.ComponentProvider;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.mvc.BaseDataBindActivity;

import component.ActivityComponentHolder;
import context.ContextAvailableListener;
import viewmodel.ViewModelFactories;

/**
 * Base activity that triggers member injection and exposes the activity component.
 */
public abstract class Hilt_PreviewMediaActivity<V extends ViewDataBinding> extends BaseDataBindActivity<V> implements ComponentProvider {
  /**
   * Volatile so the double-checked read in getComponentManager sees a fully constructed holder.
   */
  public volatile ActivityComponentHolder componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PreviewMediaActivity() {
    super();
    // Registered in the constructor so injection happens as soon as a context is available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  // lazily created once, guarded by double-checked locking
  public final ActivityComponentHolder getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentHolder createComponentManager() {
    return new ActivityComponentHolder(this);
  }

  public void injectActivity() {
    // The flag makes repeated context callbacks no-ops, so injection runs at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((PreviewMediaCallback) generatedComponent()).onPreviewMedia((PreviewMediaActivity) Casts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in alongside this activity when building the default
    // factory.
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
