/*
 * Supplies OrderFilterSourceActivity with member injection that happens once, from a component
 * created on first demand. Construction only registers a listener; when the context becomes
 * available, inject fetches the component through generatedComponent, which delegates to
 * getComponentManager. It then casts that component to OrderFilterSourceActivityInjector and hands
 * it this activity. The injected flag blocks repeat injection, and the default ViewModel factory
 * is wrapped by DefaultViewModelFactories around the superclass factory.
 */
package com.quavovik.order.search.filter;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_OrderFilterSourceActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so a thread reading it outside the lock sees either null or a completely
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_OrderFilterSourceActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Returns the component manager for this Activity, creating it on first use.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second null test inside the lock stops two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Create the {@link ActivityComponentManager}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this Activity's members through the generated component.
     *
     * <p>This is called once the Activity's context is available.
     */
    public void inject() {
        if (!injected) {
            // Flipped before the component call, so any further context callback or re-entrant
            // call does nothing.
            injected = true;
            ((OrderFilterSourceActivityInjector) generatedComponent()).injectOrderFilterSourceActivity(((OrderFilterSourceActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
