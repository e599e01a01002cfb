/*
 * Sets up Hilt field injection for a data-binding MVVM activity base class. The constructor
 * registers a context-available listener that calls inject(). inject() has the component of the
 * lazily built ActivityComponentManager inject the activity, cast to MemberSignActivity. The same
 * component backs generatedComponent(), and the view-model factory is wrapped by Hilt.
 */
package com.quavovik.member.ui.sign;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

/**
 * Injection runs at most once per instance because the injected flag guards it. generatedComponent() delegates to
 * the lazily created componentManager.
 */
public abstract class Hilt_MemberSignActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager {
  /**
   * Volatile so that a thread which reads a non-null value outside the lock in getComponentManager
   * sees a fully constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MemberSignActivity() {
    // Registered in the constructor so the listener is already in place when the activity's
    // context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Double-checked: the first null test skips the lock once the manager exists. The second test
    // stops two threads that both passed the first from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MemberSignActivityInjector) generatedComponent()).injectActivity((MemberSignActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
