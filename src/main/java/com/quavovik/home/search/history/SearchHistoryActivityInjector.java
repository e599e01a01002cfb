package com.quavovik.home.search.history;

/**
 * Implemented by the object generatedComponent() returns. The base class casts to it.
 */
public interface SearchHistoryActivityInjector {
    void injectSearchHistoryActivity(SearchHistoryActivity activity);
}
