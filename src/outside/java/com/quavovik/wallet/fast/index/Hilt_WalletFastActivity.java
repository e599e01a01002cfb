/*
 * Wires WalletFastActivity into Hilt dependency injection on top of the generic HiltMvvmActivity
 * base. A context listener added in the constructor calls inject once a context exists. inject
 * gets the lazily built activity component as WalletFastActivityInjector and fills the activity's
 * fields. The default view model factory is wrapped by Hilt's activity factory.
 */
package com.quavovik.wallet.fast.index;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.HiltMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import mvvm.BaseViewModel;

import walletinjectors.WalletFastActivityInjector;

public abstract class Hilt_WalletFastActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements
        dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Makes sure injection happens at most once, even if the context callback fires again.
     */
    public boolean injected;
    /**
     * Volatile so the lock-free null check in getComponentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;

    public Hilt_WalletFastActivity() {
        super();
        lock = new Object();
        injected = false;
        _registerContextListener();
    }

    private void _registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WalletFastActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The outer check avoids the lock after creation, and the inner
        // check keeps two racing threads from building two managers.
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
            // The flag is set first, so a nested call during injection returns without injecting
            // again.
            this.injected = true;
            ((WalletFastActivityInjector) this.generatedComponent())
                    .injectWalletFastActivity((WalletFastActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from Hilt's factory; all others fall back to the factory from the
        // superclass.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
