/*
 * Declares the single injection entry point for GoodsRankDetailActivity.
 */
package com.quavovik.home.rank.goods.detail;

public interface GoodsRankDetailActivityInjector {
    void injectGoodsRankDetailActivity(GoodsRankDetailActivity goodsRankDetailActivity);
}
