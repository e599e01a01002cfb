/*
 * Draws a verification code as a bitmap of randomly colored letters or digits on a solid
 * background, overlaid with random points and lines. The constructor reads XML attributes into the
 * settings fields. setCode or refresh then store the code, request a new layout and re-render once
 * a size is known. onDraw records the width and height into the static fields that
 * renderCodeBitmap and the static helpers read, and rebuilds the bitmap when it is missing or the
 * size has changed. A touch down renders a new random code when click refresh is on.
 */
package com.quavovik.base.widget.verifycode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.quavovik.base.R;

import java.util.Random;

/**
 * <p/>
 * For example:
 * <p>
 * VerifyCodeView verifyCodeView = (VerifyCodeView) view.findViewById(R.id.verify_code_view);
 * //1.setCode
 * String code = "8888";
 * verifyCodeView.setCode(code);
 * <p/>
 * //2.generateCode and then setCode
 * String code = verifyCodeView.generateCode(4, true);
 * verifyCodeView.setCode(code);
 * <p/>
 * //3.click refresh code
 * verifyCodeView.refresh();
 */
public class VerifyCodeView extends View {

    //code
    public String code = "";
    //code length
    public int codeLength;
    //code text size
    public int textSize;

    //background color
    public int backgroundColor;

    //is click refresh
    public boolean clickRefresh;
    //is contain  char  a-z A-Z
    public boolean containChar;

    //line count
    public int lineCount;
    //point count
    public int pointCount;

    //view width
    public static int viewWidth;
    //view height
    public static int viewHeight;

    //draw code bitmap
    public Bitmap codeBitmap;

    public Paint paint;
    /**
     * Reused by initPaint and onMeasure to hold measured text bounds, so measuring allocates no
     * new Rect.
     */
    public Rect textBounds;
    /**
     * Static and used for the text colors, points and lines; generateCode makes its own Random
     * instead.
     */
    public static Random random = new Random();


    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
        initPaint();
    }

    /**
     * Only attributes actually present in the XML are visited, so the defaults passed to the
     * getters are not what absent attributes get: a missing attribute leaves its field at 0 or
     * false. For example, with no codeLength, refresh produces an empty code.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCode);

        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.VerifyCode_codeTextSize) {
                textSize = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.VerifyCode_codeBackground) {
                backgroundColor = typedArray.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.VerifyCode_codeLength) {
                codeLength = typedArray.getInteger(attr, 4);
            } else if (attr == R.styleable.VerifyCode_isContainChar) {
                containChar = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.VerifyCode_isClickRefresh) {
                clickRefresh = typedArray.getBoolean(attr, true);
            } else if (attr == R.styleable.VerifyCode_pointNum) {
                pointCount = typedArray.getInteger(attr, 100);
            } else if (attr == R.styleable.VerifyCode_linNum) {
                lineCount = typedArray.getInteger(attr, 3);
            }
        }

        // Recycling returns the TypedArray to the system, so it must not be read after this.
        typedArray.recycle();
    }

    public final void initPaint() {

        paint = new Paint();
        paint.setAntiAlias(true);//无锯齿
        textBounds = new Rect();
        // The code is still empty here, so these bounds are measured for an empty string;
        // onMeasure fills them again.
        paint.getTextBounds(code, 0, code.length(), textBounds);//获取文本的边界
    }

    /**
     * @param length      code length
     * @param containChar is contain char  true:char+numbers
     * @return the generated code
     */
    public String generateCode(int length, boolean containChar) {
        // Each position is chosen on its own. With containChar a fair coin picks letter or digit,
        // and a letter is a second coin between 65 ('A') and 97 ('a') plus an offset of 0 to 25;
        // for example 97 + 2 gives 'c'. Without containChar every position is a digit 0 to 9, and
        // a length of 0 or less returns an empty string.
        Random codeRandom = new Random();
        String allChar = "";

        if (containChar) {
            for (int i = 0; i < length; i++) {
                String charOrNum = codeRandom.nextInt(2) % 2 == 0 ? "char" : "num";
                if ("char".equalsIgnoreCase(charOrNum)) {
                    int choice = codeRandom.nextInt(2) % 2 == 0 ? 65 : 97;
                    allChar += (char) (choice + codeRandom.nextInt(26));
                } else if ("num".equalsIgnoreCase(charOrNum)) {
                    allChar += codeRandom.nextInt(10) + "";
                }
            }
        } else {
            for (int i = 0; i < length; i++) {
                allChar += codeRandom.nextInt(10) + "";
            }
        }

        return allChar;
    }


    public void refresh() {
        code = generateCode(codeLength, containChar);
        // A wrap_content size follows the code, so the view is measured again.
        requestLayout();

        // Rendering needs a known size, which only onDraw records; before the first draw only the
        // code changes, and onDraw builds the bitmap later.
        if (viewWidth > 0 && viewHeight > 0) {
            codeBitmap = renderCodeBitmap();

            invalidate();
        }
    }

    public void setCode(String code) {
        this.code = code;
        requestLayout();

        if (viewWidth > 0 && viewHeight > 0) {
            codeBitmap = renderCodeBitmap();

            invalidate();
        }
    }

    /**
     * 画验证码bitmap
     */
    public final Bitmap renderCodeBitmap() {
        // The previous bitmap is recycled before the new one is made; callers assign the result
        // back to codeBitmap.
        if (codeBitmap != null && !codeBitmap.isRecycled()) {
            codeBitmap.recycle();
            codeBitmap = null;
        }

        // Needs positive viewWidth and viewHeight, which refresh and setCode check before calling.
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(backgroundColor);


        paint.setStrokeWidth(3);//设置画笔的宽度

        // draw text
        paint.setTextSize(textSize);

        float textWidth = paint.measureText(code);
        int codeSize = code.length();

        // The free width is split into codeSize + 1 equal gaps, and character i (1-based) is drawn
        // at charWidth*i + gap*(i-1). For width 200, text width 80 and four characters, charWidth
        // is 20 and the gap is 24, so x is 20, 64, 108 and 152. An empty code makes the loop run
        // zero times.
        float charWidth = textWidth / codeSize;
        float charWidthSpace = (float) (viewWidth - textWidth) / (codeSize + 1);

        for (int i = 1; i <= codeSize; i++) {
            // Each channel lies in 20 to 219, so no character is pure black or pure white.
            paint.setARGB(255, random.nextInt(200) + 20, random.nextInt(200) + 20, random.nextInt(200) + 20);

            // The baseline sits at 3.5/5 of the height, for example y = 70 in a view 100 pixels
            // tall.
            canvas.drawText(String.valueOf(code.charAt(i - 1)), (charWidth * i + charWidthSpace * (i - 1)), (float) (3.5 * viewHeight / 5), paint);
        }

        // draw point or line
        paint.setARGB(255, random.nextInt(200) + 20, random.nextInt(200) + 20, random.nextInt(200) + 20);
        paint.setStrokeWidth(1);//设置画笔的宽度

        // All points and lines share one random color and are drawn after the text, so they lie
        // over the characters.
        for (int i = 0; i < pointCount; i++) {
            drawRandomPoint(canvas, paint);
        }

        for (int i = 0; i < lineCount; i++) {
            drawRandomLine(canvas, paint);
        }

        return bitmap;
    }

    /**
     * draw random point
     */
    public static void drawRandomPoint(Canvas canvas, Paint paint) {
        // Coordinates are random in 0 to size - 1 and then shifted by 10, so x spans 10 to
        // viewWidth + 9.
        PointF pointF = new PointF(random.nextInt(viewWidth) + 10, random.nextInt(viewHeight) + 10);
        canvas.drawPoint(pointF.x, pointF.y, paint);
    }

    /**
     * draw random line
     */
    public static void drawRandomLine(Canvas canvas, Paint paint) {
        canvas.drawLine(random.nextInt(viewWidth), random.nextInt(viewHeight), random.nextInt(viewWidth), random.nextInt(viewHeight), paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // These values are captured on every draw and are the only source of the size that
        // rendering and the static helpers use.
        viewWidth = getWidth();

        viewHeight = getHeight();


        // The bitmap is rebuilt here when none exists or the view's size has changed since it was
        // drawn.
        if (null == codeBitmap || codeBitmap.getWidth() != viewWidth || codeBitmap.getHeight() != viewHeight) {
            codeBitmap = renderCodeBitmap();
        }

        /**
         * 绘制位图的方法：
         * drawBitmap(来源于drawable的bitmap, 原始位图左上角x，原始位图左上角y， 位图画笔)
         */
        canvas.drawBitmap(codeBitmap, 0, 0, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width, height;

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        // Any mode other than EXACTLY sizes that side to the code's text bounds plus padding. For
        // example, text bounds 80 wide with padding 8 on each side give a width of 96.
        if (wMode != MeasureSpec.EXACTLY) {
            paint.setTextSize(textSize);
            paint.getTextBounds(code, 0, code.length(), textBounds);//获取文本的边界

            float textWidth = textBounds.width();

            width = (int) (getPaddingLeft() + textWidth + getPaddingRight());
        }

        if (hMode != MeasureSpec.EXACTLY) {

            paint.setTextSize(textSize);
            paint.getTextBounds(code, 0, code.length(), textBounds);//获取文本的边界

            float textHeight = textBounds.height();

            height = (int) (getPaddingTop() + textHeight + getPaddingBottom());
        }
        setMeasuredDimension(width, height);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down action refreshes, so one tap renders one new code; the return value still
        // comes from View's default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (clickRefresh) {
                refresh();
            }
        }
        return super.onTouchEvent(event);
    }
}
