/*
 * Base activity that performs Hilt field injection for OrderTrackActivity. The constructor
 * registers a context-available listener, so inject() runs once the activity has its context.
 * inject() gets the generated component from the lazily built ActivityComponentManager, casts it
 * to OrderTrackActivityInjector and passes itself in. The injected flag limits this to at most one
 * injection per instance. The default ViewModel factory is wrapped so that ViewModels can be
 * resolved through Hilt.
 */
package com.quavovik.order.track.compose;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.compose.ComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderTrackActivity extends ComposeActivity implements GeneratedComponentManager<Object> {
  // Lazily created component manager
  public volatile ActivityComponentManager activityComponentManager;

  // Unique object used for synchronizing componentManager creation
  public final Object componentLock = new Object();

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_OrderTrackActivity.this.inject();
      }
    });
  }

  public Hilt_OrderTrackActivity() {
    super();
    registerContextListener();
  }

  /**
   * This returns the component manager used by this activity.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on a volatile field: the unlocked read skips the lock once the
    // manager exists, and the second check inside the lock stops two threads from each creating a
    // manager.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden if custom behavior is needed.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a repeated context callback never injects
      // twice; the unchecked cast only succeeds when this instance really is an
      // OrderTrackActivity.
      injected = true;
      ((OrderTrackActivityInjector) generatedComponent()).injectActivity(((OrderTrackActivity) UnsafeCasts.<OrderTrackActivity>unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's own factory is handed in as the delegate that Hilt's activity factory builds
    // on.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
