package com.quavovik.home.certification.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.compose.ComposeActivity;

/**
 * Base for CertificationDetailActivity. Injection is hooked up in the constructor, so it runs as
 * soon as a context becomes available and not later in the lifecycle.
 */
public abstract class Hilt_CertificationDetailActivity extends ComposeActivity implements aj.c_2 {

    public volatile xi.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CertificationDetailActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking. The volatile field and the lock make sure only one component manager
     * is ever created, even when threads race.
     */
    public final xi.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public xi.a_2 createComponentManager() {
        return new xi.a_2(this);
    }

    @Override
    public final Object l0() {
        return getComponentManager().l0();
    }

    public void inject() {
        // The flag turns any later call into a no-op, so a second context callback never injects
        // twice.
        if (!injected) {
            injected = true;
            ((CertificationDetailInjector) l0()).inject(aj.e_2.<CertificationDetailActivity>a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wi.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
