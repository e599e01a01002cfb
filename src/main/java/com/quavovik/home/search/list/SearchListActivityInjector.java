package com.quavovik.home.search.list;

/**
 * Implemented by the object l0() returns. The base class casts to it.
 */
public interface SearchListActivityInjector {
    void injectSearchListActivity(SearchListActivity activity);
}
