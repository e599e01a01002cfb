/*
 * Keeps one shared picture-in-picture player: a lazily created singleton that owns a VideoView
 * registered with VideoViewManager under "pip", plus a float controller and float view.
 * releaseVideo and dismissFloat both read the floating flag, so while floating is true
 * releaseVideo does nothing and dismissFloat must run first.
 */
package video.pip;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.quavovik.video.widget.FloatView;
import com.quavovik.video.widget.controller.FloatController;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class VideoPipManager {

    public static VideoPipManager instance;

    public final FloatController floatController;
    public final FloatView floatView;

    public final VideoView videoView;

    public Class activityClass;

    /**
     * -1 means no saved position; releaseVideo sets it back to -1.
     */
    public int savedPosition = -1;

    public boolean floating;

    public static VideoPipManager getInstance() {
        if (instance == null) {
            synchronized (VideoPipManager.class) {
                if (instance == null) {
                    instance = new VideoPipManager();
                }
            }
        }

        return instance;
    }

    public VideoPipManager() {
        Application application = Utils.getApp();
        videoView = new VideoView(application);
        VideoViewManager.instance().add(videoView, "pip");
        floatController = new FloatController(application);
        floatView = new FloatView(application, 0, 0);
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public void releaseVideo() {
        if (floating) {
            return;
        }
        PlayerViewUtils.removeFromFrameLayout(videoView);

        videoView.release();
        videoView.setVideoController(null);
        // Resets the saved position and activity class so the next video starts without leftover
        // state.
        savedPosition = -1;
        activityClass = null;
    }

    public void dismissFloat() {
        if (!floating) {
            return;
        }
        floatView.dismiss();
        PlayerViewUtils.removeFromFrameLayout(videoView);
        floating = false;
    }
}
