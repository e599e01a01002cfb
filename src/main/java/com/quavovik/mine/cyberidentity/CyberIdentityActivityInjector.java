package com.quavovik.mine.cyberidentity;

/**
 * The object returned by l0() must implement this, or the cast in inject() throws.
 */
public interface CyberIdentityActivityInjector {
    void inject(CyberIdentityActivity cyberIdentityActivity);
}
