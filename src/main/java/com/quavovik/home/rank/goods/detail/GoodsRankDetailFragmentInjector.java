/*
 * Declares the single injection entry point for GoodsRankDetailFragment.
 */
package com.quavovik.home.rank.goods.detail;

public interface GoodsRankDetailFragmentInjector {
    void injectGoodsRankDetailFragment(GoodsRankDetailFragment goodsRankDetailFragment);
}
