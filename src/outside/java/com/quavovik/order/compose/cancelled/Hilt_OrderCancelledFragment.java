package com.quavovik.order.compose.cancelled;

import aj.c_2;
import aj.d_2;
import aj.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.order.CancelledFragmentListener;

import com.quavovik.order.compose.OrderComposeFragment;

import ti.a_2;

import xi.f_2;

/**
 * Holds separate suffix-3 context and inject state on top of OrderComposeFragment, independent of
 * the fields inherited from above.
 */
public abstract class Hilt_OrderCancelledFragment extends OrderComposeFragment {
    public ContextWrapper componentContext3;
    public boolean contextInjected3;
    public boolean injected3 = false;

    @Override
    public Context getContext() {
        // Returns null only before attach, while contextInjected3 is false.
        if (super.getContext() == null && !contextInjected3) {
            return null;
        }
        injectIfNeeded();
        return componentContext3;
    }

    private void injectIfNeeded() {
        // Set once; a later attach keeps the first componentContext3.
        if (componentContext3 == null) {
            componentContext3 = f_2.b(super.getContext(), this);
            contextInjected3 = a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so the base context exists before injectIfNeeded reads it.
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void inject() {
        if (!injected3) {
            // Does not call super.inject(). The l0() result must implement
            // CancelledFragmentListener, and bindFragment gets this fragment once per instance.
            injected3 = true;
            ((CancelledFragmentListener) ((c_2) e_2.a(this)).l0()).bindFragment((OrderCancelledFragment) e_2.a(this));
        }
    }

    /**
     * funLaunchType goes unchanged to OrderComposeFragment.
     */
    public Hilt_OrderCancelledFragment(long funLaunchType) {
        super(funLaunchType);
    }

    /**
     * The no-arg form keeps an empty constructor available for fragment re-creation.
     */
    public Hilt_OrderCancelledFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext3;
        // Passes on first attach, or when f_2.d of the stored context is this activity.
        if (contextWrapper == null || f_2.d(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        d_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }
}
