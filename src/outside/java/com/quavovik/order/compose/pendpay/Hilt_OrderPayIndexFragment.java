package com.quavovik.order.compose.pendpay;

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

import com.quavovik.base.aac.AacMvvmFragment;
import com.quavovik.base.aac.BaseViewModel;

import ti.a_2;

import xi.f_2;

/**
 * Base built on AacMvvmFragment, not the hilt base. It holds the component context, a lazily built
 * f_2 and a flag that makes injection run only once.
 */
public abstract class Hilt_OrderPayIndexFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends AacMvvmFragment<V, VM> implements c_2 {
    public ContextWrapper componentContext;
    public volatile f_2 componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only while the base fragment has no context and contextInjected is false.
        // Otherwise it returns the component context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public final f_2 componentManager() {
        // Double-checked locking. The volatile field makes the instance visible to all threads,
        // and the inner check stops a second one being created.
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
        // The inherited default factory and this fragment go to wi.a_2.b, and that result replaces
        // the inherited factory.
        return wi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    private void injectIfNeeded() {
        // Runs only while componentContext is null. contextInjected comes from the same base
        // context, for getContext to use later.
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
        // Clones rather than changes the inherited inflater, so views inflated through it get the
        // context from f_2.c.
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a repeated onAttach does not inject twice. l0()
            // must return an OrderPayIndexFragmentInjector or the cast throws.
            injected = true;
            ((OrderPayIndexFragmentInjector) l0()).injectOrderPayIndexFragment((OrderPayIndexFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // sameActivity stays true on first attach, or when f_2.d of the stored context is this
        // same activity.
        if (contextWrapper != null && f_2.d(contextWrapper) != activity) {
            sameActivity = false;
        }
        d_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }
}
