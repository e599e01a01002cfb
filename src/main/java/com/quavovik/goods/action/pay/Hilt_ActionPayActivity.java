/*
 * Base for the pay activity that builds its Hilt activity component on first use and injects the
 * activity once a context is available. The constructor registers a context listener whose
 * callback calls inject. inject casts the generated component to ActionPayActivityInjector and
 * hands it this activity. The lazily created component manager is shared by generatedComponent and
 * inject. View models from the default factory go through Hilt's activity factory.
 */
package com.quavovik.goods.action.pay;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

public abstract class Hilt_ActionPayActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager {
  public final Object componentLock = new Object();

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public boolean injected = false;

  public Hilt_ActionPayActivity() {
    super();
    registerInjectionListener();
  }
  public final void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      ((ActionPayActivityInjector) generatedComponent()).injectActivity((ActionPayActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory=super.getDefaultViewModelProviderFactory();
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,defaultFactory);
  }
}
