/*
 * Adds Hilt field injection to the order index activity. The constructor registers a
 * context-available listener that calls inject(). inject() asks a lazily created
 * ActivityComponentManager for the generated component and hands the activity to it as an
 * OrderIndexInjector. The manager is created under double-checked locking on componentLock, and
 * the field is volatile so other threads see it fully built. The default ViewModel factory is
 * wrapped by Hilt's activity factory so that injected ViewModels can be created.
 */
package com.quavovik.order.index;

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

import order.index.inject.OrderIndexInjector;

public abstract class Hilt_OrderIndexActivity<V extends ViewDataBinding, M extends BaseViewModel>
        extends HiltMvvmActivity<V, M> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_OrderIndexActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check runs under the lock, so two threads that both pass the
                // first check still create only one manager.
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a later context-available callback on the same
            // instance does nothing.
            injected = true;
            OrderIndexInjector injector =
                    ((OrderIndexInjector) generatedComponent());
            OrderIndexActivity activity = UnsafeCasts.unsafeCast(this);
            injector.inject(activity);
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
