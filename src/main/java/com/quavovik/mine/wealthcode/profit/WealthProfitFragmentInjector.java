package com.quavovik.mine.wealthcode.profit;

/**
 * Implemented by the object generatedComponent() returns. inject() casts to this type.
 */
public interface WealthProfitFragmentInjector {
    void inject(WealthProfitFragment fragment);
}
