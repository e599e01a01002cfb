/*
 * Holds fifteen views of the home_subscribe layout, all set once by the constructor. They run from
 * the AppBarLayout and CoordinatorLayout root, through a group of alreadyNull views and a
 * RecyclerView, to a TabLayout and a NoScrollViewPager. Unlike the item bases, the root layout is
 * a field here and is passed in with the other views. Three getters return alreadyLayout,
 * alreadyNullLayout and tab under other names.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSubscribeBase extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout alreadyLayout;
    @NonNull
    public final android.widget.RelativeLayout alreadyNullLayout;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView alreadyNullIcon;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView alreadyNullIcon2;
    @NonNull
    public final android.widget.TextView alreadyNullText1;
    @NonNull
    public final android.widget.TextView alreadyNullText2;
    @NonNull
    public final android.view.View alreadyNullView1;
    @NonNull
    public final android.view.View alreadyNullView2;
    @NonNull
    public final android.view.View alreadyNullView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView alreadyRecycler;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final android.widget.TextView popText;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;
    /**
     * viewPager is typed as NoScrollViewPager, so the subclass cast must produce that class, not a
     * plain ViewPager.
     */
    @NonNull
    public final com.quavovik.base.widget.viewpager.NoScrollViewPager viewPager;

    /**
     * Fifteen view parameters follow the three ViewDataBinding arguments, in the same order as the
     * fields, with rootLayout twelfth.
     */
    public HomeSubscribeBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , android.widget.LinearLayout alreadyLayout
            , android.widget.RelativeLayout alreadyNullLayout
            , androidx.constraintlayout.utils.widget.ImageFilterView alreadyNullIcon
            , androidx.constraintlayout.utils.widget.ImageFilterView alreadyNullIcon2
            , android.widget.TextView alreadyNullText1
            , android.widget.TextView alreadyNullText2
            , android.view.View alreadyNullView1
            , android.view.View alreadyNullView2
            , android.view.View alreadyNullView3
            , androidx.recyclerview.widget.RecyclerView alreadyRecycler
            , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
            , android.widget.TextView popText
            , com.google.android.material.tabs.TabLayout tab
            , com.quavovik.base.widget.viewpager.NoScrollViewPager viewPager
    ) {
        // Only these three arguments reach ViewDataBinding; the views are kept solely in the
        // fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.alreadyLayout = alreadyLayout;
        this.alreadyNullLayout = alreadyNullLayout;
        this.alreadyNullIcon = alreadyNullIcon;
        this.alreadyNullIcon2 = alreadyNullIcon2;
        this.alreadyNullText1 = alreadyNullText1;
        this.alreadyNullText2 = alreadyNullText2;
        this.alreadyNullView1 = alreadyNullView1;
        this.alreadyNullView2 = alreadyNullView2;
        this.alreadyNullView3 = alreadyNullView3;
        this.alreadyRecycler = alreadyRecycler;
        // Stored like the others; the subclass later clears its tag through this field.
        this.rootLayout = rootLayout;
        this.popText = popText;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    // The generated view names (from the layout ids) that the code reads.
    public android.widget.LinearLayout getHomeSubscribeAlreadyCl() { return alreadyLayout; }
    /**
     * Returns alreadyNullLayout, the RelativeLayout, whereas getHomeSubscribeAlreadyCl above
     * returns the LinearLayout alreadyLayout, so the two getters reach different views.
     */
    public android.widget.RelativeLayout getHomeSubscribeAlreadyNullCl() { return alreadyNullLayout; }
    /**
     * Returns the tab field itself; changes made through it show on the same TabLayout.
     */
    public com.google.android.material.tabs.TabLayout getHomeSubscribeTab() { return tab; }
}
