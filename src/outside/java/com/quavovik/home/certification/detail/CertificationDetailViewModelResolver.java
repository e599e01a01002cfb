package com.quavovik.home.certification.detail;

public abstract class CertificationDetailViewModelResolver implements pj.a_2 {
    /**
     * Reads the literal from CertificationDetailViewModelName, so that stays the single place to
     * change it.
     */
    public static String resolveViewModelName() {
        return bj.b_2.c(CertificationDetailViewModelName.getViewModelName());
    }
}
