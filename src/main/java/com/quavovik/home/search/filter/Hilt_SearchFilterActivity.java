/*
 * Injects this activity's dependencies through Dagger Hilt. The constructor registers a
 * context-available listener, and once the activity has a context that listener calls inject().
 * inject() lazily builds an ActivityComponentManager, takes its component, casts it to
 * SearchFilterActivity_GeneratedInjector and injects the instance as a SearchFilterActivity. The
 * manager is created once and then reused, and the injected flag lets injection run a single time.
 */
package com.quavovik.home.search.filter;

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

import injector.SearchFilterActivity_GeneratedInjector;

public abstract class Hilt_SearchFilterActivity <V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Hilt_SearchFilterActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener(){
        addOnContextAvailableListener(new OnContextAvailableListener(){
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * second check under componentManagerLock stops two racing threads from each creating one. The
     * volatile field makes the stored reference visible to other threads.
     */
    public final ActivityComponentManager getComponentManager(){
        if(componentManager == null){
            synchronized (componentManagerLock){
                if(componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager(){
        return new ActivityComponentManager(this);
    }

    // 只注入一次
    public void inject(){
        // The flag is set before the injector runs, so any later call returns at once, including
        // one made while injection is still in progress. The cast assumes the runtime instance is
        // a SearchFilterActivity.
        if(!injected){
            injected = true;
            ((SearchFilterActivity_GeneratedInjector) generatedComponent()).injectSearchFilterActivity((SearchFilterActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent(){
        return getComponentManager().generatedComponent();
    }

    /**
     * Hands the superclass factory to Hilt's activity factory as its delegate, so ViewModels are
     * created through Hilt.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
