/*
 * Holds the views of a store or goods screen as public final fields. These include a custom drawer
 * layout, an app bar, a tab strip, a refresh container with a RecyclerView, and cart, search and
 * message buttons. The constructor stores each view argument in the same-named field after
 * ViewDataBinding is initialised, with parameters in field order. The getters return these same
 * views under names that do not follow the field names, so the field a getter returns, not its
 * name, decides which view a caller changes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.lapsexdrawerlayout.LapseXDrawerLayout;

public abstract class StoreMainBinding extends ViewDataBinding {

    // Views
    public final TextView storeMainBadgeText;
    /**
     * Returned by two getters, getAdapterRecommendItemRankCl and getHeaderLayout, so both give the
     * same LinearLayout.
     */
    public final LinearLayout storeMainCartLL;
    public final TextView storeMainCartText;
    public final AppBarLayout storeMainAppBarLayout;
    public final RelativeLayout storeMainCartLayout;
    public final ImageView storeMainCartLayoutIcon;
    public final ImageFilterView storeMainMessageAvatar;
    public final RelativeLayout storeMainCountLayout;
    public final ImageView storeMainCountIcon;
    /**
     * A CoordinatorLayout with no getter; callers reach it through this field.
     */
    public final CoordinatorLayout storeMainLayout;
    public final TextView storeMainCountText;
    public final TextView storeMainEmptyText;
    /**
     * LapseXDrawerLayout is a custom widget from the app's base module, and getDrawerLayout
     * returns this field.
     */
    public final LapseXDrawerLayout storeMainDrawerLayout;
    public final RelativeLayout storeMainMessageLayout;
    public final ImageView storeMainMessageLayoutIcon;
    public final ConstraintLayout storeMainDrawerCL;
    public final View storeMainFilterDivider;
    public final SmartRefreshLayout storeMainRefresh;
    public final RecyclerView storeMainRlv;
    public final ConstraintLayout storeMainFilterLayout;
    public final View storeMainMessageLayoutDivider;
    public final TextView storeMainMessageText;
    /**
     * The filter select container is a FrameLayout with no getter.
     */
    public final FrameLayout storeMainFilterSelectLL;
    public final TextView storeMainSearchLayoutText;
    public final ConstraintLayout storeMainBottomLL;
    public final TextView storeMainTv1;
    public final TextView storeMainTv2;
    public final TextView storeMainTv3;
    public final ConstraintLayout storeMainTabLL;
    public final View storeMainTabBottomDivider;
    public final TextView storeMainTabSearchLayoutText;
    public final ConstraintLayout storeMainTopLL;
    public final TextView storeMainTabText;
    public final TextView storeMainTabTitle;
    public final RelativeLayout storeMainSearchLayout;
    public final ImageView storeMainSearchIcon;
    public final View storeMainTopMenu2bottomDivider;
    /**
     * DslTabLayout comes from the angcyo tab layout library, and getTabLayout returns it.
     */
    public final DslTabLayout storeMainTabLayout;
    public final TextView storeMainTabTitle2;
    public final ConstraintLayout storeMainToolbarLayout;
    public final View storeMainToolbarDivider;
    public final TextView storeMainTitle;

    /**
     * Takes 42 view arguments in the same order as the fields. Many TextView, View and
     * ConstraintLayout arguments sit in a row, so a shifted argument still compiles and binds the
     * wrong view.
     */
    public StoreMainBinding(Object _bindingComponent, View _root, int _localFieldCount
                , TextView storeMainBadgeText
                , LinearLayout storeMainCartLL
                , TextView storeMainCartText
                , AppBarLayout storeMainAppBarLayout
                , RelativeLayout storeMainCartLayout
                , ImageView storeMainCartLayoutIcon
                , ImageFilterView storeMainMessageAvatar
                , RelativeLayout storeMainCountLayout
                , ImageView storeMainCountIcon
                , CoordinatorLayout storeMainLayout
                , TextView storeMainCountText
                , TextView storeMainEmptyText
                , LapseXDrawerLayout storeMainDrawerLayout
                , RelativeLayout storeMainMessageLayout
                , ImageView storeMainMessageLayoutIcon
                , ConstraintLayout storeMainDrawerCL
                , View storeMainFilterDivider
                , SmartRefreshLayout storeMainRefresh
                , RecyclerView storeMainRlv
                , ConstraintLayout storeMainFilterLayout
                , View storeMainMessageLayoutDivider
                , TextView storeMainMessageText
                , FrameLayout storeMainFilterSelectLL
                , TextView storeMainSearchLayoutText
                , ConstraintLayout storeMainBottomLL
                , TextView storeMainTv1
                , TextView storeMainTv2
                , TextView storeMainTv3
                , ConstraintLayout storeMainTabLL
                , View storeMainTabBottomDivider
                , TextView storeMainTabSearchLayoutText
                , ConstraintLayout storeMainTopLL
                , TextView storeMainTabText
                , TextView storeMainTabTitle
                , RelativeLayout storeMainSearchLayout
                , ImageView storeMainSearchIcon
                , View storeMainTopMenu2bottomDivider
                , DslTabLayout storeMainTabLayout
                , TextView storeMainTabTitle2
                , ConstraintLayout storeMainToolbarLayout
                , View storeMainToolbarDivider
                , TextView storeMainTitle
    ) {
        // Must run before the fields are set; the count tells ViewDataBinding how many observed
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);

        // Views
        this.storeMainBadgeText = storeMainBadgeText;
        this.storeMainCartLL = storeMainCartLL;
        this.storeMainCartText = storeMainCartText;
        this.storeMainAppBarLayout = storeMainAppBarLayout;
        this.storeMainCartLayout = storeMainCartLayout;
        this.storeMainCartLayoutIcon = storeMainCartLayoutIcon;
        this.storeMainMessageAvatar = storeMainMessageAvatar;
        this.storeMainCountLayout = storeMainCountLayout;
        this.storeMainCountIcon = storeMainCountIcon;
        this.storeMainLayout = storeMainLayout;
        this.storeMainCountText = storeMainCountText;
        this.storeMainEmptyText = storeMainEmptyText;
        this.storeMainDrawerLayout = storeMainDrawerLayout;
        this.storeMainMessageLayout = storeMainMessageLayout;
        this.storeMainMessageLayoutIcon = storeMainMessageLayoutIcon;
        this.storeMainDrawerCL = storeMainDrawerCL;
        this.storeMainFilterDivider = storeMainFilterDivider;
        this.storeMainRefresh = storeMainRefresh;
        this.storeMainRlv = storeMainRlv;
        this.storeMainFilterLayout = storeMainFilterLayout;
        this.storeMainMessageLayoutDivider = storeMainMessageLayoutDivider;
        this.storeMainMessageText = storeMainMessageText;
        this.storeMainFilterSelectLL = storeMainFilterSelectLL;
        this.storeMainSearchLayoutText = storeMainSearchLayoutText;
        this.storeMainBottomLL = storeMainBottomLL;
        this.storeMainTv1 = storeMainTv1;
        this.storeMainTv2 = storeMainTv2;
        this.storeMainTv3 = storeMainTv3;
        this.storeMainTabLL = storeMainTabLL;
        this.storeMainTabBottomDivider = storeMainTabBottomDivider;
        this.storeMainTabSearchLayoutText = storeMainTabSearchLayoutText;
        this.storeMainTopLL = storeMainTopLL;
        this.storeMainTabText = storeMainTabText;
        this.storeMainTabTitle = storeMainTabTitle;
        this.storeMainSearchLayout = storeMainSearchLayout;
        this.storeMainSearchIcon = storeMainSearchIcon;
        this.storeMainTopMenu2bottomDivider = storeMainTopMenu2bottomDivider;
        this.storeMainTabLayout = storeMainTabLayout;
        this.storeMainTabTitle2 = storeMainTabTitle2;
        this.storeMainToolbarLayout = storeMainToolbarLayout;
        this.storeMainToolbarDivider = storeMainToolbarDivider;
        this.storeMainTitle = storeMainTitle;
    }

    // The generated view names (from the layout ids) that the code reads.
    public LinearLayout getAdapterRecommendItemRankCl() { return storeMainCartLL; }

    // The names the goods detail screen (MultiDetailActivity) reads, by the ids of multi_activity_detail.
    public View getMessageDivider() { return storeMainTopMenu2bottomDivider; }
    /**
     * Returns storeMainMessageAvatar, an ImageFilterView.
     */
    public ImageFilterView getAvatarImage() { return storeMainMessageAvatar; }
    public DslTabLayout getTabLayout() { return storeMainTabLayout; }
    public LapseXDrawerLayout getDrawerLayout() { return storeMainDrawerLayout; }
    /**
     * getBottomLayout returns storeMainDrawerCL, not storeMainBottomLL; getSortLayout, further
     * down, is the getter that returns storeMainBottomLL.
     */
    public ConstraintLayout getBottomLayout() { return storeMainDrawerCL; }
    /**
     * getTopBarLayout and getBackIcon return the cart fields storeMainCartLayout and
     * storeMainCartLayoutIcon.
     */
    public RelativeLayout getTopBarLayout() { return storeMainCartLayout; }
    public ImageView getBackIcon() { return storeMainCartLayoutIcon; }
    public RelativeLayout getSearchLayout() { return storeMainSearchLayout; }
    public ImageView getSearchIcon() { return storeMainSearchIcon; }
    /**
     * getCartLayout and getCartIcon return the count fields storeMainCountLayout and
     * storeMainCountIcon, not the cart fields.
     */
    public RelativeLayout getCartLayout() { return storeMainCountLayout; }
    public ImageView getCartIcon() { return storeMainCountIcon; }
    /**
     * getMessageLayout and getMessageIcon return the message layout and its icon under matching
     * names.
     */
    public RelativeLayout getMessageLayout() { return storeMainMessageLayout; }
    public ImageView getMessageIcon() { return storeMainMessageLayoutIcon; }
    /**
     * getSortText returns storeMainSearchLayoutText, the search text field, not a sort field.
     */
    public TextView getSortText() { return storeMainSearchLayoutText; }
    /**
     * getTabSubtitleText returns storeMainEmptyText, while getEmptyText further down returns
     * storeMainTv2.
     */
    public TextView getTabSubtitleText() { return storeMainEmptyText; }
    /**
     * getCountText returns storeMainTabTitle, and getTabTitleText returns storeMainCountText, so
     * the two getters pair their names the other way round from the fields.
     */
    public TextView getCountText() { return storeMainTabTitle; }
    /**
     * getBottomDivider returns storeMainFilterDivider; storeMainToolbarDivider and
     * storeMainTabBottomDivider have no getter here.
     */
    public View getBottomDivider() { return storeMainFilterDivider; }
    /**
     * Gives the same object as getAdapterRecommendItemRankCl.
     */
    public LinearLayout getHeaderLayout() { return storeMainCartLL; }
    /**
     * getSubtitleText returns storeMainCartText, and getTitleText returns storeMainBadgeText.
     */
    public TextView getSubtitleText() { return storeMainCartText; }
    public TextView getTitleText() { return storeMainBadgeText; }
    /**
     * getTabBadgeText returns storeMainTitle.
     */
    public TextView getTabBadgeText() { return storeMainTitle; }
    public ConstraintLayout getSortLayout() { return storeMainBottomLL; }
    /**
     * getTopLayout returns storeMainTabLL, not storeMainTopLL.
     */
    public ConstraintLayout getTopLayout() { return storeMainTabLL; }
    /**
     * getPriceText returns storeMainTv1; storeMainTv3 has no getter here.
     */
    public TextView getPriceText() { return storeMainTv1; }
    public TextView getTabTitleText() { return storeMainCountText; }
    /**
     * getTabContainer returns storeMainToolbarLayout.
     */
    public ConstraintLayout getTabContainer() { return storeMainToolbarLayout; }
    public AppBarLayout getAppBarLayout() { return storeMainAppBarLayout; }
    public TextView getEmptyText() { return storeMainTv2; }
    /**
     * getTabText returns storeMainTabTitle2, not storeMainTabText.
     */
    public TextView getTabText() { return storeMainTabTitle2; }
    /**
     * getGoodsList returns storeMainRlv, the only RecyclerView field, and getRefreshLayout returns
     * storeMainRefresh.
     */
    public RecyclerView getGoodsList() { return storeMainRlv; }
    public SmartRefreshLayout getRefreshLayout() { return storeMainRefresh; }
    /**
     * getFilterText returns storeMainMessageText, while getFilterLayout returns
     * storeMainFilterLayout under a matching name.
     */
    public TextView getFilterText() { return storeMainMessageText; }
    public ConstraintLayout getFilterLayout() { return storeMainFilterLayout; }
}
