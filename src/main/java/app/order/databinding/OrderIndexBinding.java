/*
 * Holds typed references to the views of an order index screen. These are a top bar with status
 * view, back layout, line view and filter text, a search box with icon and hint, and a TabLayout
 * alongside a ViewPager2. OrderActivityIndexBindingImpl looks these views up and passes them to
 * the constructor, which only stores them.
 */
package app.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class OrderIndexBinding extends ViewDataBinding {
    public final ConstraintLayout topLayout;
    public final TextView topFilterText;
    public final LinearLayout topBackLayout;
    /**
     * Declared as a plain View, so any view type in the layout fits; callers that need more must
     * cast.
     */
    public final View topRightLine;
    public final View topStatusView;
    /**
     * Also a plain View; the search icon and hint text are held in separate fields.
     */
    public final View searchView;
    public final TextView searchHintText;
    public final ImageView searchIcon;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Parameter order differs from field order. OrderActivityIndexBindingImpl passes slots by
     * position, so the two must be changed together.
     */
    public OrderIndexBinding(Object dataBindingComponent, View root, int localFieldCount, View searchView, TextView searchHintText, ImageView searchIcon, TabLayout tabLayout, ViewPager2 viewPager, ConstraintLayout topLayout, View topStatusView, View topRightLine, LinearLayout topBackLayout, TextView topFilterText) {
        super(dataBindingComponent, root, localFieldCount);
        this.searchView = searchView;
        this.searchHintText = searchHintText;
        this.searchIcon = searchIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.topLayout = topLayout;
        this.topStatusView = topStatusView;
        this.topRightLine = topRightLine;
        this.topBackLayout = topBackLayout;
        this.topFilterText = topFilterText;
    }
}
