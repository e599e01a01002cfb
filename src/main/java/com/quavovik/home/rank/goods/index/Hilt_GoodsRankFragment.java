/*
 * Base fragment that brings the goods rank fragment under Hilt injection. On attach it builds a
 * fragment-bound context wrapper a single time, then injects through GoodsRankFragmentInjector,
 * using the component of a lazily created FragmentComponentManager. Later getContext() calls
 * return that wrapper, and inflaters are cloned onto new wrappers. Hilt also supplies the view
 * model factory, falling back to the superclass's.
 */
package com.quavovik.home.rank.goods.index;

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

public abstract class Hilt_GoodsRankFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements GeneratedComponentManager<Object> {
    /**
     * Replaces the host context for callers of getContext(); assigned once and reused for the life
     * of the instance.
     */
    public ContextWrapper contextWrapper;

    /**
     * Reflects whether the get-context fix is disabled. True lets getContext() return the wrapper
     * even while the host context is null.
     */
    public boolean contextReady;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only during this first initialisation.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Guarded by the lock and the second null check, so concurrent first calls
                    // still create a single manager.
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Throws ClassCastException unless the component implements GoodsRankFragmentInjector.
            this.injected = true;
            ((GoodsRankFragmentInjector)(this.generatedComponent())).injectGoodsRankFragment(UnsafeCasts.<GoodsRankFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: with no host context, false contextReady yields null. True contextReady yields
        // the saved wrapper, because that flag is only set alongside the wrapper.
        if (super.getContext() == null) {
            if (!this.contextReady) {
                return null;
            }
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Component comes from the single manager that getComponentManager() creates and reuses.
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        // Attach may reach both overloads; the injected flag lets only the first inject() do any
        // work.
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made for every inflater request, bound to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity with IllegalStateException, because the
        // existing wrapper stays bound to the first one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }
}
