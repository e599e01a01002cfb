/*
 * Runs short property animations on a View: a fade to transparent, an entrance that slides, fades
 * and grows at once, and a scale pulse. Each call builds a new AnimatorSet and starts it at once.
 * The helper keeps no animation state, so calls do not depend on each other. fadeOut and pulse
 * report that they ended through an optional OnFinishCallback.
 */
package app.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper {

    /**
     * Called from onAnimationEnd, which an AnimatorSet also fires after it is cancelled, so a call
     * does not prove the animation ran its full length.
     */
    public interface OnFinishCallback{
        void onFinish();
    }
    /**
     * Set lazily by getInstance.
     */
    public static AnimationHelper instance;

    public static AnimationHelper getInstance() {
        if (null == instance) {
            synchronized (AnimationHelper.class) {
                if (null == instance) {
                    instance = new AnimationHelper();
                }
            }
        }
        return instance;
    }
    public void fadeOut(View view,OnFinishCallback callback) {
        ObjectAnimator anim;
        // Only alpha changes, so after the fade the view stays laid out and can still be clicked;
        // hiding or removing it is left to the callback.
        anim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(anim);
        animSet.setDuration(150);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback!=null){
                    callback.onFinish();
                }
            }
        });
        animSet.start();
    }

    public void slideIn(View view) {
        List<Animator> animList = new ArrayList<>();
        ObjectAnimator anim;
        // Starts twice the measured width to the left, e.g. a 300px view starts at -600; an
        // unmeasured view has width 0 and only fades and scales in place.
        anim = ObjectAnimator.ofFloat(view, "translationX", -view.getMeasuredWidth()* 2, 0);
        animList.add(anim);
        anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animList.add(anim);
        anim = ObjectAnimator.ofFloat(view, "scaleX", 0.25f, 1f);
        animList.add(anim);
        anim = ObjectAnimator.ofFloat(view, "scaleY", 0.25f, 1f);
        animList.add(anim);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animList);
        animSet.setDuration(500);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.start();
    }

    public void pulse(View view,OnFinishCallback callback) {
        // Values 1 → 1.2 → 1 bring the view back to its normal size when the 150 ms run ends.
        ObjectAnimator animX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f,1f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f,1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animX,animY);
        animSet.setDuration(150);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback!=null){
                    callback.onFinish();
                }
            }
        });
        animSet.start();
    }


}
