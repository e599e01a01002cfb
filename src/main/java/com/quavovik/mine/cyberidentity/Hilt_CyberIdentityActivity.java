package com.quavovik.mine.cyberidentity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.compose.ComposeActivity;

/**
 * Base of CyberIdentityActivity. Injection starts from the listener registered in the constructor,
 * so fields are set once a context exists.
 */
public abstract class Hilt_CyberIdentityActivity extends ComposeActivity implements aj.c_2 {
    public volatile xi.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CyberIdentityActivity() {
        registerContextListener();
    }

    // Injects as soon as a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CyberIdentityActivity.this.inject();
            }
        });
    }

    // Lazily created, double-checked under the lock.
    public final xi.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Not final, so a subclass can supply another manager. componentManager() calls it at most
     * once per instance.
     */
    public xi.a_2 createComponentManager() {
        return new xi.a_2(this);
    }

    @Override
    public final Object l0() {
        return componentManager().l0();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a repeated or re-entrant call never
            // injects twice.
            this.injected = true;
            ((CyberIdentityActivityInjector) l0()).inject((CyberIdentityActivity) aj.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wi.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
