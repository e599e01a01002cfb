/*
 * Wraps this fragment's context once more and injects the fragment through an
 * OrderBradaViaFragmentInjector from the generated component. Both onAttach overloads call super,
 * then injectIfNeeded(), then inject(); the wrapper is built once and injected4 keeps injection to
 * one run.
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

public abstract class Hilt_OrderBradaViaFragment extends OrderComposeFragment {
    /**
     * Set only by injectIfNeeded() from super.getContext(), never reset here; getContext() hands
     * out this wrapper.
     */
    public ContextWrapper componentContext4;
    /**
     * True keeps getContext() returning the stored wrapper even when super.getContext() is null.
     */
    public boolean contextInjected4;
    public boolean injected4 = false;

    @Override
    public Context getContext() {
        // With super.getContext() null, this returns null unless contextInjected4 is true, in
        // which case the stored componentContext4 is returned.
        if (super.getContext() == null && !contextInjected4) {
            return null;
        }
        injectIfNeeded();
        return componentContext4;
    }

    private void injectIfNeeded() {
        // Guarded by the null check, so the wrapper and flag are fixed by the first call.
        if (componentContext4 == null) {
            componentContext4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Clones rather than alters the superclass inflater, giving inflated views the
        // fragment-bound wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * As an override, this also answers inject() calls made from a superclass, all guarded by
     * injected4.
     */
    @Override
    public void inject() {
        if (!injected4) {
            // Does not call super.inject(); injected4 keeps this to one call. The generatedComponent() result must
            // be an OrderBradaViaFragmentInjector or the cast throws.
            injected4 = true;
            ((OrderBradaViaFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderBradaViaFragment((OrderBradaViaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Passes funLaunchType unchanged to the OrderComposeFragment constructor.
     */
    public Hilt_OrderBradaViaFragment(long funLaunchType) {
        super(funLaunchType);
    }

    public Hilt_OrderBradaViaFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext4;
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
