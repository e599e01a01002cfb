/*
 * Draws a short label as an inline badge that replaces the spanned characters: a rounded box
 * filled with a gradient or a solid colour, or only outlined, with the label centred inside it.
 * Each constructor first stores the context, colours and sizes through an init method. It then
 * sizes the box with measureText, which reads textSize, context and height and so must run after
 * init, and last builds the two paints. getSize reserves the box width plus a small gap, and draw
 * centres the box on the host line's font box and centres the label inside the box. The colour
 * fields hold colour resource ids, which are resolved through getColor when the paints are built.
 */
package com.quavovik.base.widget.custom.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import com.quavovik.base.R;

public class RoundBackgroundSpan extends ReplacementSpan {
    public Context context;
    /**
     * width is the box width in px from measureText, height is a fixed 17dp box height, and
     * padding is a 2dp gap that getSize adds after the box.
     */
    public float height, width, padding;
    public int backgroundColor, textColor;
    public float textSize;
    public float radius;
    public Paint backgroundPaint;
    public Paint textPaint;
    public String text;

    /**
     * TextUtils.isEmpty is true for null as well as for empty text. In that case the constructor
     * returns before any field or paint is set, so getSize reports zero and draw skips the span.
     */
    public RoundBackgroundSpan(Context context, LinearGradient linearGradient, int textColor, float radius, String text, int textSize) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        this.initGradientBackground(context, linearGradient, textColor, radius, text, textSize);
        this.width = this.measureText(text);
        this.setupGradientPaints();
    }

    public RoundBackgroundSpan(Context context, int backgroundColor, String text, int textSize) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        this.initDefaultBackground(context, backgroundColor, text, textSize);
        this.width = this.measureText(text);
        this.setupSolidPaints();
    }

    public RoundBackgroundSpan(Context context, int backgroundColor, int textColor, float radius, String text, int textSize) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        this.initSolidBackground(context, backgroundColor, textColor, radius, text, textSize);
        this.width = this.measureText(text);
        this.setupSolidPaints();
    }

    /**
     * The box is only outlined, in strokeColor, and initStrokeBackground reuses that same colour
     * for the text.
     */
    public RoundBackgroundSpan(Context context, int strokeColor, float radius, String text, int textSize) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        this.initStrokeBackground(context, strokeColor, radius, text, textSize);
        this.width = measureText(text);
        this.setupStrokePaints();
    }

    /**
     * With two or more characters, the width is the tight glyph bounds at textSize plus 4dp on
     * each side. At density 3, bounds of 60px give 60 + 12 * 2 = 84px. A single character returns
     * height instead, which makes the badge square.
     */
    public final float measureText(String text) {
        if (text.length() > 1) {
            Rect bounds = new Rect();
            Paint textPaint = new Paint();
            textPaint.setTextSize(textSize);
            //注意：getTextBounds只适合计算文本只有一行
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            // This 4dp local padding only widens the box; it is separate from the 2dp padding
            // field that getSize adds.
            float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.getResources().getDisplayMetrics());
            return bounds.width() + padding * 2;
        }
        return height;
    }

    public final void initGradientBackground(Context context, LinearGradient linearGradient, int textColor, float radius, String text, int textSize) {
        this.context = context.getApplicationContext();
        this.gradient = linearGradient;
        this.text = text;
        this.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, this.context.getResources().getDisplayMetrics());
        this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, this.context.getResources().getDisplayMetrics());
        this.radius = radius;
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public final void initSolidBackground(Context context, int backgroundColor, int textColor, float radius, String text, int textSize) {
        this.context = context.getApplicationContext();
        this.backgroundColor = backgroundColor;
        this.text = text;
        this.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, this.context.getResources().getDisplayMetrics());
        this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, this.context.getResources().getDisplayMetrics());
        this.radius = radius;
        this.textSize = textSize;
        this.textColor = textColor;
    }

    /**
     * The corner radius is fixed at 2dp here, and the text colour is the white colour resource.
     */
    public final void initDefaultBackground(Context context, int backgroundColor, String text, int textSize) {
        this.context = context.getApplicationContext();
        this.backgroundColor = backgroundColor;
        this.text = text;
        this.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, this.context.getResources().getDisplayMetrics());
        this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, this.context.getResources().getDisplayMetrics());
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, this.context.getResources().getDisplayMetrics());
        this.textSize = textSize;
        this.textColor = R.color.white;
    }

    public final void initStrokeBackground(Context context, int strokeColor, float radius, String text, int textSize) {
        this.context = context.getApplicationContext();
        this.strokeColor = strokeColor;
        this.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, this.context.getResources().getDisplayMetrics());
        this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, this.context.getResources().getDisplayMetrics());
        this.radius = radius;
        this.text = text;
        this.textSize = textSize;
        this.textColor = strokeColor;
    }

    public int strokeColor;
    public LinearGradient gradient;

    /**
     * Gradient paints for draw text and cusp.
     */
    public final void setupGradientPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setShader(gradient);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        // textColor is passed to getColor, so it is treated as a colour resource id rather than as
        // a packed colour.
        textPaint.setColor(context.getResources().getColor(textColor));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Style paints for draw rectF_Border.
     */
    public final void setupStrokePaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(context.getResources().getColor(strokeColor));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColor));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Solid paints for draw text and cusp.
     */
    public final void setupSolidPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(context.getResources().getColor(backgroundColor));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColor));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The host paint and fm are ignored, so the span takes width + padding px and leaves the
     * line's font metrics unchanged.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) (width + padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float startX, int top, int y, int bottom, Paint paint) {
        if (TextUtils.isEmpty(this.text)) {
            return;
        }
        Paint.FontMetrics fontMetrics  = paint.getFontMetrics();

        // This gives the box top relative to baseline y, placing the box in the middle of the host
        // font's ascent-to-descent band. With ascent -30, descent 8 and height 51: (38 - 51) / 2 -
        // 30 = -36.5, so the box runs from y - 36.5 to y + 14.5.
        float top1 = (fontMetrics.descent - fontMetrics.ascent - height) / 2 + fontMetrics.ascent;

        RectF rectF = new RectF(startX, y + top1, width + startX, y + top1 + height);
        canvas.drawRoundRect(rectF, radius, radius, backgroundPaint);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The label's top-to-bottom extent is centred inside the box: the free space (height minus
        // the text height) is halved, and -fm.top is added to get from the text's top down to its
        // baseline. The x coordinate is the box centre, which works because textPaint uses CENTER
        // alignment.
        canvas.drawText(this.text, startX + width / 2, y + top1 + (height - (fm.bottom - fm.top)) / 2 - fm.top, textPaint);
    }
}
