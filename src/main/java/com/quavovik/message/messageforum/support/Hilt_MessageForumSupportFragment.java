/*
 * Ties the forum support fragment to Hilt by lazily creating a single FragmentComponentManager,
 * wrapping the host context in a component-aware ContextWrapper and injecting members one time.
 * The order is set by attaching: onAttach first builds the wrapper, then inject() passes the
 * fragment to the component cast to MessageForumSupportFragmentInjector. Afterwards getContext,
 * inflaters and the view model factory return Hilt-aware objects.
 */
package com.quavovik.message.messageforum.support;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.HiltMvvmFragment;
import com.quavovik.base.hilt.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageForumSupportFragment<V extends androidx.databinding.ViewDataBinding,
        M extends BaseViewModel>
        extends HiltMvvmFragment<V, M>
        implements GeneratedComponentManager {
    /**
     * Created from the first attached context and never reset, so any later attach reuses it.
     */
    public ContextWrapper componentContext;

    /**
     * If true, getContext returns the wrapper even when the superclass context has become null.
     */
    public boolean hasHiltContext;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile so a thread passing the unlocked null check sees a complete manager; the check
     * repeated under the lock keeps creation to one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    public boolean injected = false;

    public void inject() {
        if (!injected) {
            // Flipped before the injector runs, so a second attach callback, or a call after a
            // failed injectFragment, does not inject again.
            injected = true;
            ((MessageForumSupportFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Until the first attach the superclass context is null and hasHiltContext is false, so
        // null comes back rather than a wrapper around a null base.
        if (super.getContext() ==  null && !hasHiltContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its fallback delegate.
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return defaultViewModelProviderFactory;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    // Make sure we provide the Hilt ComponentContext to any layout inflaters.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Hilt fragments must not be attached again to a different activity.
    @SuppressWarnings({"deprecation", "EmptySuper"})
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // The wrapper is null on the first attach, so the check passes; on any later attach the
        // activity found from the wrapper must be this exact instance or checkState fails.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
