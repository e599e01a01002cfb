// Stand-in for Skeleton (not served by any registry here), written from the app's callers.
package com.ethanhua.skeleton;

/** A placeholder shown while content loads. */
public interface SkeletonScreen {
    void hide();
}
