/*
 * Keeps final references to the twelve widgets of the record layout, each stored once from the
 * constructor argument in the same position. RecordBinding fills them by casting its mapped view
 * array, and the root view stays in that subclass.
 */
package member.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class RecordBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView consumedText;
    public final TextView delayTimeText;
    public final TextView freezePointsText;
    public final TextView growthText;
    public final TextView pointsText;
    public final TextView rankText;
    public final TabLayout tabLayout;
    public final TextView todayPointsText;
    public final MaterialToolbar toolbar;
    public final View dividerView;
    public final ViewPager2 viewPager;

    /**
     * Seven of the arguments are TextViews: six in a row after the AppBarLayout and one after the
     * TabLayout. Only their position tells them apart, so reordering them compiles and mislabels
     * fields.
     */
    public RecordBindingBase(Object obj, View view, int i, AppBarLayout appBarLayout, TextView textView, TextView textView2, TextView textView3,
                             TextView textView4, TextView textView5, TextView textView6, TabLayout tabLayout, TextView textView7,
                             MaterialToolbar materialToolbar, View view2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.consumedText = textView;
        this.delayTimeText = textView2;
        this.freezePointsText = textView3;
        this.growthText = textView4;
        this.pointsText = textView5;
        this.rankText = textView6;
        this.tabLayout = tabLayout;
        this.todayPointsText = textView7;
        this.toolbar = materialToolbar;
        this.dividerView = view2;
        this.viewPager = viewPager2;
    }
}
