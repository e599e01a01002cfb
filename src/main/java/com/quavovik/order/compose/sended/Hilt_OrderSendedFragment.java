/*
 * Gives the sent-orders compose fragment its Dagger Hilt wiring. On attach, the host context is
 * wrapped once in a component-aware ContextWrapper that getContext and the layout inflater both
 * use. The fragment then passes itself, a single time, to OrderSendedFragmentInjector.inject so
 * the component can fill its dependencies.
 */
package com.quavovik.order.compose.sended;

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

public abstract class Hilt_OrderSendedFragment extends OrderComposeFragment {
  /**
   * Lazily set on first attach or getContext call and kept for the fragment's life; the activity
   * check in onAttach(Activity) compares against it.
   */
  public ContextWrapper componentContext8;

  public boolean hasHiltContext;

  /**
   * Guards inject so that calling both onAttach overloads, or attaching again, runs the injector
   * once.
   */
  public boolean injected8 = false;

  public Hilt_OrderSendedFragment(long tag) {
    super(tag);
  }

  private void injectIfNeeded() {
    if (componentContext8 == null) {
      componentContext8 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())  ;
    }
  }

  @Override
  public void inject() {
    if (!injected8) {
      injected8 = true;
      OrderSendedFragmentInjector orderSendedFragmentInjectorEntryPoint = ((OrderSendedFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.<Hilt_OrderSendedFragment>unsafeCast(this)).generatedComponent());

      orderSendedFragmentInjectorEntryPoint.inject((OrderSendedFragment) UnsafeCasts.<OrderSendedFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the flag read at wrapper creation was
    // false; otherwise the wrapper is returned, created now if absent.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    injectIfNeeded();
    return componentContext8;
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
    // Cloning the inflater with a wrapped context gives views inflated for this fragment the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public Hilt_OrderSendedFragment() {}

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext8;
    // The stored wrapper is only null before the first attach; after that, attaching to a
    // different activity fails this check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }
}
