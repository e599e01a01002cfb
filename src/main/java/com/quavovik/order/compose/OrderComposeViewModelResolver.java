package com.quavovik.order.compose;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OrderComposeViewModelResolver implements Provider {
    public static String resolveViewModelName() {
        // The cast throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything but a String.
        return (String) Preconditions.checkNotNullFromProvides(OrderComposeViewModelNames.viewModelClassName());
    }
}
