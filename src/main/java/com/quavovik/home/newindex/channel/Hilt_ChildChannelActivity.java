package com.quavovik.home.newindex.channel;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.compose.ComposeActivity;

import aj.c_2;
import aj.e_2;

import xi.a_2;

/**
 * Injection base for ChildChannelActivity. Injection runs from the context listener, not from the
 * constructor.
 */
public abstract class Hilt_ChildChannelActivity extends ComposeActivity implements c_2 {
  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
   */
  public volatile a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ChildChannelActivity() {
    // Registered in the constructor so the listener exists before the context becomes available.
    registerContextListener();
  }

  // Injects once a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object l0() {
    return getComponentManager().l0();
  }

  // Lazily creates the component manager with double-checked locking.
  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a repeated callback never injects twice.
      injected = true;
      ((ChildChannelActivityInjector) l0()).inject((ChildChannelActivity) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory instead of replacing it.
    return wi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
