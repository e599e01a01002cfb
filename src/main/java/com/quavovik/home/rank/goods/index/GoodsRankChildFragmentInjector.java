package com.quavovik.home.rank.goods.index;

public interface GoodsRankChildFragmentInjector {
    /**
     * The component implements this. Hilt_GoodsRankChildFragment casts to it, so a component
     * without it throws ClassCastException.
     */
    void injectGoodsRankChildFragment(GoodsRankChildFragment goodsRankChildFragment);
}
