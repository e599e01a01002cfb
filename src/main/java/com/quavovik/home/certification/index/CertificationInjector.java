package com.quavovik.home.certification.index;

/**
 * Injects the dependencies of a {@link CertificationActivity}.
 */
public interface CertificationInjector {
    /**
     * Called at most once per instance, guarded by the base's injected flag.
     */
    void inject(CertificationActivity certificationActivity);
}
