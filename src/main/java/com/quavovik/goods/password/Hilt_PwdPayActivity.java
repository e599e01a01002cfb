package com.quavovik.goods.password;

import aj.c_2;
import aj.e_2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

/**
 * Injection is triggered by a context-available listener and guarded by the injected flag. The
 * component manager is built lazily and at most once.
 */
public abstract class Hilt_PwdPayActivity<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmActivity<V, M> implements c_2 {
    public volatile xi.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PwdPayActivity() {
        super();
        // Registered in the constructor so the listener is in place before any context becomes
        // available to this activity.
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
    public final Object l0() {
        return getComponentManager().l0();
    }

    public final xi.a_2 getComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock is taken only while the field is still null.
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
    public xi.a_2 createComponentManager() {
        return new xi.a_2(this);
    }

    public void injectActivity() {
        // The flag makes injection run once, even if the context-available callback fires again.
        if (!injected) {
            injected = true;
            ((PwdPayActivityInjector) l0()).inject((PwdPayActivity) e_2.a(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wi.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
