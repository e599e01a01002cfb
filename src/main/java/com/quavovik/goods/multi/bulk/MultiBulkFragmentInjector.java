package com.quavovik.goods.multi.bulk;

/**
 * inject() casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface MultiBulkFragmentInjector {
    void injectFragment(MultiBulkFragment mBulkFragment);
}
