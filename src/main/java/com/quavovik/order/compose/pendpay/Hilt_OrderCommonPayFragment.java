/*
 * Wraps this fragment's context once more and injects the fragment through an
 * OrderCommonPayFragmentInjector from the generated component. Both onAttach overloads call super,
 * then injectIfNeeded(), then inject(); the wrapper is built once and injected5 limits injection
 * to one run.
 */
package com.quavovik.order.compose.pendpay;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quavovik.order.compose.OrderComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_OrderCommonPayFragment extends OrderComposeFragment {
    /**
     * Built by injectIfNeeded() from super.getContext() on first use and never cleared here;
     * getContext() returns it.
     */
    public ContextWrapper componentContext5;
    /**
     * True makes getContext() keep returning the stored wrapper after super.getContext() has
     * become null.
     */
    public boolean contextInjected5;
    public boolean injected5 = false;

    @Override
    public Context getContext() {
        // Example: super.getContext() null and contextInjected5 false gives null; the same with
        // the flag true gives componentContext5.
        if (super.getContext() == null && !contextInjected5) {
            return null;
        }
        injectIfNeeded();
        return componentContext5;
    }

    private void injectIfNeeded() {
        // The null check means the first call fixes both the wrapper and the flag.
        if (componentContext5 == null) {
            componentContext5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone, so the superclass inflater keeps its context while views inflated here
        // get the wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Overriding means superclass calls to inject() also reach this body, where injected5 blocks
     * repeats.
     */
    @Override
    public void inject() {
        if (!injected5) {
            // Does not call super.inject(); injected5 keeps this to one call. The generatedComponent() result must
            // be an OrderCommonPayFragmentInjector or the cast throws.
            injected5 = true;
            ((OrderCommonPayFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderCommonPayFragment((OrderCommonPayFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Passes funLaunchType unchanged to the OrderComposeFragment constructor.
     */
    public Hilt_OrderCommonPayFragment(long funLaunchType) {
        super(funLaunchType);
    }

    public Hilt_OrderCommonPayFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext5;
        // Passes on first attach, or when FragmentComponentManager.findActivity of the stored context is this activity.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }
}
