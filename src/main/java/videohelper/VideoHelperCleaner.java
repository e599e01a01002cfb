package videohelper;

import android.content.Context;

/** Forgets the video centre's VideoHelper when the screen is destroyed, so the next screen starts a fresh one. */
public final class VideoHelperCleaner {
    private VideoHelperCleaner() {
    }

    public static void clean(Context context) {
        VideoHelper.clear();
    }
}
