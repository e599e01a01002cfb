/*
 * Makes a data-binding MVVM fragment injectable. On attach it builds a context wrapper around the
 * host context, then casts the object from generatedComponent() to SearchAllFragmentInjector and
 * injects this instance as a SearchAllFragment. The component manager is created lazily under
 * componentLock and shared by generatedComponent() and inject(). The wrapper is built once and
 * reused by getContext(), so attach must happen before injection or context use.
 */
package com.quavovik.home.search.all;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SearchAllFragment<V extends ViewDataBinding, M extends BaseViewModel>
        extends HiltMvvmFragment<V, M> implements GeneratedComponentManager {
    // Generated Component holder.
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Set together with contextWrapper from the library flag; when true, getContext() keeps
     * returning the wrapper after the superclass context becomes null.
     */
    public boolean contextAvailable;

    /**
     * Guards inject() so the fragment is injected at most once, even though both onAttach
     * overloads call it during one attach.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the same activity: if a wrapper already exists and
        // unwraps to a different activity, checkState throws IllegalStateException instead of
        // keeping a wrapper around the old one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Before any wrapper exists, contextAvailable is still false, so a detached fragment gets
        // null here rather than a wrapper built around a null context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a wrapper context tied to this fragment instead of
        // the plain inflater context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to DefaultViewModelFactories, and the result
        // is the factory ViewModelProvider uses when no explicit one is given.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls reuse both even
        // if the superclass context has changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a failed injection is not retried by a later
            // attach.
            injected = true;
            // The cast fails with ClassCastException unless generatedComponent() returns an object implementing
            // this injector.
            SearchAllFragmentInjector injector = (SearchAllFragmentInjector) generatedComponent();
            SearchAllFragment s = ((SearchAllFragment) UnsafeCasts.unsafeCast(this));
            injector.injectSearchAllFragment(s);
        }
    }
}
