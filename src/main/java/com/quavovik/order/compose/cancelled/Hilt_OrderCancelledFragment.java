/*
 * Gives this fragment its own wrapped context and, on attach, hands the fragment to bindFragment
 * on the CancelledFragmentListener from the generated component. Each onAttach overload runs super
 * first, then builds componentContext3, then calls inject(), which injected3 limits to a single
 * run per instance.
 */
package com.quavovik.order.compose.cancelled;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.order.CancelledFragmentListener;

import com.quavovik.order.compose.OrderComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_OrderCancelledFragment extends OrderComposeFragment {
    /**
     * Created on the first injectIfNeeded() call and kept for the life of the instance;
     * getContext() returns this wrapper, not the superclass context.
     */
    public ContextWrapper componentContext3;
    /**
     * When true, getContext() still returns componentContext3 once super.getContext() is null,
     * instead of returning null.
     */
    public boolean contextInjected3;
    public boolean injected3 = false;

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with contextInjected3 false this
        // returns null, with it true the old wrapper comes back.
        if (super.getContext() == null && !contextInjected3) {
            return null;
        }
        injectIfNeeded();
        return componentContext3;
    }

    private void injectIfNeeded() {
        // Only the first call builds the wrapper and sets the flag; later calls leave both
        // untouched.
        if (componentContext3 == null) {
            componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // The returned inflater is a clone, so the superclass inflater keeps its own context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Being an override, this also runs when a superclass calls inject(), and injected3 then
     * blocks repeat binding.
     */
    @Override
    public void inject() {
        if (!injected3) {
            // Does not call super.inject(). The generatedComponent() result must implement
            // CancelledFragmentListener, and bindFragment gets this fragment once per instance.
            injected3 = true;
            ((CancelledFragmentListener) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).bindFragment((OrderCancelledFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_OrderCancelledFragment(long funLaunchType) {
        super(funLaunchType);
    }

    public Hilt_OrderCancelledFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext3;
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
