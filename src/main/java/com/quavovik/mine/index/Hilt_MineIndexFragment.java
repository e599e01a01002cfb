/*
 * Fragment base that gives MineIndexFragment Hilt injection. On attach it wraps the host context
 * in a component-aware wrapper. inject() then takes the fragment component, which
 * componentManager() builds lazily, and injects the subclass via MineIndexFragmentInjector.
 * getContext and the layout inflater both hand out the wrapper, so code that uses them sees the
 * component. Both onAttach overloads run the same wrap-then-inject steps, and the flags keep each
 * step to a single run.
 */
package com.quavovik.mine.index;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_MineIndexFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds whether the getContext fix is disabled; when true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Wraps the host context once.
    private void initComponentContext() {
        // The null check keeps the first wrapper, so later attaches reuse it; onAttach(Activity)
        // checks that it still belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily created, double-checked under the lock.
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MineIndexFragmentInjector) generatedComponent()).inject((MineIndexFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, null is returned instead of building a wrapper
        // around a missing context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper makes views inflated by this fragment see the component
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // On a second attach, the guard in inject() makes this call inject nothing.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A stored wrapper whose activity differs from the new one throws IllegalStateException,
        // so a fragment cannot reuse a component tied to its old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
