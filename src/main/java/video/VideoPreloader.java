package video;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The videos the video centre's pages will play next, queued by adapter position when a page is bound and
 * dropped when it is detached. The queue runs only while it is not paused (VideoHelper pauses it while the
 * pager scrolls).
 */
public final class VideoPreloader {
    private static VideoPreloader instance;
    private final Map<String, Integer> tasks = new LinkedHashMap<>();
    private boolean paused;

    private VideoPreloader() {
    }

    public static synchronized VideoPreloader getInstance(Context context) {
        if (instance == null) instance = new VideoPreloader();
        return instance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (url == null || url.isEmpty()) return;
        tasks.put(url, position);
    }

    public synchronized void removePreloadTask(String url) {
        tasks.remove(url);
    }

    public synchronized void removeAllPreloadTask() {
        tasks.clear();
    }

    public synchronized void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Whether the url is queued and the queue may run. */
    public synchronized boolean isPreloading(String url) {
        return !paused && tasks.containsKey(url);
    }
}
