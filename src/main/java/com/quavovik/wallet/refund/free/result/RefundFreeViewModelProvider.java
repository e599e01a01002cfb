package com.quavovik.wallet.refund.free.result;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class RefundFreeViewModelProvider implements Provider {

    // Hands out the view model's class name, checked to be non-null.
    public static String getViewModel() {
        // checkNotNullFromProvides throws on null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(RefundFreeViewModelName.getViewModelClassName());
    }
}
