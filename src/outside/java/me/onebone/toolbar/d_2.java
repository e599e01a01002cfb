package me.onebone.toolbar;

public final class d_2 extends CollapsingToolbarData {
    /**
     * Only the adaptee is supplied, and the second superclass argument is always null.
     */
    public d_2(ProgressListener adaptee) {
        super(adaptee, null);
    }
}
