package com.quavovik.home.search.all;

/**
 * Implemented by the object l0() returns. The base class casts to it.
 */
public interface SearchAllFragmentInjector {
    void injectSearchAllFragment(SearchAllFragment fragment);
}
