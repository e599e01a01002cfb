package com.quavovik.home.customer.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.HiltMvvmFragment;
import com.quavovik.base.hilt.BaseViewModel;

public abstract class Hilt_NewCustomerListFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements aj.c_2 {

    public ContextWrapper componentContext;

    public boolean isContextWrapped;

    public volatile xi.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs its body only once. componentContext and isContextWrapped are both set from the same
     * super.getContext() value and then never recomputed.
     */
    private void ensureContextInitialized() {
        if (componentContext == null) {
            componentContext = xi.f_2.b(super.getContext(), this);
            isContextWrapped = ti.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking. The volatile field and the lock make sure only one component manager
     * is ever created.
     */
    public final xi.f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public xi.f_2 createComponentManager() {
        return new xi.f_2(this);
    }

    @Override
    public final Object l0() {
        return getComponentManager().l0();
    }

    public void inject() {
        // Both onAttach overloads reach here, and the flag keeps the second call from injecting
        // again.
        if (!injected) {
            injected = true;
            ((NewCustomerListInjector) l0()).inject(aj.e_2.<NewCustomerListFragment>a(this));
        }
    }

    /**
     * Returns null only when there is no host context and isContextWrapped is false. Otherwise it
     * returns the wrapped componentContext, never the raw one.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !isContextWrapped) {
            return null;
        }
        ensureContextInitialized();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextInitialized();
        inject();
    }

    /**
     * Views inflated by this fragment use a clone of the inflater bound to the context from
     * xi.f_2.c.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(xi.f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, while componentContext is still null, or when the
        // activity matches the stored context.
        ContextWrapper componentContext = this.componentContext;
        // The fragment must not be attached again to a different activity.
        aj.d_2.c(
                componentContext == null
                        || xi.f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextInitialized();
        inject();
    }
}
