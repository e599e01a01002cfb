/*
 * Keeps six views of a layout that pairs a refresh layout with a ViewPager2 header area as final
 * fields, for callers to read directly. A subclass supplies them once through the constructor in
 * parameter order.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshViewPagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView topIv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each parameter has a distinct type except emptyView, which is a plain View, so any view
     * passed in that position compiles.
     */
    public RefreshViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , ImageView topIv
            , SmartRefreshLayout refreshLayout
            , View emptyView
            , ConstraintLayout headerLayout
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.topIv = topIv;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.headerLayout = headerLayout;
        this.viewPager = viewPager;
    }
}
