/*
 * Connects the refund detail activity to Dagger Hilt. The constructor registers a context listener
 * that calls inject. inject gets the component from the lazily built ActivityComponentManager and
 * passes this activity to RefundDetailActivityInjector. The default view model factory is wrapped
 * by Hilt's activity factory. The manager is created at most once under componentLock, and
 * injection runs at most once per instance.
 */
package com.quavovik.wallet.refund.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RefundDetailActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check in getComponent sees a manager fully built by another
     * thread.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Checked by inject so that repeated calls do nothing.
     */
    public boolean injected = false;

    public Hilt_RefundDetailActivity() {
        super();
        registerContextListener();
    }

    // Injection runs as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from each
     * creating a manager.
     */
    public final ActivityComponentManager getComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a nested call made during injection returns at once.
            injected = true;
            ((RefundDetailActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework factory is kept as the fallback inside Hilt's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }
}
