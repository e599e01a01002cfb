/*
 * Base activity that injects SubscribeListActivity on top of BaseDataBindActivity. A context
 * listener registered in the constructor triggers inject. inject casts the lazily built component
 * to SubscribeListActivityInjector and fills the activity's fields. generatedComponent reads from
 * the same manager, and the default view model factory is wrapped for injected view models.
 */
package com.quavovik.home.subscribe.list;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.mvc.BaseDataBindActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_SubscribeListActivity<V extends ViewDataBinding> extends BaseDataBindActivity<V>
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SubscribeListActivity() {
    super();
    // Registering in the constructor makes injection happen once the context becomes available
    // during creation, with nothing required from the subclass.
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
    // The flag is flipped before injecting, so repeated context callbacks are ignored, and a
    // failed injection is not attempted again.
    if (!injected) {
      injected = true;
      ((SubscribeListActivityInjector) generatedComponent())
        .injectActivity(UnsafeCasts.<SubscribeListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Injected view models are created through this wrapper, and everything else falls back to the
    // superclass factory.
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The component must implement SubscribeListActivityInjector for the cast in inject to
    // succeed.
    return getComponentManager().generatedComponent();
  }
}
