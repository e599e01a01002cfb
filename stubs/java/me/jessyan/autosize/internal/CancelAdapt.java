// Stand-in for AndroidAutoSize (not served by any registry here), written from the app's callers.
package me.jessyan.autosize.internal;

/** Marks an activity that adapts its density itself (with AutoSizeCompat) instead of automatically. */
public interface CancelAdapt {
}
