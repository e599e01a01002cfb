package com.quavovik.goods.multi.bulk;

import aj.c_2;
import aj.d_2;
import aj.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.hilt.BaseViewModel;
import com.quavovik.base.hilt.HiltMvvmFragment;

import xi.f_2;

/**
 * Fragment base that wraps its host context once and injects itself through the component returned
 * by l0() on its first attach.
 */
public abstract class Hilt_MultiBulkFragment<V extends ViewDataBinding, M extends BaseViewModel>
        extends HiltMvvmFragment<V, M> implements c_2 {

    /**
     * The Fragment context needs to be saved for injection.
     */
    public ContextWrapper contextWrapper;
    public boolean hasContextWrapper;

    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    /** Whether Hilt injections have been performed successfully. */
    public boolean injected = false;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper, even if the host context
     * has changed since.
     */
    private void initContextIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            hasContextWrapper = ti.a_2.a(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // This is the second null check, done under the lock, so two threads cannot create
                // two managers. The field is volatile so the unlocked first check sees a fully
                // built manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so when both onAttach overloads run, only the
            // first one injects.
            injected = true;
            MultiBulkFragmentInjector injector = ((MultiBulkFragmentInjector) l0());
            MultiBulkFragment mBulkFragment = e_2.a(this);
            injector.injectFragment(mBulkFragment);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and hasContextWrapper is false.
        // Otherwise it returns the cached wrapper, even after the host context is gone.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }

        initContextIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object l0() {
        return getComponentManager().l0();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Force creation of the contextWrapper if needed.
        initContextIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated by this fragment get the context built by
        // f_2.c.
        return inflater.cloneInContext(
                f_2.c(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivityContext = contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet. On a later attach
        // it holds only if the stored wrapper resolves to this same activity.
        d_2.c(
                wrappedActivityContext == null
                        || f_2.d(wrappedActivityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        inject();
    }
}
