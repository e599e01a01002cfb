/*
 * Wraps this fragment's context a second time and injects the fragment through an
 * OrderAllFragmentInjector taken from the generated component. Both onAttach overloads call super
 * first, then build the wrapper, then call inject(), and injected2 turns every later inject() into
 * a no-op.
 */
package com.quavovik.order.compose.all;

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

public abstract class Hilt_OrderAllFragment extends OrderComposeFragment {
    /**
     * Built once by injectIfNeeded() around super.getContext() and never cleared here, so a second
     * attach keeps the first wrapper.
     */
    public ContextWrapper componentContext2;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext() keeps
     * returning componentContext2 after super.getContext() has become null.
     */
    public boolean contextInjected2;
    public boolean injected2 = false;

    @Override
    public Context getContext() {
        // Three cases: super null and flag false returns null; super null and flag true returns
        // the stored wrapper; otherwise the wrapper is built if missing and returned.
        if (super.getContext() == null && !contextInjected2) {
            return null;
        }
        injectIfNeeded();
        return componentContext2;
    }

    private void injectIfNeeded() {
        // The null check makes repeat calls do nothing, so the flag is read only in the call that
        // builds the wrapper.
        if (componentContext2 == null) {
            componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Wraps whatever inflater the superclass returns, so views inflated through it see a
        // context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * inject() is public and overridden, so a call to inject() from a superclass also lands here
     * and is counted by injected2.
     */
    @Override
    public void inject() {
        if (!injected2) {
            // Overrides inject() without calling super, so injected2 alone guards this injection.
            // UnsafeCasts.unsafeCast(this) must implement GeneratedComponentManager, and its generatedComponent() must be an OrderAllFragmentInjector.
            injected2 = true;
            ((OrderAllFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderAllFragment((OrderAllFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_OrderAllFragment(long funLaunchType) {
        super(funLaunchType);
    }

    public Hilt_OrderAllFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext2;
        // The check passes when nothing was attached before, or when FragmentComponentManager.findActivity gives back the same
        // activity.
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
