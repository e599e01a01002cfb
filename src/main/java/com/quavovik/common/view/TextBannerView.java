/*
 * Shows a list of strings in a ViewFlipper, switching to the next one after a fixed interval with
 * a slide animation chosen from XML attributes. The constructor reads the attributes, adds the
 * flipper and starts the timer. setData then replaces the text views, and each TextView is styled
 * from the stored attributes. FlipRunnable moves forward one view and posts itself again while
 * running is true. Attach and detach start and stop the timer, and detached blocks a restart.
 * Clicks and switches are reported through OnItemListener with the shown text and its index.
 */
package com.quavovik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.common.R;

import java.util.ArrayList;

/**
 * 文字轮播控件
 */
public class TextBannerView extends RelativeLayout {

    public ViewFlipper flipper;
    public int interval = 3000;
    public boolean singleLine = false;
    /**
     * Set while the view is off the window, so startFlipping does nothing between
     * onDetachedFromWindow and the next onAttachedToWindow.
     */
    public boolean detached;
    public int textColor = 0xff000000;
    public int textSize = 14;
    public int gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;//左对齐并垂直居中（默认）
    //文字轮播动画，值为0-3,0：从下到上；1：从上到下；2：从右到左；3：从左到右。默认值 0
    public boolean hasDirection = false;//是否需要设置direction
    public int direction = 0;
    public int inAnim = R.anim.anim_bottom_in;
    public int outAnim = R.anim.anim_top_out;
    public boolean hasDuration = false;
    public int animDuration = 500;

    /**
     * The default of -1 selects the default case below, which gives anti-aliased text with no
     * strike-through or underline.
     */
    public int flags = -1;//文字绘制标志
    public int typeface = Typeface.NORMAL;//默认风格

    public ArrayList<String> dataList = new ArrayList<>();

    /**
     * True from the time startFlipping posts the runnable until stopFlipping removes it.
     * FlipRunnable checks it before each step.
     */
    public boolean running;

    public FlipRunnable flipRunnable = new FlipRunnable();
    public OnItemListener itemListener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    /**
     * 初始化配置
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TextBannerView, defStyleAttr, 0);
        // The interval is in milliseconds and defaults to 3000 when the attribute is absent.
        interval = typedArray.getInteger(R.styleable.TextBannerView_common_tb_interval, interval);
        singleLine = typedArray.getBoolean(R.styleable.TextBannerView_common_tb_single_line, false);

        textColor = typedArray.getColor(R.styleable.TextBannerView_common_tb_text_color, textColor);

        //判断自定义属性是否有值，再从中获取text_size的值，然后进行单位转换
        int textSize = R.styleable.TextBannerView_common_tb_text_size;
        if (typedArray.hasValue(textSize)) {
            // getDimension returns pixels, but TextView.setTextSize(float) expects sp, so the
            // value is converted back. For example, 28px at a scale factor of 2 becomes 14sp.
            float dimension = typedArray.getDimension(textSize, this.textSize);
            this.textSize = (int) dimension;
            this.textSize = ConvertUtils.px2sp(this.textSize);//单位转换
        }

        // Values other than 0, 1 and 2 leave the default of left-aligned and vertically centred.
        int anInt = typedArray.getInt(R.styleable.TextBannerView_common_tb_gravity, 0);
        switch (anInt) {
            case 0:
                gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
        }

        int animDuration = R.styleable.TextBannerView_common_tb_anim_duration;
        // Records whether the XML set a duration. The duration itself falls back to 500 ms either
        // way.
        hasDuration = typedArray.hasValue(animDuration);
        this.animDuration = typedArray.getInt(animDuration, this.animDuration);

        //方向
        int animDirection = R.styleable.TextBannerView_common_tb_direction;
        hasDirection = typedArray.hasValue(animDirection);
        // The direction is stored as read. A value outside 0 to 3 hits the default case and keeps
        // the bottom-in and top-out animations.
        int directionAnim = typedArray.getInt(animDirection, direction);//默认从下到上
        this.direction = directionAnim;
        if (hasDirection) {
            switch (directionAnim) {
                case 0:
                    inAnim = R.anim.anim_bottom_in;
                    outAnim = R.anim.anim_top_out;
                    break;
                case 1:
                    inAnim = R.anim.anim_top_in;
                    outAnim = R.anim.anim_bottom_out;
                    break;
                case 2:
                    inAnim = R.anim.anim_right_in;
                    outAnim = R.anim.anim_left_out;
                    break;
                case 3:
                    inAnim = R.anim.anim_left_in;
                    outAnim = R.anim.anim_right_out;
                    break;
                default:
                    break;
            }
        } else {
            inAnim = R.anim.anim_bottom_in;
            outAnim = R.anim.anim_top_out;
        }

        //文字绘制标志
        anInt = typedArray.getInt(R.styleable.TextBannerView_common_tb_flags, flags);
        // 0 adds a strike-through and 1 adds an underline. Any other value, including the -1
        // default, gives plain anti-aliased text.
        switch (anInt) {
            case 0:
                flags = Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG; //文字中间加删除线
                break;
            case 1:
                flags = Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG; //文字底部加下划线
                break;
            default:
                flags = Paint.ANTI_ALIAS_FLAG;
                break;
        }

        //font_style
        anInt = typedArray.getInt(R.styleable.TextBannerView_common_tb_typeface, typeface);
        // The raw attribute value is stored first, so a value outside 0 to 3 is kept as given and
        // passed to setTypeface.
        typeface = anInt;
        switch (anInt) {
            case 0:
                typeface = Typeface.NORMAL;
                break;
            case 1:
                typeface = Typeface.BOLD; //加粗
                break;
            case 2:
                typeface = Typeface.ITALIC; //斜体
                break;
            case 3:
                typeface = Typeface.BOLD_ITALIC;//粗斜体
                break;
        }

        // The attribute array must not be read after recycle, so every value is copied into a
        // field above.
        typedArray.recycle();

        flipper = new ViewFlipper(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        flipper.setLayoutParams(params);

        addView(flipper);
        // The constructor starts the timer, so running is already true by attach, and the start in
        // onAttachedToWindow then does nothing.
        startFlipping();

        flipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child index matches the list index because setData adds the views in list
                // order. The isEmpty check skips clicks when no data has been set or after
                // release.
                int position = flipper.getDisplayedChild();
                if (itemListener != null && !dataList.isEmpty()) {
                    itemListener.onItemClick(dataList.get(position), position);
                }
            }
        });
    }

    /**
     * Clears the data and the listener but leaves the text views in the flipper. Later clicks and
     * switches are then not reported, because the list is empty.
     */
    public void release() {
        if (dataList != null) {
            dataList.clear();
        }
        if (itemListener != null) {
            itemListener = null;
        }
    }

    /**
     * 设置文字轮播动画（因为动画是固定好了的，所以这里直接Set多少，就播放多少）
     */
    public final void setAnimations(int in, int out) {
        // The XML animations are reloaded on each flip, and their duration is replaced with
        // animDuration.
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), in);
        inAnim.setDuration(animDuration);
        flipper.setInAnimation(inAnim);

        Animation outAnim = AnimationUtils.loadAnimation(getContext(), out);
        outAnim.setDuration(animDuration);
        flipper.setOutAnimation(outAnim);
    }

    /**
     * 设置展示的单项文字
     */
    public final void bindItemView(TextView itemView, int posIndex) {
        // posIndex must be a valid index into dataList. setData calls this once for each entry.
        itemView.setText(dataList.get(posIndex));
        itemView.setSingleLine(singleLine);
        itemView.setEllipsize(TextUtils.TruncateAt.END);//文字过多则省略显示
        itemView.setTextColor(textColor);
        itemView.setTextSize(textSize);
        itemView.setGravity(gravity);
        // This replaces all paint flags on the TextView with the chosen set.
        itemView.getPaint().setFlags(flags);
        itemView.setTypeface(null, typeface);
    }

    /**
     * 更新
     */
    public class FlipRunnable implements Runnable {

        @Override
        public void run() {
            // Each pass moves forward one view and then posts itself again after interval plus
            // animDuration, for example 3000 + 500 = 3500 ms, so the pause does not overlap the
            // animation.
            if (running) {
                setAnimations(inAnim, outAnim);
                flipper.showNext();

                // The displayed child is read after showNext, so the reported item is the one now
                // being shown.
                int position = flipper.getDisplayedChild();
                if (itemListener != null && !dataList.isEmpty()) {
                    itemListener.onItemSwitched(dataList.get(position), position);
                }
                //Add callback for next flipping
                postDelayed(this, interval + animDuration);
            } else {
                //Stop Flipping while running condition set to false
                stopFlipping();
            }
        }
    }

    //*****************************************************************************************
    //*----------------------------------------控件触发区-----------------------------------------***
    //*****************************************************************************************

    /**
     * Start ViewFlipping
     */
    public void startFlipping() {
        // The guard stops a second runnable from being queued on top of one already pending, and
        // stops any start while detached.
        if (running || detached) return;
        running = true;
        // The first flip waits only interval, without animDuration, because no animation has run
        // yet.
        postDelayed(flipRunnable, interval);
    }

    /**
     * Stop ViewFlipping
     */
    public void stopFlipping() {
        if (!running) return;
        removeCallbacks(flipRunnable);//建议：只要需要不想再执行这个任务的时候调用removeCallbacks，哪怕这个任务已经执行完毕了
        // Cleared only after the callbacks are removed, so a later startFlipping posts a fresh
        // runnable.
        running = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // detached must be cleared before startFlipping, because startFlipping returns early while
        // it is set.
        detached = false;
        startFlipping();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // detached is set so that a startFlipping call while off the window cannot restart the
        // timer.
        detached = true;
        stopFlipping();
    }

    //*****************************************************************************************
    //*----------------------------------------暴露方法-----------------------------------------***
    //*****************************************************************************************

    /**
     * 填充数据
     */
    public void setData(ArrayList<String> list) {
        // A null or empty list is ignored and the current items stay on screen.
        if (list == null || list.isEmpty()) return;
        dataList.clear();
        dataList.addAll(list);

        // Old views are removed so that the flipper's child indexes again match the new dataList.
        flipper.removeAllViews();
        TextView tv;
        for (int position = 0; position < dataList.size(); position++) {
            tv = new TextView(getContext());
            bindItemView(tv, position);
            // Each view is added at its list index, which keeps getDisplayedChild usable as an
            // index into dataList.
            flipper.addView(tv, position);
        }
    }

    //*****************************************************************************************
    //*----------------------------------------Item监听-----------------------------------------***
    //*****************************************************************************************

    /**
     * 监听文字轮播
     */
    public interface OnItemListener {
        void onItemClick(String text, int position);

        void onItemSwitched(String text, int position);
    }

    /**
     * The same listener receives both clicks and automatic switches. Passing null stops both.
     */
    public void setOnItemListener(OnItemListener onItemListener) {
        this.itemListener = onItemListener;
    }
}
