package com.quavovik.goods.multi.common;

/**
 * inject() casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface MultiCommonFragmentInjector {
    void injectFragment(MultiCommonFragment mCommonFragment);
}
