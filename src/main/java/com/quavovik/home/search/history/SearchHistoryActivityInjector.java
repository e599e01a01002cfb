package com.quavovik.home.search.history;

/**
 * Implemented by the object l0() returns. The base class casts to it.
 */
public interface SearchHistoryActivityInjector {
    void injectSearchHistoryActivity(SearchHistoryActivity activity);
}
