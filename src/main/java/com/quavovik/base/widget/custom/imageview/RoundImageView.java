/*
 * Clips an ImageView's drawing to a rounded rectangle. setRadius stores the radius and requests a
 * redraw. onDraw builds a rounded path over the whole view and clips the canvas to it before the
 * image is drawn.
 */
package com.quavovik.base.widget.custom.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView whose corners are clipped to a radius in px (0 = square corners). */
public class RoundImageView extends AppCompatImageView {
    /**
     * These objects are reused on every draw, so onDraw allocates nothing.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or below skips clipping entirely.
        if (radius > 0) {
            path.reset();
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // The clip has to come before super.onDraw to affect the image. The background is
            // drawn before onDraw, so it stays unclipped.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
