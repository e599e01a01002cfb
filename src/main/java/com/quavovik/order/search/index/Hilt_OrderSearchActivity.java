/*
 * Injects OrderSearchActivity's members once, using a per-activity component that is built lazily.
 * The constructor adds a context-available listener whose callback runs inject. inject obtains the
 * component via generatedComponent and getComponentManager, casts it to
 * OrderSearchActivityInjector and passes the activity. After the first run the injected flag makes
 * inject a no-op. The default ViewModel factory is replaced by one from DefaultViewModelFactories
 * that keeps the superclass factory as its delegate.
 */
package com.quavovik.order.search.index;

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

public abstract class Hilt_OrderSearchActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the fast path in getComponentManager never observes a partly built manager; null
     * until first requested.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_OrderSearchActivity() {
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
                // Checked again under the lock so a thread that waited cannot overwrite a manager
                // already created.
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
            // Set ahead of the component call so later or nested calls skip injection.
            injected = true;
            ((OrderSearchActivityInjector) generatedComponent()).injectOrderSearchActivity(((OrderSearchActivity) UnsafeCasts.unsafeCast(this)));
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
