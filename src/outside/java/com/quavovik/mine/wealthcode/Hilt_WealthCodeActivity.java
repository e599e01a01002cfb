/*
 * Wires WealthCodeActivity into Hilt dependency injection. The constructor registers a listener,
 * and once the activity has a context the listener calls inject. inject asks the lazily built
 * activity component, cast to WealthCodeActivityInjector, to fill the activity's fields. View
 * models get Hilt's activity factory wrapped around the default one.
 */
package com.quavovik.mine.wealthcode;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import mineinjectors.WealthCodeActivityInjector;

public abstract class Hilt_WealthCodeActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Lets field injection run at most once, even if the context callback fires again.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;

    public Hilt_WealthCodeActivity() {
        super();
        lock = new Object();
        injected = false;
        _registerContextListener();
    }

    private void _registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WealthCodeActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and falls back to the factory from super for all
        // others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a nested call during injection returns at once
            // instead of injecting twice.
            this.injected = true;
            ((WealthCodeActivityInjector) this.generatedComponent())
                    .injectWealthCodeActivity((WealthCodeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
