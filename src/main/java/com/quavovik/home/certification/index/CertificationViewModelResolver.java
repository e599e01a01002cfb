/*
 * Returns the CertificationViewModelName string after Dagger's non-null check for provided values.
 */
package com.quavovik.home.certification.index;

public abstract class CertificationViewModelResolver implements javax.inject.Provider {
    public static String resolveViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CertificationViewModelName.getViewModelName());
    }
}
