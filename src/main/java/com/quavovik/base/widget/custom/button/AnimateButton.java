/*
 * Draws a round button: a filled disc and, while it is held, a ring sweeping clockwise from the
 * top. A press starts an animator that drives progress from 0 to 300 over 1500 ms; a release below
 * 300 cancels it and starts another that winds progress from its current value back to 0. Both
 * animators write the shared progress field and invalidate, and onDraw turns that field into an
 * arc; each start cancels the other so only one writes at a time. Sizes and colours are read from
 * theme attributes in the constructor, before the paints are built from them.
 */
package com.quavovik.base.widget.custom.button;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.quavovik.base.R;

public class AnimateButton extends View {

    public Paint fillPaint, ringPaint, ringBackPaint;
    public int circleColor, ringColor, ringBackColor;
    public float radius, strokeWidth, outerRadius, arcRadius;

    public int centerX;
    public int centerY;

    public ValueAnimator progressAnimator;
    public ValueAnimator resetAnimator;

    /**
     * Progress that maps to a full 360° ring in onDraw; the touch and draw code compare against
     * the literal 300.
     */
    public int maxProgress = 300;
    public int progress;
    public boolean finished;

    public interface Listener {
    }

    public void setListener(Listener listener) {
    }

    public AnimateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initPaints();

        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        runProgress(300);
                        break;
                    // The overshoot can briefly carry progress past 300, and a release then or at
                    // exactly 300 starts no reset; e.g. a release at 120 winds 120 back to 0.
                    case MotionEvent.ACTION_UP:
                        // Released before the ring was full: wind the progress back
                        if (progress != 300 && progress < 300)
                            reset(progress);
                        break;
                }
                // Consumes the event only when the view is neither clickable nor long-clickable;
                // otherwise the view's own touch handling takes it. Either way the down is
                // consumed, so the matching ACTION_UP still arrives here.
                return !(v.isClickable() || v.isLongClickable());
            }
        });
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ProgressButtonTheme, 0, 0);
        radius = a.getDimension(R.styleable.ProgressButtonTheme_radius, 80f);
        strokeWidth = a.getDimension(R.styleable.ProgressButtonTheme_strokeWidth, 10f);
        circleColor = a.getColor(R.styleable.ProgressButtonTheme_circleColor, Color.WHITE);
        ringColor = a.getColor(R.styleable.ProgressButtonTheme_ringColor, 0xffcccccc);
        ringBackColor = a.getColor(R.styleable.ProgressButtonTheme_ringCColor, 0xffcccccc);
        a.recycle();
        // With the defaults, radius 80 and stroke 10 give a disc of radius 90 and a ring centred
        // on 100 that spans 95 to 105, leaving a 5 px gap.
        outerRadius = radius + strokeWidth;
        arcRadius = radius + strokeWidth * 2;
    }

    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(circleColor);
        fillPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        ringBackPaint = new Paint();
        ringBackPaint.setAntiAlias(true);
        ringBackPaint.setColor(ringBackColor);
        ringBackPaint.setStyle(Paint.Style.STROKE);
        // Two pixels thinner than the progress ring, so with stroke 10 the track spans 96 to 104
        // around radius 100.
        ringBackPaint.setStrokeWidth(strokeWidth - 2);
    }

    public final void runProgress(int progress) {
        finished = false;
        if (resetAnimator != null && resetAnimator.isRunning()) resetAnimator.cancel();
        // Always starts from 0, not from the current progress, so a press during a reset restarts
        // the sweep from empty.
        progressAnimator = ValueAnimator.ofInt(0, progress);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AnimateButton.this.progress = (Integer) animation.getAnimatedValue();
                AnimateButton.this.invalidate();
                // The overshoot passes 300 before settling back, so the check uses >= and sets
                // finished once per run.
                if (AnimateButton.this.progress >= 300 && !finished) {
                    finished = true;
                }
            }
        });
        progressAnimator.setInterpolator(new OvershootInterpolator());
        progressAnimator.setDuration(1500);
        progressAnimator.start();
    }

    public final void reset(int progress) {
        if (progressAnimator != null && progressAnimator.isRunning()) progressAnimator.cancel();
        // Starts from the value at release; the overshoot takes progress below 0 near the end, and
        // onDraw then draws no ring.
        resetAnimator = ValueAnimator.ofInt(progress, 0);
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AnimateButton.this.progress = (Integer) animation.getAnimatedValue();
                AnimateButton.this.invalidate();
            }
        });
        resetAnimator.setInterpolator(new OvershootInterpolator());
        resetAnimator.setDuration(1500);
        resetAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The centre is taken from the current size on each draw, using integer division.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        canvas.drawCircle(centerX, centerY, outerRadius, fillPaint);
        // A 360° arc in the fill paint fills the whole oval, so the completed state is one solid
        // disc of radius arcRadius.
        if (progress == 300) {
            RectF rectF = new RectF();
            rectF.left = centerX - arcRadius;
            rectF.top = centerY - arcRadius;
            rectF.right = centerX + arcRadius;
            rectF.bottom = centerY + arcRadius;
            canvas.drawArc(rectF, -90, 360, false, fillPaint);
        } else if (progress > 0) {
            RectF rectF = new RectF();
            rectF.left = centerX - arcRadius;
            rectF.top = centerY - arcRadius;
            rectF.right = centerX + arcRadius;
            rectF.bottom = centerY + arcRadius;
            canvas.drawArc(rectF, -90, 360, false, ringBackPaint);
            // Fraction of maxProgress times 360, e.g. 150 gives 180°; above 300 during overshoot
            // the sweep passes 360 and the full ring is drawn.
            float sweepAngle = progress / (float) maxProgress * 360;
            canvas.drawArc(rectF, -90, sweepAngle, false, ringPaint);
        }
    }
}
