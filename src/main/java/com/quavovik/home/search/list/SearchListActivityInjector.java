package com.quavovik.home.search.list;

/**
 * Implemented by the object generatedComponent() returns. The base class casts to it.
 */
public interface SearchListActivityInjector {
    void injectSearchListActivity(SearchListActivity activity);
}
