/*
 * Base activity that injects its subclass once through a lazily created Hilt component. The
 * constructor registers a listener that calls inject() when a context becomes available. inject()
 * then calls generatedComponent(), which builds the ActivityComponentManager on first use, and
 * casts the component it returns to WealthCodeActivityInjector. The injected flag stops later
 * calls from injecting again.
 */
package com.quavovik.mine.wealthcode.page;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.aac.AacMvvmActivity;
import com.quavovik.base.aac.BaseViewModel;

/**
 * The object returned by generatedComponent() must implement WealthCodeActivityInjector, or inject() fails with
 * ClassCastException.
 */
public abstract class Hilt_WealthCodeActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AacMvvmActivity<V, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully published manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second callback or a manual call does nothing, even if the first
     * injection threw.
     */
    public boolean injected = false;

    public Hilt_WealthCodeActivity() {
        super();
        registerContextListener();
    }

    /**
     * Injects this activity once a context becomes available.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Locking and then checking again stops two threads that both saw null from building
            // two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Subclasses may override this to supply their own.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((WealthCodeActivityInjector) generatedComponent()).inject((WealthCodeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt's activity factory, which uses it for ViewModels
        // that Hilt does not create itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Returns the generated component for this activity.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
