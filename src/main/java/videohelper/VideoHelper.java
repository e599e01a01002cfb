package videohelper;

import android.content.Context;

import video.VideoPreloader;

/**
 * Playback help for the video centre's pager: the preload queue is paused while the pager scrolls or the
 * screen is paused and runs again when it settles or resumes; the player plays a video from its url.
 */
public final class VideoHelper {
    private static VideoHelper instance;
    private final VideoPreloader preloader;

    private VideoHelper(Context context) {
        preloader = VideoPreloader.getInstance(context);
    }

    public static synchronized VideoHelper getInstance(Context context) {
        if (instance == null) instance = new VideoHelper(context.getApplicationContext());
        return instance;
    }

    public void onScrolling(int position, boolean scrolledUp) {
        preloader.setPaused(true);
    }

    public void onScrollIdle(int position, boolean scrolledUp) {
        preloader.setPaused(false);
    }

    public void pauseAll() {
        preloader.setPaused(true);
    }

    public void resumeAll() {
        preloader.setPaused(false);
    }

    public String getPlayUrl(String url) {
        return url;
    }

    /** Drops every queued preload; the screen is going away. */
    public void release() {
        preloader.removeAllPreloadTask();
    }

    static synchronized void clear() {
        instance = null;
    }
}
