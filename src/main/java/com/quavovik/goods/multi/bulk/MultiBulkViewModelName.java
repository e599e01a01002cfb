/*
 * Supplies the fully qualified MultiBulkViewModel class name as a constant string.
 */
package com.quavovik.goods.multi.bulk;

public abstract class MultiBulkViewModelName {
    public static String getViewModelClassName() {
        return "com.quavovik.goods.multi.bulk.MultiBulkViewModel";
    }
}
