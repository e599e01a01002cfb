// Stand-in for ExoPlayer 2's MediaSource (not served by any registry here), written from the app's
// callers; the type only (the app just stores one), no media is ever loaded through it.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
