package com.quavovik.member.ui.order;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

/**
 * Base for the order activity. Injection is triggered from the constructor-registered listener,
 * once the base context is attached.
 */
public abstract class Hilt_MemberOrderActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements aj.c_2 {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully constructed manager.
   */
  public volatile xi.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MemberOrderActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Register the OnContextAvailableListener to be notified when the Activity's base Context is
    // attached. Once the base Context becomes available, we can inject as usual.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_MemberOrderActivity.this.inject();
          }
        });
  }

  /** Returns the component manager of this Activity, creating it on first use. */
  public final xi.a_2 componentManager() {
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
  public xi.a_2 createComponentManager() {
    return new xi.a_2(this);
  }

  public void inject() {
    // The flag turns every call after the first into a no-op, so injection happens at most once.
    if (!injected) {
      injected = true;
      // Cast fails with ClassCastException if the object from l0() does not implement
      // MemberOrderInjector.
      MemberOrderInjector mInjector = (MemberOrderInjector) l0();
      MemberOrderActivity memberOrderActivity = (MemberOrderActivity) aj.e_2.a(this);
      mInjector.injectActivity(memberOrderActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return wi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object l0() {
    return componentManager().l0();
  }
}
