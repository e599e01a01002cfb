package com.quavovik.home.search.newgoods;

/**
 * Implemented by the object generatedComponent() returns. The base class casts to it.
 */
public interface SearchNewGoodsFragmentInjector {
    void injectSearchNewGoodsFragment(SearchNewGoodsFragment fragment);
}
