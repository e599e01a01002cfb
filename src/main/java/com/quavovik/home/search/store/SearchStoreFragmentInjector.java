package com.quavovik.home.search.store;

/**
 * Implemented by the object l0() returns. The base class casts to it.
 */
public interface SearchStoreFragmentInjector {
    void injectSearchStoreFragment(SearchStoreFragment fragment);
}
