package com.quavovik.mine.wealthcode.platform;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.mvi.MviFragment;

/**
 * Base for WealthPlatformFragment. The component returned by generatedComponent() must implement
 * WealthPlatformFragmentInjector, or inject() fails with ClassCastException.
 */
public abstract class Hilt_WealthPlatformFragment extends MviFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    public boolean contextWrapped;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    // Ensures Hilt initialization of the Context before returning it in #getContext().
    private void ensureContext() {
        // Only the first call with a null wrapper sets both fields. Later calls keep that first
        // wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextWrapped = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile field publishes the manager to other threads, and
        // createComponentManager runs at most once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Subclasses may override this to supply their own.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        // The flag is set before the injector call, so both onAttach overloads together inject
        // once. If injection throws, it is not retried.
        if (!injected) {
            injected = true;
            ((WealthPlatformFragmentInjector) generatedComponent()).inject((WealthPlatformFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, return null unless ensureContext() flagged the context.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Returns the generated component for this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the context from FragmentComponentManager.createContextWrapper, not the inflater's
        // original one.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach while the wrapper is null. After that, the value FragmentComponentManager.findActivity derives
        // from the kept wrapper must be this same activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // Runs after the check, because filling contextWrapper first would make the check pass
        // trivially.
        ensureContext();
        inject();
    }
}
