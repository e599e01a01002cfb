/*
 * Wraps a ProgressListener as CollapsingToolbarData, passing null as the second super argument.
 */
package me.onebone.toolbar;

public final class CollapsingToolbarProgressData extends CollapsingToolbarData {
    public CollapsingToolbarProgressData(ProgressListener adaptee) {
        super(adaptee, null);
    }
}
