/*
 * Supplies the fully qualified MultiDetailViewModel class name as a constant string.
 */
package com.quavovik.goods.multi.detail;

public abstract class MultiDetailViewModelName {

    public static String getViewModelClassName() {
        return "com.quavovik.goods.multi.detail.MultiDetailViewModel";
    }
}
