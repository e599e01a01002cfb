/*
 * Base activity that hooks MineComplaintActivity into Hilt. The constructor registers a listener,
 * and the first available context triggers inject(). inject() asks the lazily built activity
 * component to fill the subclass's fields through MineComplaintActivityInjector. The component
 * manager and the injected flag are the shared state, and the default view model factory is
 * swapped so Hilt view models can be created for this activity.
 */
package com.quavovik.mine.complaint;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.compose.ComposeActivity;

public abstract class Hilt_MineComplaintActivity extends ComposeActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that a manager published by one thread is seen fully by threads that read it
     * outside the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MineComplaintActivity() {
        // Registering in the constructor puts the listener in place before the context is first
        // dispatched.
        registerContextListener();
    }

    // Injects as soon as a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MineComplaintActivity.this.inject();
            }
        });
    }

    // Lazily created, double-checked under the lock.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag turns repeat calls into no-ops, so fields are injected at most once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((MineComplaintActivityInjector) generatedComponent()).inject((MineComplaintActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it, so view models without Hilt bindings
        // still come from the super factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
