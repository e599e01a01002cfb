package com.quavovik.mine.wealthcode.page;

/**
 * Implemented by the activity's component. inject() casts l0() to this type.
 */
public interface WealthCodeActivityInjector {
    void inject(WealthCodeActivity activity);
}
