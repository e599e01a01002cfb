/*
 * Returns the fully qualified CertificationDetailViewModel class name as a fixed string.
 */
package com.quavovik.home.certification.detail;

public abstract class CertificationDetailViewModelName {

    public static String getViewModelName() {
        return "com.quavovik.home.certification.detail.CertificationDetailViewModel";
    }
}
