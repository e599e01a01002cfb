/*
 * Returns the fully qualified CertificationViewModel class name as a fixed string.
 */
package com.quavovik.home.certification.index;

public abstract class CertificationViewModelName {

    public static String getViewModelName() {
        return "com.quavovik.home.certification.index.CertificationViewModel";
    }
}
