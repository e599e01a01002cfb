package com.quavovik.member.ui.sign;

import aj.c_2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

/**
 * Injection runs at most once per instance because the injected flag guards it. l0() delegates to
 * the lazily created componentManager.
 */
public abstract class Hilt_MemberSignActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements c_2 {
  public volatile xi.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MemberSignActivity() {
    // Registering in the constructor makes inject() run once a context is available, with no call
    // needed from subclasses.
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

  public final xi.a_2 getComponentManager() {
    // The volatile field and the lock together make concurrent first callers share one instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public xi.a_2 createComponentManager() {
    return new xi.a_2(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MemberSignActivityInjector) l0()).injectActivity((MemberSignActivity) aj.e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return wi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object l0() {
    return getComponentManager().l0();
  }
}
