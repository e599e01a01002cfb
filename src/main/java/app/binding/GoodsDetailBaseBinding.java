/*
 * Holds final references to the twenty-nine views of a goods detail layout, set once by the only
 * constructor and never reassigned. Among them are three Buttons, ten TextViews, a CheckBox, two
 * RecyclerViews, a refresh layout, a consecutive scroller layout, an AppBarLayout and a
 * FloatingActionButton. No inflate method or binding state is declared here. A subclass must
 * therefore map the layout, pass every view up in parameter order and implement the abstract
 * rebinding methods of ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GoodsDetailBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.CheckBox selectAllCheckBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBarLayout;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout centerLayout;
    @NonNull
    public final android.widget.TextView countText;
    /**
     * Typed to the library's own scroller class, so the view a subclass passes must be that class
     * or a subclass of it.
     */
    @NonNull
    public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView infoTitleText;
    @NonNull
    public final android.widget.LinearLayout richContentLayout;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    /**
     * The same type rule holds here: the view passed must be the library's refresh layout class or
     * a subclass of it.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * This is the second RecyclerView; it and listView are told apart only by constructor
     * position.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsListView;
    @NonNull
    public final android.widget.TextView goodsTitleText;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cartLayout;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton;

    /**
     * Order is the contract with subclasses. Ten TextViews and three Buttons share types, so
     * swapping, for example, the submitButton and secondaryButton arguments compiles and runs but
     * leaves each field holding the other view.
     */
    public GoodsDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button primaryButton
        , android.widget.TextView titleText
        , android.widget.CheckBox selectAllCheckBox
        , androidx.constraintlayout.widget.ConstraintLayout bottomBarLayout
        , android.widget.TextView totalText
        , android.widget.Button submitButton
        , androidx.constraintlayout.widget.ConstraintLayout centerLayout
        , android.widget.TextView countText
        , com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout
        , android.widget.TextView emptyText
        , android.widget.Button secondaryButton
        , android.widget.TextView priceText
        , android.widget.RelativeLayout toolbarLayout
        , android.widget.ImageView backIcon
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView infoTitleText
        , android.widget.LinearLayout richContentLayout
        , android.widget.ImageView arrowIcon
        , android.widget.TextView noteText
        , androidx.recyclerview.widget.RecyclerView listView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView goodsListView
        , android.widget.TextView goodsTitleText
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout cartLayout
        , android.widget.TextView summaryText
        , android.widget.TextView footerText
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton
    ) {
        // ViewDataBinding is built before any field below is assigned, so nothing here is set
        // while the superclass constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.selectAllCheckBox = selectAllCheckBox;
        this.bottomBarLayout = bottomBarLayout;
        this.totalText = totalText;
        this.submitButton = submitButton;
        this.centerLayout = centerLayout;
        this.countText = countText;
        this.scrollerLayout = scrollerLayout;
        this.emptyText = emptyText;
        this.secondaryButton = secondaryButton;
        this.priceText = priceText;
        this.toolbarLayout = toolbarLayout;
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.infoTitleText = infoTitleText;
        this.richContentLayout = richContentLayout;
        this.arrowIcon = arrowIcon;
        this.noteText = noteText;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.goodsListView = goodsListView;
        this.goodsTitleText = goodsTitleText;
        this.appBarLayout = appBarLayout;
        this.cartLayout = cartLayout;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.floatingButton = floatingButton;
    }


}
