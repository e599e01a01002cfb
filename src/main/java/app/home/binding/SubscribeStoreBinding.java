/*
 * Gives typed, final access to the 24 views of a store page. These are a top area with back,
 * title, cart and search, a CoordinatorLayout and AppBarLayout with avatar, name, collect button,
 * star rating, counts and a flag flow, and a TabLayout over a ViewPager2. Subclasses cast the
 * mapped views and pass them to the constructor, which stores each one and hands the binding
 * component, root and local field count to ViewDataBinding. rootLayout is among the passed views,
 * so a subclass supplies the layout root here rather than keeping its own field.
 */
package app.home.binding;

import android.view.View;

public abstract class SubscribeStoreBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * Holds the layout root; SubscribeStoreBindingImpl passes bindings[0] here and later clears
     * its tag through this field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView flagLabel;
    public final android.widget.TextView rankLabel;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.constraintlayout.utils.widget.ImageFilterView avatar;
    public final android.widget.TextView avatarFlag;
    public final android.widget.LinearLayout backLayout;
    public final android.widget.ImageView backIcon;
    public final androidx.constraintlayout.utils.widget.ImageFilterView cartIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final android.widget.Button collectButton;
    public final com.quavovik.base.widget.custom.flagflow.FlagFlowLayout flagFlow;
    public final androidx.constraintlayout.utils.widget.ImageFilterView topImage;
    public final android.widget.TextView nameView;
    public final android.widget.TextView numView;
    public final androidx.constraintlayout.widget.ConstraintLayout orderLayout;
    public final androidx.constraintlayout.utils.widget.ImageFilterView searchIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout starLayout;
    public final com.quavovik.base.widget.custom.ratingbar.StarRatingBar starRatingBar;
    public final android.widget.TextView starText;
    public final android.widget.TextView titleView;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The 24 parameters have a fixed order, and many share a type (seven TextViews, four
     * ImageFilterViews, four ConstraintLayouts), so a misplaced argument still compiles and binds
     * the wrong view.
     */
    public SubscribeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView flagLabel
        , android.widget.TextView rankLabel
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView avatar
        , android.widget.TextView avatarFlag
        , android.widget.LinearLayout backLayout
        , android.widget.ImageView backIcon
        , androidx.constraintlayout.utils.widget.ImageFilterView cartIcon
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , android.widget.Button collectButton
        , com.quavovik.base.widget.custom.flagflow.FlagFlowLayout flagFlow
        , androidx.constraintlayout.utils.widget.ImageFilterView topImage
        , android.widget.TextView nameView
        , android.widget.TextView numView
        , androidx.constraintlayout.widget.ConstraintLayout orderLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView searchIcon
        , androidx.constraintlayout.widget.ConstraintLayout starLayout
        , com.quavovik.base.widget.custom.ratingbar.StarRatingBar starRatingBar
        , android.widget.TextView starText
        , android.widget.TextView titleView
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // _localFieldCount sets how many observable fields the base class tracks;
        // SubscribeStoreBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.rootLayout = rootLayout;
        this.flagLabel = flagLabel;
        this.rankLabel = rankLabel;
        this.tabLayout = tabLayout;
        this.avatar = avatar;
        this.avatarFlag = avatarFlag;
        this.backLayout = backLayout;
        this.backIcon = backIcon;
        this.cartIcon = cartIcon;
        this.topLayout = topLayout;
        this.collectButton = collectButton;
        this.flagFlow = flagFlow;
        this.topImage = topImage;
        this.nameView = nameView;
        this.numView = numView;
        this.orderLayout = orderLayout;
        this.searchIcon = searchIcon;
        this.starLayout = starLayout;
        this.starRatingBar = starRatingBar;
        this.starText = starText;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
