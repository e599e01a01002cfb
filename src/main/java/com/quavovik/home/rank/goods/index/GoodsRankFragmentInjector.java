package com.quavovik.home.rank.goods.index;

public interface GoodsRankFragmentInjector {
    /**
     * The component implements this. Hilt_GoodsRankFragment casts to it, so a component without it
     * throws ClassCastException.
     */
    void injectGoodsRankFragment(GoodsRankFragment goodsRankFragment);
}
