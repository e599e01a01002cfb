package com.quavovik.mine.complaint;

/**
 * The object returned by generatedComponent() must implement this, or the cast in inject() throws.
 */
public interface MineComplaintActivityInjector {
    void inject(MineComplaintActivity mineComplaintActivity);
}
