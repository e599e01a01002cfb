/*
 * Wraps this fragment's context once more and injects the fragment through an
 * OrderPresalePayFragmentInjector from the generated component. Both onAttach overloads call
 * super, then injectIfNeeded(), then inject(); the wrapper is built once and injected6 limits
 * injection to a single run.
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

public abstract class Hilt_OrderPresalePayFragment extends OrderComposeFragment {
    /**
     * Built by injectIfNeeded() from super.getContext() the first time and kept afterwards;
     * getContext() returns it in place of the superclass context.
     */
    public ContextWrapper componentContext6;
    /**
     * True keeps getContext() returning componentContext6 after super.getContext() has turned
     * null.
     */
    public boolean contextInjected6;
    public boolean injected6 = false;

    @Override
    public Context getContext() {
        // Example: after detach, flag false gives null, while flag true gives the wrapper built at
        // attach.
        if (super.getContext() == null && !contextInjected6) {
            return null;
        }
        injectIfNeeded();
        return componentContext6;
    }

    private void injectIfNeeded() {
        // The null check lets only the first call build the wrapper and read the flag.
        if (componentContext6 == null) {
            componentContext6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected6 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Clones the superclass inflater so views inflated here see the fragment-bound wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Because this overrides inject(), a superclass call to inject() also ends up here under the
     * injected6 guard.
     */
    @Override
    public void inject() {
        if (!injected6) {
            // Does not call super.inject(); injected6 keeps this to one call. The generatedComponent() result must
            // be an OrderPresalePayFragmentInjector or the cast throws.
            injected6 = true;
            ((OrderPresalePayFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderPresalePayFragment((OrderPresalePayFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Passes funLaunchType unchanged to the OrderComposeFragment constructor.
     */
    public Hilt_OrderPresalePayFragment(long funLaunchType) {
        super(funLaunchType);
    }

    public Hilt_OrderPresalePayFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext6;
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
