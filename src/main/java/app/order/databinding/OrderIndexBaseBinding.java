/*
 * Holds typed references to the eight views of the order index screen: a top ConstraintLayout with
 * a back LinearLayout, a line View, a filter TextView, a search View and ImageView, a TabLayout
 * and a NoScrollViewPager. The constructor only stores them, in alphabetical order of field name.
 */
package app.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.base.widget.viewpager.NoScrollViewPager;

public abstract class OrderIndexBaseBinding extends ViewDataBinding {

    public final View orderIndexSearch;
    public final ImageView orderIndexSearchIv;
    public final TabLayout orderIndexTab;
    public final LinearLayout orderIndexTopTitleBack;
    /**
     * Typed as the base module's NoScrollViewPager; only the reference is kept here.
     */
    public final NoScrollViewPager orderIndexViewpager;
    public final ConstraintLayout orderTopCl;
    public final View topBackRightLine;
    public final TextView topTitleFilter;

    /**
     * orderIndexSearch and topBackRightLine are both plain Views, so swapping them still compiles
     * but binds the wrong view.
     */
    public OrderIndexBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View orderIndexSearch, ImageView orderIndexSearchIv, TabLayout orderIndexTab,
        LinearLayout orderIndexTopTitleBack, NoScrollViewPager orderIndexViewpager,
        ConstraintLayout orderTopCl, View topBackRightLine, TextView topTitleFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderIndexSearch = orderIndexSearch;
        this.orderIndexSearchIv = orderIndexSearchIv;
        this.orderIndexTab = orderIndexTab;
        this.orderIndexTopTitleBack = orderIndexTopTitleBack;
        this.orderIndexViewpager = orderIndexViewpager;
        this.orderTopCl = orderTopCl;
        this.topBackRightLine = topBackRightLine;
        this.topTitleFilter = topTitleFilter;
    }
}
