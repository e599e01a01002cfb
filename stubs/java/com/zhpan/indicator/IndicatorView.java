// Stand-in for ViewPagerIndicator's IndicatorView (not served by any registry here), written from the
// app's callers: most only hold it as a view of their layouts (BannerViewPager draws its own dots); the goods
// parameters page sets the page count (setPageSize), the dot gap (setSliderGap), redraws (notifyDataChanged) and
// selects a page (onPageSelected).
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int gap;
    private int current;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the number of pages (dots). */
    public IndicatorView setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /** Sets the gap between dots in pixels. */
    public IndicatorView setSliderGap(int gap) {
        this.gap = gap;
        return this;
    }

    /** Redraws after the settings changed. */
    public void notifyDataChanged() {
        setVisibility(pageSize > 1 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 0) return;
        float d = getHeight();
        float x = (getWidth() - (pageSize * d + (pageSize - 1) * gap)) / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == current ? Color.parseColor("#F65730") : Color.parseColor("#DDDDDD"));
            canvas.drawCircle(x + d / 2, d / 2, d / 2, paint);
            x += d + gap;
        }
    }
}
