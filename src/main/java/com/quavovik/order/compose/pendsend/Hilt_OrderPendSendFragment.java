/*
 * Connects this order-compose fragment to a Dagger Hilt component. It wraps the host context in a
 * component-aware ContextWrapper and serves that wrapper from getContext. Both onAttach overloads
 * build the wrapper before calling inject, which passes the fragment to an OrderPendSendListener
 * entry point only once.
 */
package com.quavovik.order.compose.pendsend;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quavovik.order.compose.OrderComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import order.pendsend.OrderPendSendListener;

public abstract class Hilt_OrderPendSendFragment extends OrderComposeFragment {
  /**
   * Built once in injectIfNeeded and never cleared, so every later attach is compared against the
   * activity it first wrapped.
   */
  public ContextWrapper componentContext7;

  /**
   * Read from the Hilt flag when the wrapper is built; while true, getContext keeps returning the
   * stored wrapper even after the host context becomes null.
   */
  public boolean hasHiltContext;

  public boolean injected7 = false;

  public Hilt_OrderPendSendFragment(long tag) {
    super(tag);
  }

  private void injectIfNeeded() {
    if (componentContext7 == null) {
      componentContext7 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())  ;
    }
  }

  @Override
  public void inject() {
    if (!injected7) {
      injected7 = true;
      // The cast requires this object to implement GeneratedComponentManager; if it does not, a
      // ClassCastException is thrown here.
      OrderPendSendListener orderPendSendListenerEntryPoint = ((OrderPendSendListener) ((GeneratedComponentManager) UnsafeCasts.<Hilt_OrderPendSendFragment>unsafeCast(this)).generatedComponent());

      orderPendSendListenerEntryPoint.onFragmentBound(UnsafeCasts.<OrderPendSendFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach with the flag false, super.getContext() is null, so this returns null
    // instead of the stale wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    injectIfNeeded();
    return componentContext7;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public Hilt_OrderPendSendFragment() {}

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext7;
    // Fails with this message when a second attach brings an activity other than the one the
    // stored wrapper belongs to.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }
}
