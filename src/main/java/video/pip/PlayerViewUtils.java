/*
 * Static helpers for a video player view: two detach a view from its parent only when that parent
 * is a FrameLayout or a ConstraintLayout, two read private fields through reflection, and one
 * turns a play state into a readable label. getPlayerFactoryFromWrapper reads the wrapper's player
 * control and, when it is a VideoView, passes it on to getPlayerFactory, so both return null
 * whenever a field is missing, inaccessible or of another type.
 */
package video.pip;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Field;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class PlayerViewUtils {

    public static void removeFromFrameLayout(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        // Any other parent, or none, leaves the view where it is.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    public static void removeFromConstraintLayout(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ConstraintLayout) {
            ((ConstraintLayout) parent).removeView(view);
        }
    }

    public static Object getPlayerFactoryFromWrapper(ControlWrapper controlWrapper) {
        Object playerFactory = null;
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses, so a
            // wrapper subclass that does not declare the field lands in the catch and yields null.
            Field declaredField = controlWrapper.getClass().getDeclaredField("mPlayerControl");
            declaredField.setAccessible(true);
            Object playerControl = declaredField.get(controlWrapper);
            if (playerControl instanceof VideoView) {
                playerFactory = getPlayerFactory(((VideoView) playerControl));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playerFactory;
    }

    public static Object getPlayerFactory(VideoView videoView) {
        Object playerFactory = null;

        try {
            // Looks one level up, on the direct superclass of the runtime class, so the field must
            // be declared there; otherwise the exception is printed and null returned.
            Field declaredField = videoView.getClass().getSuperclass().getDeclaredField("mPlayerFactory");
            declaredField.setAccessible(true);
            playerFactory = declaredField.get(videoView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return playerFactory;
    }

    public static String playStateText(int playState) {
        String s;
        switch (playState) {
            case VideoView.STATE_PLAYBACK_COMPLETED:
                s = "playback completed";
                break;
            case VideoView.STATE_ERROR:
                s = "error";
                break;
            case VideoView.STATE_PAUSED:
                s = "pause";
                break;
            case VideoView.STATE_PLAYING:
                s = "playing";
                break;
            case VideoView.STATE_PREPARED:
                s = "prepared";
                break;
            case VideoView.STATE_PREPARING:
                s = "preparing";
                break;
            case VideoView.STATE_BUFFERED:
                s = "buffered";
                break;
            case VideoView.STATE_BUFFERING:
                s = "buffering";
                break;
            default:
                s = "idle";
                break;
        }
        // Unknown states fall to "idle"; for example STATE_PLAYING gives "playState: playing".
        return String.format("playState: %s", s);
    }
}
