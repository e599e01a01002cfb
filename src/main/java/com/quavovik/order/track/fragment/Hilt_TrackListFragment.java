/*
 * Base fragment that performs Hilt field injection for TrackListFragment and gives it a context
 * wrapped by FragmentComponentManager. Both onAttach overloads build the wrapped context once and
 * then call inject(). inject() takes the generated component from a lazily created, double-checked
 * FragmentComponentManager, casts it to TrackListFragmentInjector and injects at most once.
 * getContext returns the wrapper instead of the raw host context. onGetLayoutInflater clones the
 * inflater into a wrapped context, so inflated views see the component as well.
 */
package com.quavovik.order.track.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrackListFragment<V extends ViewDataBinding, M extends BaseViewModel>
    extends HiltMvvmFragment<V, M>
    implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  private void initializeComponentContext() {
    // The wrapper is built only on the first attach and then reused, which is why the Activity
    // onAttach compares the new activity with the one behind this wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same host context when the wrapper is created, and it decides
      // how getContext behaves while the fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily created component manager
  public volatile FragmentComponentManager componentManager;

  // Unique object used for synchronizing componentManager creation
  public final Object componentLock = new Object();

  /**
   * This returns the component manager used by this fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden if custom behavior is needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((TrackListFragmentInjector) generatedComponent()).injectFragment(((TrackListFragment) UnsafeCasts.<TrackListFragment>unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // While detached (super.getContext() is null), this returns null by default; with the fix
    // disabled it falls through and returns the wrapper kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads call inject(); the injected flag keeps the fragment from being
    // injected twice.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrap the layoutInflater to be Hilt aware.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but swaps its context for the component-aware
    // wrapper.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = componentContext;
    // A null wrapper means this is the first attach; otherwise the activity behind the existing
    // wrapper must be this same activity, so reattaching to a new activity fails the state check.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
