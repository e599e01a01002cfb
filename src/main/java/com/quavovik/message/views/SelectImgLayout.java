/*
 * A LinearLayout that measures each side as 200dp unless the parent dictates an exact size, and
 * inflates its child layout from R.layout.select_img_layout on the first onSizeChanged rather than
 * in a constructor. The inflated select_img view reports clicks to this view's onClick, since
 * initView registers the layout itself as its listener.
 */
package com.quavovik.message.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.quavovik.message.R;

import listener.SelectImgListener;

import com.quavovik.base.utils.DensityUtils;

public class SelectImgLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Set by the three-argument constructor, which the other two reach by chaining; initView reads
     * it to get the inflater service.
     */
    public Context context;
    /**
     * Width and height in pixels from the latest onMeasure, overwritten on each pass.
     */
    public int width;
    public int height;
    /**
     * Null until initView runs; onSizeChanged tests it so inflation happens only once.
     */
    public ImageView selectImg;

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.select_img) {
            // no selection listener is ever kept, so this click fails
            throw new NullPointerException();
        }
    }

    public SelectImgLayout(Context context) {
        this(context, null);
    }
    public SelectImgLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectImgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * Inflates with this view as parent and attaches the children to it, so a second call would
     * add another copy of the layout and register the listener again.
     */
    public final void initView() {
        String inflaterService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(inflaterService);
        inflater.inflate(R.layout.select_img_layout, this);
        selectImg = findViewById(R.id.select_img);
        selectImg.setOnClickListener(this);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure lets the inflated children be measured; the setMeasuredDimension below
        // then replaces this view's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = measureWidth(widthMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY keeps the given size, UNSPECIFIED uses 200dp, AT_MOST takes the smaller of 200dp and
     * the limit. If dp2px(200) gives 600px, an AT_MOST spec of 1080px yields 600 and an AT_MOST
     * spec of 400px yields 400.
     */
    public final int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:// 如果是精确值就返回此值
                break;
            case MeasureSpec.UNSPECIFIED:// 如果没有指定大小，就给一个默认值
                size = DensityUtils.dp2px(200.0F);
                break;
            case MeasureSpec.AT_MOST:// 如果是最大就限制到父容器的大小
                size = Math.min(DensityUtils.dp2px(200.0F), size);
                break;
        }
        return size;
    }

    /**
     * Same rules as measureWidth, applied to the height spec.
     */
    public final int measureHeight(int heightMeasureSpec){
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.UNSPECIFIED:
                size = DensityUtils.dp2px(200.0F);
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(DensityUtils.dp2px(200.0F), size);
                break;
        }
        return size;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (selectImg == null) {
            initView();
        }
    }

    public void setSelectListener(SelectImgListener onHistoryClickListener) {
        if (onHistoryClickListener == null) {
            LogUtils.i("SelectImgLayout", "onHistoryClickListener is null");
        }
    }

}
