package com.quavovik.home.certification.detail;

/**
 * Injects the dependencies of a {@link CertificationDetailActivity}.
 */
public interface CertificationDetailInjector {
    /**
     * Called at most once per instance, guarded by the base's injected flag.
     */
    void inject(CertificationDetailActivity certificationDetailActivity);
}
