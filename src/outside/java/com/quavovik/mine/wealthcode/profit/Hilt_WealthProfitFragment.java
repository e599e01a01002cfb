package com.quavovik.mine.wealthcode.profit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.mvi.MviFragment;

/**
 * Base for WealthProfitFragment. The component returned by l0() must implement
 * WealthProfitFragmentInjector, or inject() fails with ClassCastException.
 */
public abstract class Hilt_WealthProfitFragment extends MviFragment implements aj.c_2 {
    public ContextWrapper contextWrapper;

    public boolean contextWrapped;
    public volatile xi.f_2 componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    // Ensures Hilt initialization of the Context before returning it in #getContext().
    private void ensureContext() {
        // Only the first call with a null wrapper sets both fields. Later calls keep that first
        // wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper = xi.f_2.b(super.getContext(), /* fragment= */ this);
            contextWrapped = ti.a_2.a(super.getContext());
        }
    }

    public final xi.f_2 getComponentManager() {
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
    public xi.f_2 createComponentManager() {
        return new xi.f_2(this);
    }

    public void inject() {
        // The flag is set before the injector call, so both onAttach overloads together inject
        // once. If injection throws, it is not retried.
        if (!injected) {
            injected = true;
            ((WealthProfitFragmentInjector) l0()).inject((WealthProfitFragment) aj.e_2.a(this));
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
        return wi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Returns the generated component for this fragment.
     */
    @Override
    public final Object l0() {
        return getComponentManager().l0();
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
        // Views inflated through this fragment get the context from xi.f_2.c, not the inflater's
        // original one.
        return result.cloneInContext(xi.f_2.c(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach while the wrapper is null. After that, the value xi.f_2.d derives
        // from the kept wrapper must be this same activity.
        aj.d_2.c(contextWrapper == null
                        || xi.f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // Runs after the check, because filling contextWrapper first would make the check pass
        // trivially.
        ensureContext();
        inject();
    }
}
