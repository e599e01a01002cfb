/*
 * Makes a data-binding MVVM activity injectable. The constructor registers a listener that calls
 * inject() once a context is available. inject() then casts the object from generatedComponent()
 * to SearchListActivityInjector and injects this instance as a SearchListActivity. The component
 * manager is created lazily under componentLock and shared by generatedComponent() and inject().
 * The default ViewModel factory is wrapped by the library's activity factory.
 */
package com.quavovik.home.search.list;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

public abstract class Hilt_SearchListActivity<V extends ViewDataBinding, M extends BaseViewModel>
        extends HiltMvvmActivity<V, M> implements GeneratedComponentManager {
    // Generated Component holder.
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SearchListActivity() {
        super();
        // Registering in the constructor, before any lifecycle callback, puts the listener in
        // place before the context first becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Double-checked locking: the volatile read skips the lock once set, and this
                // second check stops two threads from each creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so later listener calls do nothing, and a failed
            // injection is not retried.
            injected = true;
            // The cast fails with ClassCastException unless generatedComponent() returns an object implementing
            // this injector.
            SearchListActivityInjector injector = (SearchListActivityInjector) generatedComponent();
            SearchListActivity s = ((SearchListActivity) UnsafeCasts.unsafeCast(this));
            injector.injectSearchListActivity(s);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to DefaultViewModelFactories; the result is
        // used when no explicit factory is given.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
