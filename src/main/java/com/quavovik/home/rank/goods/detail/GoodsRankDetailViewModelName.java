/*
 * Holds the goods rank detail view model's fully qualified class name.
 */
package com.quavovik.home.rank.goods.detail;

public abstract class GoodsRankDetailViewModelName {
    public static String getViewModelName() {
        return "com.quavovik.home.rank.goods.detail.GoodsRankDetailViewModel";
    }
}
