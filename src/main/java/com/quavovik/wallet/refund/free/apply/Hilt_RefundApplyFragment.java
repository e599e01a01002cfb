/*
 * Connects the refund apply fragment to Dagger Hilt. On either onAttach it builds a context
 * wrapper around the host context once, then calls inject. inject passes this fragment to
 * RefundApplyFragmentInjector through the lazily built FragmentComponentManager. getContext
 * returns that wrapper, and onGetLayoutInflater returns an inflater cloned onto one, so code using
 * the fragment's context reaches the fragment's component. The Activity overload of onAttach also
 * refuses a second attach to a different activity.
 */
package com.quavovik.wallet.refund.free.apply;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RefundApplyFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Built on the first attach and reused afterwards; getContext returns it in place of the base
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read by getContext: when set, the wrapper is returned even after the base context has become
     * null.
     */
    public boolean directBootAware;

    /**
     * The null test keeps the wrapper and flag from the first call, so later attaches do not
     * rebuild them.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            directBootAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on the volatile field creates the manager at most once.
     */
    public final FragmentComponentManager getComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public FragmentComponentManager createComponent() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so repeated onAttach calls inject only once.
            injected = true;
            ((RefundApplyFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState fails with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before inject, so getContext already returns it while members are
        // injected.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper, so views inflated for this fragment get a context
        // tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the framework default, which stays as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no base context the fragment reports null, unless directBootAware is set.
        if (super.getContext() == null && !directBootAware) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }
}
