/*
 * Returns the CertificationDetailViewModelName string after Dagger's non-null check for values
 * coming from a provider.
 */
package com.quavovik.home.certification.detail;

public abstract class CertificationDetailViewModelResolver implements javax.inject.Provider {
    public static String resolveViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CertificationDetailViewModelName.getViewModelName());
    }
}
