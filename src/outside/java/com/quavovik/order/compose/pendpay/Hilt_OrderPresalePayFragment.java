package com.quavovik.order.compose.pendpay;

import aj.c_2;
import aj.d_2;
import aj.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quavovik.order.compose.OrderComposeFragment;

import ti.a_2;

import xi.f_2;

/**
 * Holds suffix-6 context and inject state of its own, separate from the fields inherited from
 * OrderComposeFragment.
 */
public abstract class Hilt_OrderPresalePayFragment extends OrderComposeFragment {
    public ContextWrapper componentContext6;
    public boolean contextInjected6;
    public boolean injected6 = false;

    @Override
    public Context getContext() {
        // Returns null only before attach, while contextInjected6 is false.
        if (super.getContext() == null && !contextInjected6) {
            return null;
        }
        injectIfNeeded();
        return componentContext6;
    }

    private void injectIfNeeded() {
        // Filled once; later calls reuse componentContext6.
        if (componentContext6 == null) {
            componentContext6 = f_2.b(super.getContext(), this);
            contextInjected6 = a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // super goes first so super.getContext() is set before injectIfNeeded.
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
        if (!injected6) {
            // Does not call super.inject(); injected6 keeps this to one call. The l0() result must
            // be an OrderPresalePayFragmentInjector or the cast throws.
            injected6 = true;
            ((OrderPresalePayFragmentInjector) ((c_2) e_2.a(this)).l0()).injectOrderPresalePayFragment((OrderPresalePayFragment) e_2.a(this));
        }
    }

    /**
     * funLaunchType goes unchanged to OrderComposeFragment.
     */
    public Hilt_OrderPresalePayFragment(long funLaunchType) {
        super(funLaunchType);
    }

    /**
     * The no-arg form keeps an empty constructor for fragment re-creation.
     */
    public Hilt_OrderPresalePayFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext6;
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
