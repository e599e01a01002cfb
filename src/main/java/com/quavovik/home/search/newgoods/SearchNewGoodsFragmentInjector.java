package com.quavovik.home.search.newgoods;

/**
 * Implemented by the object l0() returns. The base class casts to it.
 */
public interface SearchNewGoodsFragmentInjector {
    void injectSearchNewGoodsFragment(SearchNewGoodsFragment fragment);
}
