package com.quavovik.goods.multi.detail;

/**
 * inject() casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface MultiDetailActivityInjector {

    void injectActivity(MultiDetailActivity mDetailActivity);
}
