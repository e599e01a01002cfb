package com.quavovik.home.search.store;

/**
 * Implemented by the object generatedComponent() returns. The base class casts to it.
 */
public interface SearchStoreFragmentInjector {
    void injectSearchStoreFragment(SearchStoreFragment fragment);
}
