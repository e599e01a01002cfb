package com.quavovik.home.search.all;

import aj.c_2;
import aj.d_2;
import aj.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

import xi.f_2;

/**
 * Base for SearchAllFragment. Injection runs once on attach, and the context and inflater it hands
 * out are built around this fragment's wrapper.
 */
public abstract class Hilt_SearchAllFragment<V extends ViewDataBinding, M extends BaseViewModel>
        extends HiltMvvmFragment<V, M> implements c_2 {
    // Generated Component holder.
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean contextAvailable;

    /**
     * Set before injecting and never reset, so repeated onAttach calls or re-entry inject only
     * once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds only on first attach or when the existing wrapper still resolves to
        // this same activity.
        d_2.c(contextWrapper == null
                        || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so this returns null as a plain fragment would,
        // rather than building a wrapper early.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a context built for this fragment, so views inflated here
        // see that context rather than the raw one.
        return inflater.cloneInContext(
                f_2.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built only once. Later attaches reuse the first wrapper, which is why onAttach(Activity)
     * checks the activity.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            contextAvailable = ti.a_2.a(super.getContext());
        }
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object l0() {
        return getComponentManager().l0();
    }

    public final f_2 getComponentManager() {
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
            SearchAllFragmentInjector injector = (SearchAllFragmentInjector) l0();
            SearchAllFragment s = ((SearchAllFragment) e_2.a(this));
            injector.injectSearchAllFragment(s);
        }
    }
}
