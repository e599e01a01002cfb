/*
 * Fragment base that wraps its host context and injects itself once, through a component obtained
 * from FragmentComponentManager. On attach the wrapper is built if absent, then inject() casts
 * generatedComponent() to MultiCommonFragmentInjector and passes itself as a MultiCommonFragment,
 * guarded by the injected flag. The component manager is created on demand under componentLock and
 * shared by all later generatedComponent() calls. Callers of getContext() and views inflated by
 * this fragment see wrapped contexts.
 */
package com.quavovik.goods.multi.common;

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

/**
 * Fragment base that wraps its host context once and injects itself through the component returned
 * by generatedComponent() on its first attach.
 */
public abstract class Hilt_MultiCommonFragment<V extends ViewDataBinding, M extends BaseViewModel>
        extends HiltMvvmFragment<V, M> implements GeneratedComponentManager {

    /**
     * The Fragment context needs to be saved for injection.
     */
    public ContextWrapper contextWrapper;
    /**
     * Value of the Hilt flag captured with the wrapper; while true, getContext() returns the
     * stored wrapper even once super.getContext() is null.
     */
    public boolean hasContextWrapper;

    /**
     * Volatile so a thread taking the lock-free path in getComponentManager() sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /** Whether Hilt injections have been performed successfully. */
    public boolean injected = false;

    private void initContextIfNeeded() {
        // The wrapper and the flag are set only on the first call; every later attach reuses them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock keeps racing threads from creating two managers.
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

    public void inject() {
        if (!injected) {
            // Flag is set first: a second attach does nothing, and an exception from
            // injectFragment leaves injection marked done.
            injected = true;
            // A component that does not implement MultiCommonFragmentInjector causes a
            // ClassCastException here.
            MultiCommonFragmentInjector injector = ((MultiCommonFragmentInjector) generatedComponent());
            MultiCommonFragment mCommonFragment = UnsafeCasts.unsafeCast(this);
            injector.injectFragment(mCommonFragment);
        }
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() returns null; with the flag false the result
        // is null, with it true the earlier wrapper is returned.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }

        initContextIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may route into onAttach(Activity) for an activity host, leaving
        // the two calls below with nothing to do.
        super.onAttach(context);
        // Force creation of the contextWrapper if needed.
        initContextIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper is built around the inflater on each call rather than reusing
        // contextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated by this fragment get the context built by
        // FragmentComponentManager.createContextWrapper.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivityContext = contextWrapper;
        // The first attach passes since no wrapper exists yet; reattaching to a different activity
        // than the stored wrapper's throws IllegalStateException.
        Preconditions.checkState(
                wrappedActivityContext == null
                        || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        inject();
    }
}
