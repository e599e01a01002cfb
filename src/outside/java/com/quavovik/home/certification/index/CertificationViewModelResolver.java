package com.quavovik.home.certification.index;

public abstract class CertificationViewModelResolver implements pj.a_2 {
    /**
     * Reads the literal from CertificationViewModelName, so that stays the single place to change
     * it.
     */
    public static String resolveViewModelName() {
        return bj.b_2.c(CertificationViewModelName.getViewModelName());
    }
}
