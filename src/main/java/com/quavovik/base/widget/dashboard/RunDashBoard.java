/*
 * Draws a speedometer-style dial of 49 ticks, 5 degrees apart over 240 degrees, with nine labels.
 * Ticks are lit up to the current value, the target tick is marked, and a target caption is drawn
 * at the centre. The constructor reads the attributes and builds the paints, and onMeasure then
 * recomputes radius from the measured content area. onDraw moves the origin to the dial centre and
 * calls drawDial and then drawTitle; drawTitle depends on the rotation that drawDial leaves on the
 * canvas. setCurrentValue and setTargetValue turn a value into tick indexes counted from the left
 * end and request a redraw.
 */
package com.quavovik.base.widget.dashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.quavovik.base.R;

public class RunDashBoard extends View {
    /**
     * 刻度盘半径
     */
    public int radius;
    /**
     * 圆弧宽度
     */
    public int strokeWidth;
    /**
     * 圆弧颜色
     */
    public int progressColor;
    public static final int colorProgress = Color.parseColor("#39D0C2");
    /**
     * 轨道颜色
     */
    public static final int colorTrack = Color.parseColor("#efefef");
    /**
     * 刻度文字大小
     */
    public int dialTextSize;

    /**
     * 轨道半径
     */
    public int trackRadius;

    /**
     * 刻度盘线条画笔
     */
    public Paint dialPaint;
    public Paint textPaint;
    public Paint titlePaint;

    public Paint.FontMetrics fontMetrics;

    /**
     * The label for tick i is at index i / 6. Tick 0 at the left end shows "8'" and tick 48 shows
     * "0'".
     */
    public String[] scaleLabels = {"8'", "7'", "6'", "5'", "4'", "3'", "2'", "1'", "0'"};
    public String targetText;
    /**
     * 进度线
     */
    public int targetTicks;
    /**
     * Ticks 0 through progressTicks, inclusive, are drawn in progressColor.
     */
    public int progressTicks;

    /**
     * 标题相关
     */
    public String titleText;
    public int titleSize;
    public int titleColor;

    public RunDashBoard(Context context) {
        this(context, null);
    }

    public RunDashBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunDashBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // readAttributes has to run before initPaints, because the paints take dialTextSize from
        // it. The 10dp padding then replaces any padding set in the layout.
        readAttributes(context, attrs);
        initPaints();
        int padding = dpToPx(10);
        setPadding(padding, padding, padding, padding);
    }

    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 画刻度盘
     */
    public final void drawDial(Canvas canvas) {
        // At 150 degrees clockwise from +x, with y pointing down, tick 0 sits at the lower left.
        // After 49 turns of 5 degrees the total rotation is 150 + 245 = 395, which is 35 degrees,
        // and drawTitle undoes that.
        canvas.rotate(150);
        for (int i = 0; i <= 48; i++) {
            dialPaint.setStrokeWidth(6);
            // The target check comes first, so the target tick keeps the longer line even when it
            // is inside the progress range. Its line starts 10dp outside the radius.
            if (i == targetTicks) {
                dialPaint.setColor(progressColor);
                // Each tick has a main stroke from the rim inward to strokeWidth + 15dp inside it,
                // plus a 2dp dash lying 23 to 25dp inside.
                canvas.drawLine(radius + dpToPx(10), 0, radius - strokeWidth - dpToPx(15), 0, dialPaint);
                canvas.drawLine(radius - strokeWidth - dpToPx(25), 0, radius - strokeWidth - dpToPx(23), 0, dialPaint);
            } else if (i <= progressTicks) {
                dialPaint.setColor(progressColor);
                canvas.drawLine(radius, 0, radius - strokeWidth - dpToPx(15), 0, dialPaint);
                canvas.drawLine(radius - strokeWidth - dpToPx(25), 0, radius - strokeWidth - dpToPx(23), 0, dialPaint);
            } else {
                dialPaint.setColor(colorTrack);
                canvas.drawLine(radius, 0, radius - strokeWidth - dpToPx(15), 0, dialPaint);
                canvas.drawLine(radius - strokeWidth - dpToPx(25), 0, radius - strokeWidth - dpToPx(23), 0, dialPaint);
            }
            // Labels fall on ticks 0, 6, …, 48, which gives indexes 0 to 8, one for each of the
            // nine labels.
            if (i % 6 == 0) {
                drawScaleLabel(canvas, i);
            }
            canvas.rotate(5f);
        }
    }

    /**
     * 画刻度文本
     *
     * @param canvas 画布
     * @param tick   从左到右的tick
     */
    public final void drawScaleLabel(Canvas canvas, int tick) {
        // At tick i the canvas is already turned 150 + 5i degrees, and adding 210 - 5i makes 360,
        // so every label stands upright. For example, at tick 12 the canvas is at 210 and gets 150
        // more.
        int rotate = 210 - 5 * tick;
        canvas.save();
        // This moves along the tick direction to 28dp inside the stroke, then half the label's
        // width further in, so the centred text stays clear of the ticks.
        int translateW =
                (int) (radius - strokeWidth - dpToPx(28) - textPaint.measureText(scaleLabels[tick / 6]) / 2);
        canvas.translate(translateW, 0);
        canvas.rotate(rotate);

        float baseWordW = 0;
        // This is the offset that centres the text's top-to-bottom box vertically on the origin.
        // It uses dialPaint metrics, which have the same text size as textPaint.
        float baseWordH = (int) ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
        canvas.drawText(scaleLabels[tick / 6], baseWordW, baseWordH, textPaint);
        canvas.restore();
    }

    public final void drawTitle(Canvas canvas) {
        // Cancels the 35 degrees left by drawDial, so the caption is upright and centred on the
        // dial centre, with its baseline running through the centre.
        canvas.rotate(-35);
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleSize);
        if (targetText != null) {
            canvas.drawText(targetText, 0, 0, titlePaint);
        }

    }

    /**
     * 读取自定义参数
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // The defaults are an 11sp label size, an 8dp stroke, a 128dp radius, a 16dp title and
        // black title text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RunDashBoardView);
        progressColor = typedArray.getColor(R.styleable.RunDashBoardView_color_dial_progress, colorProgress);
        dialTextSize = (int) typedArray.getDimension(R.styleable.RunDashBoardView_text_size_dial, spToPx(11));
        strokeWidth = (int) typedArray.getDimension(R.styleable.RunDashBoardView_stroke_width_dial, dpToPx(8));

        radius = (int) typedArray.getDimension(R.styleable.RunDashBoardView_radius_circle_dial, dpToPx(128));

        titleText = typedArray.getString(R.styleable.RunDashBoardView_text_title_dial);
        titleSize = (int) typedArray.getDimension(R.styleable.RunDashBoardView_text_title_size, dpToPx(16));
        titleColor = typedArray.getColor(R.styleable.RunDashBoardView_text_title_color, Color.BLACK); // 默认黑色
        typedArray.recycle();

    }

    public final void initPaints() {

        dialPaint = new Paint();
        dialPaint.setAntiAlias(true);
        dialPaint.setTextSize(dialTextSize);
        dialPaint.setTextAlign(Paint.Align.CENTER);
        // The metrics are captured once here, so they do not follow any later change to
        // dialTextSize.
        fontMetrics = dialPaint.getFontMetrics();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(dialTextSize);
        textPaint.setColor(colorTrack);
        textPaint.setTextAlign(Paint.Align.CENTER);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setFakeBoldText(true);
    }


    public int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /*
         * 将坐标原点移到刻度盘圆心
         */
        canvas.translate(getPaddingLeft() + radius, getPaddingTop() + radius);
        /*
         *  画刻度盘
         */
        drawDial(canvas);
        drawTitle(canvas);
    }

    /**
     * 重新测量尺寸
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        /*
         * 设置宽度
         */
        if (modeWidth == MeasureSpec.EXACTLY) {
            width = sizeWidth;
        } else {
            // The desired width uses the current radius field. That is the attribute value on the
            // first pass and the recomputed value on later passes.
            int desiredWidth = getPaddingLeft() + radius * 2 + getPaddingRight();

            /*
             * 如果布局为wrap_content，则不超过允许的最大值
             */
            if (modeWidth == MeasureSpec.AT_MOST) {
                width = Math.min(desiredWidth, sizeWidth);
            } else {
                width = desiredWidth;
            }
        }

        /*
         * 设置高度
         */
        if (modeHeight == MeasureSpec.EXACTLY) {
            height = sizeHeight;
        } else {
            int desiredHeight = getPaddingTop() + radius * 2 + getPaddingBottom();

            if (modeHeight == MeasureSpec.AT_MOST) {
                height = Math.min(desiredHeight, sizeHeight);
            } else {
                height = desiredHeight;
            }
        }
        //保存测量的尺寸
        setMeasuredDimension(width, height);

        // radius becomes half the smaller content side and overrides the attribute. For a 300 x
        // 400px view with 30px padding, that is min(240, 340) / 2 = 120.
        radius = (Math.min(
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                getMeasuredHeight() - getPaddingTop() - getPaddingBottom()
        ) / 2);
        trackRadius = radius - strokeWidth / 2;
    }

    public void setCurrentValue(int value) {
        // value 0 lights all 49 ticks. value 30 lights ticks 0 to 18, and tick 18 is where label
        // "5'" sits. value 48 or more still lights tick 0, because the check is i <= 0.
        progressTicks = Math.max(48 - value, 0);
        // postInvalidate can be called from outside the UI thread.
        postInvalidate();
    }

    public void setTargetValue(int value){
        targetTicks = 48 - value;
        // The value counts ten-second steps: 33 gives "5'30\"" after the caption prefix, and its
        // tick is 48 - 33 = 15.
        targetText = "目标 " + value / 6 + "'" + (value % 6) + "0\"";
        postInvalidate();
    }
}
