package com.quavovik.goods.support;

import app.di.Preconditions;
import injection.ComponentInjector;

public abstract class SupportPolicyViewModelResolver implements ComponentInjector {
    /**
     * Returns viewModelClassName() after a non-null precondition check.
     */
    public static String resolveViewModelName() {
        return Preconditions.checkNonNullProvided(SupportPolicyViewModelNames.viewModelClassName());
    }
}
