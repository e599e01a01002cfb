/*
 * Injects a CNewCustomerActivity's dependencies a single time, when its context first becomes
 * available. The constructor registers a listener for that event, and the listener calls inject.
 * inject gets the component from getComponentManager, casts it to CNewCustomerInjector and passes
 * in this activity. getComponentManager creates the ActivityComponentManager on first use under
 * double-checked locking. The injected flag turns later calls into no-ops, and the default
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.quavovik.home.customer.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.compose.ComposeActivity;

public abstract class Hilt_CNewCustomerActivity extends ComposeActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so an unlocked read sees the manager only after it is fully built.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CNewCustomerActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock since another thread may already have set it.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Set ahead of the injector call, so any further call skips injection.
            injected = true;
            ((CNewCustomerInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<CNewCustomerActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives Hilt's activity factory the superclass factory to wrap.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
