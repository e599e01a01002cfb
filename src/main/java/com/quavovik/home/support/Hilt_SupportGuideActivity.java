/*
 * Base activity that injects SupportGuideActivity on top of ComposeActivity. When the context
 * becomes available, a listener added in the constructor calls inject. inject casts the lazily
 * created component to SupportGuideActivityInjector and fills the activity's fields.
 * generatedComponent shares that manager, and the default view model factory is wrapped to build
 * injected view models.
 */
package com.quavovik.home.support;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.compose.ComposeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_SupportGuideActivity extends ComposeActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SupportGuideActivity() {
    super();
    // Registering in the constructor means injection needs no call from the subclass and happens
    // as soon as the context is attached.
    registerOnContextListener();
  }

  private void registerOnContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Lazily creates the component manager, guarded by double-checked locking.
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

  public void inject() {
    // The flag is set before injecting, so any later call returns at once, and an injector that
    // throws is not run again.
    if (!injected) {
      injected = true;
      ((SupportGuideActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<SupportGuideActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so injected view models resolve through the component and the
    // rest use the default.
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
