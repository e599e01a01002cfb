/*
 * Activity base that injects itself once through the component held by ActivityComponentManager,
 * cast to MultiDetailActivityInjector. The constructor registers a context-available listener, so
 * inject() runs when the activity receives its context rather than on an explicit call. The
 * manager is built lazily under componentLock. The ViewModel factory goes through Hilt's activity
 * factory.
 */
package com.quavovik.goods.multi.detail;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MultiDetailActivity<V extends ViewDataBinding, M extends BaseViewModel>
        extends HiltMvvmActivity<V, M> implements GeneratedComponentManager {
    // Generated component for ActivityComponents.
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /** Whether Hilt injections have been performed successfully. */
    public boolean injected = false;

    public Hilt_MultiDetailActivity() {
        super();
        // Registered in the constructor so the listener is in place before the framework
        // dispatches context availability during creation.
        setupInjection();
    }

    private void setupInjection() {
        this.addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock keeps the manager single when threads race.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set first, so a repeated dispatch does nothing and a failed injection is not
            // retried.
            injected = true;
            ((MultiDetailActivityInjector) generatedComponent())
                    .injectActivity(UnsafeCasts.<MultiDetailActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
