/*
 * Supplies the fully qualified class name of the support policy view model.
 */
package com.quavovik.goods.support;

public abstract class SupportPolicyViewModelNames {
    public static String viewModelClassName() {
        return "com.quavovik.goods.support.SupportPolicyViewModel";
    }
}
