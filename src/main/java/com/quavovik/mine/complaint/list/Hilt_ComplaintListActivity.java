package com.quavovik.mine.complaint.list;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

/**
 * Base for the ComplaintListActivity. Injection is triggered from the constructor-registered listener,
 * once the base context is attached.
 */
public abstract class Hilt_ComplaintListActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ComplaintListActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Register the OnContextAvailableListener to be notified when the Activity's base Context is
    // attached. Once the base Context becomes available, we can inject as usual.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_ComplaintListActivity.this.inject();
          }
        });
  }

  /** Returns the component manager of this Activity, creating it on first use. */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager for this Activity; subclasses may override it. */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void inject() {
    // The flag turns every call after the first into a no-op, so injection happens at most once.
    if (!injected) {
      injected = true;
      // Cast fails with ClassCastException if the object from generatedComponent() does not implement
      // ComplaintListActivityInjector.
      ComplaintListActivityInjector mInjector = (ComplaintListActivityInjector) generatedComponent();
      ComplaintListActivity activity = (ComplaintListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      mInjector.injectActivity(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
