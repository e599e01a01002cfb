package com.quavovik.mine.index;

/**
 * The object returned by generatedComponent() must implement this, or the cast in inject() throws.
 */
public interface MineIndexFragmentInjector {
    void inject(MineIndexFragment mineIndexFragment);
}
