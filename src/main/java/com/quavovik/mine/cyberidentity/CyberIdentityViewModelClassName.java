/*
 * Supplies the fully qualified class name of the cyber identity view model.
 */
package com.quavovik.mine.cyberidentity;

public abstract class CyberIdentityViewModelClassName {
    public static String getViewModelClassName() {
        return "com.quavovik.mine.cyberidentity.CyberIdentityViewModel";
    }
}
