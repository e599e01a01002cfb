/*
 * Base activity that hooks the home rank screen into Hilt. A listener added in the constructor
 * calls inject() when the context becomes available. inject() takes the component from an
 * ActivityComponentManager and hands this instance to RankActivityInjector.inject. The manager is
 * created lazily, once per instance, under a lock.
 */
package com.quavovik.home.rank;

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

import app.home.rank.RankActivityInjector;

public abstract class Hilt_HomeRankActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first getComponentManager() call; volatile lets the unlocked null check read
     * a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject() so that member injection happens once per activity instance, however many
     * context callbacks arrive.
     */
    public boolean injected = false;

    public Hilt_HomeRankActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                Hilt_HomeRankActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager, so createComponentManager() runs once.
            synchronized (this.componentManagerLock) {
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
            // Cast fails with ClassCastException unless the component implements
            // RankActivityInjector.
            this.injected = true;
            ((RankActivityInjector)(this.generatedComponent())).inject(UnsafeCasts.<HomeRankActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the factory and keeps the superclass's factory as its fallback delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
}
