/*
 * Exposes that view model class name through a static method, with Dagger's provides-null check
 * applied to the returned string.
 */
package com.quavovik.goods.support;

import dagger.internal.Preconditions;
import injection.ComponentInjector;

public abstract class SupportPolicyViewModelResolver implements ComponentInjector {
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides(SupportPolicyViewModelNames.viewModelClassName());
    }
}
