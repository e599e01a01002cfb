// Stand-in for Skeleton (not served by any registry here), written from the app's callers.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.widget.FrameLayout;

/** Sweeps a band of the shimmer colour, tilted by angle degrees, over the drawn parts of its child. */
final class ShimmerLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final ValueAnimator animator = ValueAnimator.ofFloat(-0.5f, 1.5f);
    private final int color;
    private final int angle;
    private float progress;

    ShimmerLayout(Context context, int color, int angle, int duration) {
        super(context);
        this.color = color;
        this.angle = angle;
        setWillNotDraw(false);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        float band = getWidth() / 3f;
        float x = progress * getWidth();
        LinearGradient gradient = new LinearGradient(x - band, 0, x + band, 0,
                new int[]{color & 0x00FFFFFF, color, color & 0x00FFFFFF}, null, Shader.TileMode.CLAMP);
        matrix.setRotate(angle, x, getHeight() / 2f);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        canvas.restoreToCount(save);
    }
}
