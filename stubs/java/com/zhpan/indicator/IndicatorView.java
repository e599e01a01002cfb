// Stand-in for ViewPagerIndicator's IndicatorView (not served by any registry here), written from the
// app's callers, which only hold it as a view of their layouts (BannerViewPager draws its own dots).
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
