package com.quavovik.home.search.all;

/**
 * Implemented by the object generatedComponent() returns. The base class casts to it.
 */
public interface SearchAllFragmentInjector {
    void injectSearchAllFragment(SearchAllFragment fragment);
}
