/*
 * Declares the view references for a layout built around a MaxHeightScrollView. It has a header
 * with title, subtitle, market price and count texts, a parameter area, a recommendation
 * RecyclerView, a cover image, and a bottom area holding ctaLayout and ctaText. Every field is
 * final and set once from the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.scrollview.MaxHeightScrollView;

public abstract class MaxHeightBaseBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final ConstraintLayout bottomLayout;
    public final TextView countText;
    public final ImageFilterView coverImage;
    public final RelativeLayout ctaLayout;
    public final TextView ctaText;
    public final View divider;
    public final ConstraintLayout headerLayout;
    public final TextView marketPriceText;
    public final TextView moreText;
    public final LinearLayout paramsLayout;
    public final TextView paramsTitle;
    public final RecyclerView recommendList;
    public final MaxHeightScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters run from titleText2 to bottomDivider2, an order unlike the field list, and each
     * value ending in 2 fills the field with the same stem. Several arguments share a type,
     * including the two plain Views divider2 and bottomDivider2 and many TextViews, so swapped
     * arguments compile but bind the wrong views.
     */
    public MaxHeightBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText2, ConstraintLayout headerLayout2, TextView subtitleText2, TextView marketPriceText2, TextView countText2, ConstraintLayout bottomLayout2, RelativeLayout ctaLayout2, TextView ctaText2, LinearLayout paramsLayout2, MaxHeightScrollView scrollView2, TextView paramsTitle2, RecyclerView recommendList2, TextView moreText2, View divider2, ImageFilterView coverImage2, View bottomDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText2;
        this.headerLayout = headerLayout2;
        this.subtitleText = subtitleText2;
        this.marketPriceText = marketPriceText2;
        this.countText = countText2;
        this.bottomLayout = bottomLayout2;
        this.ctaLayout = ctaLayout2;
        this.ctaText = ctaText2;
        this.paramsLayout = paramsLayout2;
        this.scrollView = scrollView2;
        this.paramsTitle = paramsTitle2;
        this.recommendList = recommendList2;
        this.moreText = moreText2;
        this.divider = divider2;
        this.coverImage = coverImage2;
        this.bottomDivider = bottomDivider2;
    }
}
