/*
 * Abstract base for the subscribe list screen. It stores the title, search icon, status view,
 * tabs, back button parts, top bar, top title and ViewPager2 as final fields set once in the
 * constructor. The getters below return those same fields under other names, so callers reach the
 * same view objects either way.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class SubscribeListBaseBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleTv;
    public final ImageFilterView searchIv;
    public final View statusView;
    public final TabLayout tabLayout;
    public final LinearLayout topBackLayout;
    public final ImageView topBackIv;
    public final ConstraintLayout topLayout;
    public final TextView topTitleTv;
    public final ViewPager2 viewPager;

    public SubscribeListBaseBinding(Object bindingComponent
            , View rootView
            , int localFieldCount
            , TextView titleTv
            , ImageFilterView searchIv
            , View statusView
            , TabLayout tabLayout
            , LinearLayout topBackLayout
            , ImageView topBackIv
            , ConstraintLayout topLayout
            , TextView topTitleTv
            , ViewPager2 viewPager
    ) {
        // Fields follow the parameter order one to one, so a subclass must pass the views in
        // exactly that order.
        super(bindingComponent, rootView, localFieldCount);
        this.titleTv = titleTv;
        this.searchIv = searchIv;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.topBackLayout = topBackLayout;
        this.topBackIv = topBackIv;
        this.topLayout = topLayout;
        this.topTitleTv = topTitleTv;
        this.viewPager = viewPager;
    }

    // The generated names SubscribeListActivity reads the views by.
    public LinearLayout getSubscribeListTopBack() { return topBackLayout; }
    /**
     * Returns the same object as the searchIv field.
     */
    public ImageFilterView getSubscribeListSearchIv() { return searchIv; }
    /**
     * Returns titleTv, which SubscribeListBinding fills from subscribe_list_edit_tv, not from
     * subscribe_list_top_title.
     */
    public TextView getSubscribeListEditTv() { return titleTv; }
}
