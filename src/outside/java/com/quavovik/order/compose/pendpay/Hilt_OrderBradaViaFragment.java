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
 * Holds suffix-4 context and inject state of its own, separate from the fields inherited from
 * OrderComposeFragment.
 */
public abstract class Hilt_OrderBradaViaFragment extends OrderComposeFragment {
    public ContextWrapper componentContext4;
    public boolean contextInjected4;
    public boolean injected4 = false;

    @Override
    public Context getContext() {
        // Returns null only before attach, while contextInjected4 is false.
        if (super.getContext() == null && !contextInjected4) {
            return null;
        }
        injectIfNeeded();
        return componentContext4;
    }

    private void injectIfNeeded() {
        // Filled once; later calls reuse componentContext4.
        if (componentContext4 == null) {
            componentContext4 = f_2.b(super.getContext(), this);
            contextInjected4 = a_2.a(super.getContext());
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
        if (!injected4) {
            // Does not call super.inject(); injected4 keeps this to one call. The l0() result must
            // be an OrderBradaViaFragmentInjector or the cast throws.
            injected4 = true;
            ((OrderBradaViaFragmentInjector) ((c_2) e_2.a(this)).l0()).injectOrderBradaViaFragment((OrderBradaViaFragment) e_2.a(this));
        }
    }

    /**
     * funLaunchType goes unchanged to OrderComposeFragment.
     */
    public Hilt_OrderBradaViaFragment(long funLaunchType) {
        super(funLaunchType);
    }

    /**
     * The no-arg form keeps an empty constructor for fragment re-creation.
     */
    public Hilt_OrderBradaViaFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext4;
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
