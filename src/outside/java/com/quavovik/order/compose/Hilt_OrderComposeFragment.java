package com.quavovik.order.compose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

import aj.c_2;
import aj.d_2;
import aj.e_2;

import ti.a_2;

import xi.f_2;

/**
 * Base for the order compose fragments. It holds the component context, a lazily built f_2 and a
 * flag that makes injection run only once.
 */
public abstract class Hilt_OrderComposeFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements c_2 {
    public ContextWrapper componentContext;
    public volatile f_2 componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only while the base fragment has no context and contextInjected is still
        // false. Otherwise it returns the component context, never the base one.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public final f_2 componentManager() {
        // Double-checked locking. The volatile read skips the lock once the field is set, and the
        // second check stops two threads from both creating one.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object l0() {
        return componentManager().l0();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory and this fragment go to wi.a_2.b, and that result is
        // returned instead of the inherited factory.
        return wi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    private void injectIfNeeded() {
        // Runs only while componentContext is null. contextInjected is read from the same base
        // context, so getContext can rely on it later.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // super must run first so that super.getContext() is non-null when injectIfNeeded reads
        // it.
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inherited inflater rather than changing it. Views inflated through the clone
        // get the context from f_2.c.
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a repeated onAttach does not inject twice. l0()
            // must return an OrderComposeFragmentInjector or the cast throws.
            injected = true;
            ((OrderComposeFragmentInjector) l0()).injectOrderComposeFragment((OrderComposeFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // sameActivity stays true on first attach, when there is no component context yet, or when
        // f_2.d gives back this same activity.
        if (contextWrapper != null && f_2.d(contextWrapper) != activity) {
            sameActivity = false;
        }
        d_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }
}
