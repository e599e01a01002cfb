/*
 * Draws a spinner of 12 rounded spokes around the centre of its bounds and turns it in 30-degree
 * steps. An endless ValueAnimator feeds onAnimationUpdate, which stores the snapped angle and
 * invalidates; draw then rotates the whole set by it. start registers the update listener and stop
 * removes every listener, so each start after a stop adds it again.
 */
package app.widget2;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/**
 * 用 drawable 画的 loading
 */
public class LoadingDrawable extends ColoredDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public ValueAnimator animator;
    public Path path = new Path();
    public LoadingDrawable() {
        super();
        // 30 to 3600 over 10000 ms with linear timing is ten turns in ten seconds, one turn per
        // second.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        final int width = bounds.width(), height = bounds.height();
        // Spoke thickness scales with width, at least 1: a width of 220 gives len 10, and the
        // spoke spans x = 160 to 220 at mid height.
        final float len = Math.max(1f, width / 22f);
        // The path is rebuilt only when the size changes.
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            path.addCircle(width - len, height / 2f, len, Path.Direction.CW);
            path.addRect(width - 5f * len, height / 2f - len, width - len, height / 2f + len, Path.Direction.CW);
            path.addCircle(width - 5f * len, height / 2f, len, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        for (int i = 0; i < 12; i ++) {
            // The first spoke gets alpha 85 and each later one 17 more.
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30f, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }
    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the angle down to a multiple of 30: 47 gives 30, so the spinner
        // ticks 12 times per turn.
        rotation = ((Integer) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }
    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }
    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
