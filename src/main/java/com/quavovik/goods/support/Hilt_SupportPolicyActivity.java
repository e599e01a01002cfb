/*
 * Supplies dependency injection for SupportPolicyActivity. The constructor registers a listener so
 * that, once the activity has a context, inject() asks the activity component for a
 * SupportPolicyInjector and injects the activity. inject() and generatedComponent() share one
 * ActivityComponentManager, created lazily on first use. The default view-model factory is also
 * routed through the Hilt activity factory so injected view models can be built.
 */
package com.quavovik.goods.support;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_SupportPolicyActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in getComponentManager hands a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injection call, so repeated context callbacks or direct calls inject only
     * once.
     */
    public boolean injected = false;

    public Hilt_SupportPolicyActivity() {
        super();
        // Registered in the constructor so injection runs as soon as the activity's context
        // becomes available.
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
     * The component manager for this activity that provides the component.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the componentManager that manages the component.
     *
     * <p>This can be overridden to create a custom componentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The cast below means the runtime object must be a SupportPolicyActivity for injection to
        // succeed.
        if (!injected) {
            injected = true;
            ((SupportPolicyInjector) generatedComponent()).inject((SupportPolicyActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models known to the Hilt graph are created with
        // injection, and others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
