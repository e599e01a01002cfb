package com.quavovik.home.goodslist;

public abstract class GoodsListViewModelResolver implements pj.a_2 {
    /**
     * Reads the literal from GoodsListViewModelName, so that stays the single place to change it.
     */
    public static String resolveViewModelName() {
        return bj.b_2.c(GoodsListViewModelName.getViewModelName());
    }
}
