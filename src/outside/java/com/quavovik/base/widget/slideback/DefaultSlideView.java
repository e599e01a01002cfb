/*
 * Converts fixed dp sizes to pixels for the given context's density, and prepares an empty Path
 * and two anti-aliased Paints: a fill paint and a fill-and-stroke paint with round caps, both
 * 1.5dp wide.
 */
package com.quavovik.base.widget.slideback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import util.DensityUtil;

public class DefaultSlideView {

    /** 最小左划距离-px */
    public final int minSlideDistance;
    /** 最大有效左划距离-px */
    public final int maxSlideDistance;
    /** 边距-px */
    public int margin;
    /**
     * These colours are copied into the paints only inside initPaints, so changing them later
     * leaves the existing paints unchanged.
     */
    public int fillColor = Color.BLACK;
    public int strokeColor = Color.WHITE;
    public Paint fillPaint;
    public Paint strokePaint;

    public Path path;

    public DefaultSlideView(Context context) {
        minSlideDistance = DensityUtil.dp2px(context, 50);
        maxSlideDistance = DensityUtil.dp2px(context, 200);
        margin = DensityUtil.dp2px(context, 4);
        // Runs after the field initializers, so the default colours are already set when the
        // paints read them.
        initPaints(context);
    }

    public final void initPaints(Context context) {
        path = new Path();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        fillPaint.setStrokeWidth(DensityUtil.dp2px(context, 1.5f));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(DensityUtil.dp2px(context, 1.5f));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

}
