/*
 * Base activity that connects a case list screen to Hilt dependency injection. The constructor
 * registers a listener, so inject() runs once the activity's context becomes available. inject()
 * gets the component from a lazily built ActivityComponentManager, casts it to
 * CaseListActivityInjector and injects this instance at most once. The same Hilt setup also
 * supplies the view model factory given to the framework.
 */
package com.quavovik.home.purchasing.list;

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

public abstract class Hilt_CaseListActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager<Object> {
    /**
     * Built on first use by getComponentManager(); volatile so the double-checked locking there
     * never sees a half-set value.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injection runs, so a second context callback finds it true and skips injecting
     * again.
     */
    public boolean injected = false;

    public Hilt_CaseListActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                Hilt_CaseListActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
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
            // The component must implement CaseListActivityInjector, or this cast throws
            // ClassCastException.
            this.injected = true;
            ((CaseListActivityInjector)(this.generatedComponent())).injectCaseListActivity(UnsafeCasts.<CaseListActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to DefaultViewModelFactories as the delegate for
        // view models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
}
