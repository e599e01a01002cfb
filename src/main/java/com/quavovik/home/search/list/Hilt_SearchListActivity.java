package com.quavovik.home.search.list;

import aj.c_2;
import aj.e_2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmActivity;

/**
 * Base for SearchListActivity. Injection runs once, when the activity's context becomes available.
 */
public abstract class Hilt_SearchListActivity<V extends ViewDataBinding, M extends BaseViewModel>
        extends HiltMvvmActivity<V, M> implements c_2 {
    // Generated Component holder.
    public volatile xi.a_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting and never reset, so a repeated callback or re-entry injects only once.
     */
    public boolean injected = false;

    public Hilt_SearchListActivity() {
        super();
        // Registered in the constructor so the listener exists before any context-available
        // callback can fire.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public xi.a_2 createComponentManager() {
        return new xi.a_2(this);
    }

    @Override
    public final Object l0() {
        return getComponentManager().l0();
    }

    public final xi.a_2 getComponentManager() {
        // Double-checked locking: the volatile field and componentLock ensure at most one manager
        // is created across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The cast fails with ClassCastException unless l0() returns an object implementing
            // this injector.
            SearchListActivityInjector injector = (SearchListActivityInjector) l0();
            SearchListActivity s = ((SearchListActivity) e_2.a(this));
            injector.injectSearchListActivity(s);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wi.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
