/*
 * Supplies the fully qualified MultiCommonViewModel class name as a constant string.
 */
package com.quavovik.goods.multi.common;

public abstract class MultiCommonViewModelName {
    public static String getViewModelClassName() {
        return "com.quavovik.goods.multi.common.MultiCommonViewModel";
    }
}
