/*
 * Turns touch gestures on LoopView into scroll control: touching down stops any running scroll
 * timer, and a fling passes its vertical velocity to startFling.
 */
package app.widget.loopview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.quavovik.base.widget.datapicker.LoopView;

import java.util.Timer;

public final class LoopGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LoopView loopView;

    public LoopGestureListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        Timer timer = loopView.timer;
        if (timer != null) timer.cancel();
        // Returning true here lets the gesture detector go on to report the fling.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        loopView.startFling(velocityY);
        return true;
    }
}
