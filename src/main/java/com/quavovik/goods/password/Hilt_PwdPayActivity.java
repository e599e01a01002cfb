/*
 * Abstract activity base that injects dependencies into PwdPayActivity once the activity has a
 * context. The constructor registers a context-available listener whose callback calls
 * injectActivity. That method gets the ActivityComponentManager, which is created lazily under a
 * lock, casts its generated component to PwdPayActivityInjector and injects the activity. The
 * injected flag keeps the injection from running more than once. The default view-model factory is
 * wrapped by Hilt's activity factory, so Hilt view models can be obtained from this activity.
 */
package com.quavovik.goods.password;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

public abstract class Hilt_PwdPayActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PwdPayActivity() {
        super();
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets later callers skip the lock once the
        // manager is set. The second check inside the lock stops two racing threads from each
        // creating their own manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void injectActivity() {
        // The flag is set before inject runs, so a repeated context-available callback does not
        // inject the activity twice.
        if (!injected) {
            injected = true;
            ((PwdPayActivityInjector) generatedComponent()).inject((PwdPayActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
