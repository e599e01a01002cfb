// Stand-in for BannerViewPager (not served by any registry here), written from the app's callers.
// A ViewPager2 of banner pages with a dot indicator drawn over its bottom edge; while its lifecycle is
// resumed it turns to the next page every 3 seconds.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean autoPlaying;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    /** Plays the banner while the lifecycle is resumed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                setAutoPlay(true);
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                setAutoPlay(false);
            }
        });
        return this;
    }

    /** Gap in pixels between neighbouring pages. */
    public BannerViewPager<T> setPageMargin(int margin) {
        viewPager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        if (adapter != null) adapter.onPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.onPageClickListener = onPageClickListener;
        return this;
    }

    /** Attaches the adapter to the pager; call after the setters. */
    public void create() {
        viewPager.setAdapter(adapter);
    }

    public void refreshData(List<T> list) {
        if (adapter == null) return;
        adapter.data.clear();
        if (list != null) adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
        invalidate();
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    private void setAutoPlay(boolean play) {
        removeCallbacks(nextPage);
        autoPlaying = play;
        if (play) postDelayed(nextPage, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlaying) setAutoPlay(true);
    }

    /** Dots centred near the bottom edge, the current page's in the checked colour. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        RecyclerView.Adapter<?> pages = viewPager.getAdapter();
        int count = pages == null ? 0 : pages.getItemCount();
        if (count < 2) return;
        float radius = 3 * getResources().getDisplayMetrics().density;
        float gap = 4 * radius;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() - 4 * radius;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == viewPager.getCurrentItem() ? checkedColor : normalColor);
            canvas.drawCircle(x + i * gap, y, radius, dotPaint);
        }
    }
}
