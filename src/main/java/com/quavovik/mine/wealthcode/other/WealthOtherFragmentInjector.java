package com.quavovik.mine.wealthcode.other;

/**
 * Implemented by the object generatedComponent() returns. inject() casts to this type.
 */
public interface WealthOtherFragmentInjector {
    void inject(WealthOtherFragment fragment);
}
