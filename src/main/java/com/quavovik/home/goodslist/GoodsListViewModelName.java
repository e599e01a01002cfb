/*
 * Returns the fully qualified GoodsListViewModel class name as a constant.
 */
package com.quavovik.home.goodslist;

public abstract class GoodsListViewModelName {

    public static String getViewModelName() {
        return "com.quavovik.home.goodslist.GoodsListViewModel";
    }
}
