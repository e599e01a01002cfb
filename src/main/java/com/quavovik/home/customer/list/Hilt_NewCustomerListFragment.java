/*
 * Injects a NewCustomerListFragment's dependencies when it attaches and gives it a context wrapped
 * by FragmentComponentManager. Both onAttach overloads run ensureContextInitialized and then
 * inject, and the injected flag lets inject's body run at most once. getContext returns the stored
 * wrapper, or null once the host context is gone, unless isContextWrapped is true. Layout
 * inflaters are cloned onto a wrapper too. The component manager is built lazily once under a
 * lock, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package com.quavovik.home.customer.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.HiltMvvmFragment;
import com.quavovik.base.hilt.BaseViewModel;

public abstract class Hilt_NewCustomerListFragment<V extends ViewDataBinding, M extends BaseViewModel> extends HiltMvvmFragment<V, M> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Made once from super.getContext() and then kept; onAttach(Activity) checks that any later
     * attach comes from that same activity.
     */
    public ContextWrapper componentContext;

    public boolean isContextWrapped;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextInitialized() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the FragmentGetContextFix flag read from that same context; when it is true,
            // getContext keeps returning the wrapper after super.getContext() turns null.
            isContextWrapped = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created only once, because both checks of componentManager happen while
                    // holding componentLock or after it has been stored.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((NewCustomerListInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<NewCustomerListFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with isContextWrapped false this
        // returns null, and with it true the stored wrapper is returned.
        if (super.getContext() == null && !isContextWrapped) {
            return null;
        }
        ensureContextInitialized();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextInitialized();
        // The injected flag makes this a no-op when the other onAttach overload has already
        // injected.
        inject();
    }

    /**
     * Views inflated by this fragment use a clone of the inflater bound to the context from
     * FragmentComponentManager.createContextWrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextInitialized so the check below sees only a wrapper from an
        // earlier attach; null means this is the first attach.
        ContextWrapper componentContext = this.componentContext;
        // The fragment must not be attached again to a different activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextInitialized();
        inject();
    }
}
