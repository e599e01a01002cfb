/*
 * Attaches a dependency-injection component to CHomeFragment on top of MviFragment. Attaching
 * wraps the host context once, builds a FragmentComponentManager lazily and injects the fragment a
 * single time through HomeFragmentInjector. The same wrapper is returned by getContext, and a
 * per-call wrapper backs the layout inflater. Because every step checks a flag or a null field
 * first, repeated or overlapping attach calls do no extra work.
 */
package com.quavovik.home.newindex.old;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.mvi.MviFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CHomeFragment extends MviFragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * Set only alongside contextWrapper; true means the get-context fix flag is disabled and
   * getContext keeps returning the wrapper after detach.
   */
  public boolean contextReady;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Marked before inject is called, so nested calls return at once; a failed inject is not
      // attempted again.
      injected = true;
      ((HomeFragmentInjector) generatedComponent()).inject((CHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.contextWrapper;
    // Throws if an earlier attach used a different activity, which happens when a retained
    // fragment outlives its activity.
    Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );

    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the default inflater anew instead of reusing contextWrapper.
    Context wrappedContext = FragmentComponentManager.createContextWrapper(defaultInflater, this);
    return defaultInflater.cloneInContext(wrappedContext);
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null; with contextReady false the result is
    // null, with it true the cached wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
