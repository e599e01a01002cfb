package com.quavovik.mine.wealthcode.page;

/**
 * Implemented by the activity's component. inject() casts generatedComponent() to this type.
 */
public interface WealthCodeActivityInjector {
    void inject(WealthCodeActivity activity);
}
