package com.quavovik.wallet.refund.free.apply;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class RefundApplyViewModelProvider implements Provider {

    // Hands out the view model's class name, checked to be non-null.
    public static String getViewModel() {
        // checkNotNullFromProvides throws on null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(RefundApplyViewModelName.getViewModelClassName());
    }
}
