/*
 * Base activity that runs Hilt injection for PreviewMediaActivity. The constructor registers a
 * context-available listener, and that listener calls injectActivity. injectActivity obtains the
 * activity component through a lazily built ActivityComponentManager and passes this activity to
 * the component's onPreviewMedia. The injected flag makes injection run once, and the default
 * ViewModel factory is wrapped with Hilt's activity factory.
 */
package com.quavovik.preview;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.mvc.BaseDataBindActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PreviewMediaActivity<V extends ViewDataBinding> extends BaseDataBindActivity<V> implements GeneratedComponentManager<Object> {
  /**
   * Declared volatile so that the unsynchronized first read in getComponentManager sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PreviewMediaActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  // lazily created once, guarded by double-checked locking
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  /**
   * The explicit cast requires the concrete subclass to be a PreviewMediaActivity and the
   * component to implement PreviewMediaCallback. Either mismatch fails with ClassCastException at
   * injection time.
   */
  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((PreviewMediaCallback) generatedComponent()).onPreviewMedia((PreviewMediaActivity) UnsafeCasts.<PreviewMediaActivity>unsafeCast(this));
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
