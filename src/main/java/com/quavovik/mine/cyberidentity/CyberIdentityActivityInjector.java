package com.quavovik.mine.cyberidentity;

/**
 * The object returned by generatedComponent() must implement this, or the cast in inject() throws.
 */
public interface CyberIdentityActivityInjector {
    void inject(CyberIdentityActivity cyberIdentityActivity);
}
