/*
 * Keeps final references to the ten widgets of the rank layout, each stored once from the
 * constructor argument at the same position. RankBinding supplies them by casting entries of its
 * mapped view array. The root is not among them and is kept in the subclass.
 */
package member.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RankBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView labelText;
    public final ImageFilterView pointIcon;
    public final TextView pointText;
    public final SmartRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final TextView timeText;
    public final MaterialToolbar toolbar;
    /**
     * A plain View, so only general View calls apply to it.
     */
    public final View dividerView;
    public final ViewPager2 viewPager;

    /**
     * Positional arguments: labelText, pointText and timeText are all TextViews at the second,
     * fourth and seventh places, so swapping them still compiles. The plain View at the
     * second-to-last place becomes dividerView.
     */
    public RankBindingBase(Object obj, View view, int i, AppBarLayout appBarLayout, TextView textView,
                           ImageFilterView imageFilterView, TextView textView2, SmartRefreshLayout smartRefreshLayout,
                           TabLayout tabLayout, TextView textView3, MaterialToolbar materialToolbar, View view2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.labelText = textView;
        this.pointIcon = imageFilterView;
        this.pointText = textView2;
        this.refreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.timeText = textView3;
        this.toolbar = materialToolbar;
        this.dividerView = view2;
        this.viewPager = viewPager2;
    }
}
