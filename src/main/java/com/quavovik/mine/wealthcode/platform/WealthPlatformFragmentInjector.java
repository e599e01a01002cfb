package com.quavovik.mine.wealthcode.platform;

/**
 * Implemented by the object generatedComponent() returns. inject() casts to this type.
 */
public interface WealthPlatformFragmentInjector {
    void inject(WealthPlatformFragment fragment);
}
