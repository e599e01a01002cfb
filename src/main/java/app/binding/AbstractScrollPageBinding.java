/*
 * Holds sixty-two view references from one layout as public final fields. These mix platform
 * widgets with library containers: a ConsecutiveScrollerLayout, two SmartRefreshLayouts, a custom
 * drawer, an expandable linear layout, a page indicator and a WebView. A subclass finds the views
 * and passes them through the constructor in declared order. The constructor forwards the binding
 * context to ViewDataBinding and assigns each field once. No text, listener, adapter or refresh
 * handler is set here, so all of that falls to the caller.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.lapsexdrawerlayout.LapseXDrawerLayout;
import com.quavovik.base.widget.custom.layout.ExpandLinearLayout;
import com.zhpan.indicator.IndicatorView;

public abstract class AbstractScrollPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView infoText;
    /**
     * Typed as the IndicatorView library class so its indicator API is callable directly; it is
     * not linked to any pager or list here.
     */
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    /**
     * firstList, secondList and gridList are separate RecyclerView fields; each needs its own
     * adapter and layout manager from the caller before it shows anything.
     */
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView moreText;
    /**
     * topBar, bottomBar, searchBar and emptyLayout are RelativeLayouts, so child views added to
     * them at runtime take RelativeLayout.LayoutParams rather than ConstraintLayout ones.
     */
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final ImageView backIcon;
    /**
     * Kept as ImageFilterView, unlike the plain ImageView fields around it, so its extra image API
     * needs no cast.
     */
    @NonNull
    public final ImageFilterView bannerImage;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final ImageView cartIcon;
    @NonNull
    public final TextView shipText;
    @NonNull
    public final TextView saleText;
    /**
     * Typed as the project's own drawer class from the base widget package, so callers use its API
     * through this field without casting.
     */
    @NonNull
    public final LapseXDrawerLayout drawerLayout;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ConstraintLayout tabLayout;
    /**
     * divider, divider2, lineView1, lineView2, bottomLine and bottomLine2 are all plain Views, so
     * only base View operations apply to them without a cast.
     */
    @NonNull
    public final View divider;
    /**
     * First of two SmartRefreshLayout fields, the other being secondRefresh; each needs its own
     * refresh and load listeners, since nothing is attached here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView gridList;
    @NonNull
    public final ConstraintLayout toolLayout;
    @NonNull
    public final View divider2;
    /**
     * tagText1 to tagText3 come from three consecutive TextView arguments, so their order in the
     * call alone decides which view each field holds.
     */
    @NonNull
    public final TextView tagText1;
    @NonNull
    public final TextView tagText2;
    @NonNull
    public final TextView tagText3;
    @NonNull
    public final ConstraintLayout sectionLayout;
    @NonNull
    public final TextView sectionTitle;
    @NonNull
    public final TextView sectionSub;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout couponLayout;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final LinearLayout dotLayout;
    @NonNull
    public final SmartRefreshLayout secondRefresh;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final View lineView1;
    @NonNull
    public final View lineView2;
    @NonNull
    public final TextView stepText;
    @NonNull
    public final ConstraintLayout stepLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final LinearLayout tipLayout;
    /**
     * Typed as ExpandLinearLayout rather than LinearLayout so its own methods are reachable
     * directly.
     */
    @NonNull
    public final ExpandLinearLayout expandLayout;
    @NonNull
    public final TextView expandTitle;
    @NonNull
    public final TextView expandContent;
    /**
     * Only the reference is stored; settings, clients and loaded content are all left to the code
     * using the binding.
     */
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView webTip;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final View bottomLine2;

    /**
     * After the three base parameters come sixty-two view parameters whose order must match the
     * assignments below. Long runs of parameters share a type (TextView, ConstraintLayout, View),
     * so a misordered call compiles and silently binds views to the wrong fields.
     */
    public AbstractScrollPageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConsecutiveScrollerLayout scrollerLayout
            , @NonNull TextView titleText
            , @NonNull TextView subtitleText
            , @NonNull TextView infoText
            , @NonNull IndicatorView indicatorView
            , @NonNull ConstraintLayout headerLayout
            , @NonNull ConstraintLayout bodyLayout
            , @NonNull ImageView coverImage
            , @NonNull ImageView avatarImage
            , @NonNull ConstraintLayout footerLayout
            , @NonNull TextView nameText
            , @NonNull TextView descText
            , @NonNull RecyclerView firstList
            , @NonNull RecyclerView secondList
            , @NonNull TextView moreText
            , @NonNull RelativeLayout topBar
            , @NonNull ImageView backIcon
            , @NonNull ImageFilterView bannerImage
            , @NonNull ConstraintLayout cardLayout
            , @NonNull RelativeLayout bottomBar
            , @NonNull TextView priceText
            , @NonNull TextView originalPriceText
            , @NonNull ImageView cartIcon
            , @NonNull TextView shipText
            , @NonNull TextView saleText
            , @NonNull LapseXDrawerLayout drawerLayout
            , @NonNull RelativeLayout searchBar
            , @NonNull ImageView searchIcon
            , @NonNull ConstraintLayout tabLayout
            , @NonNull View divider
            , @NonNull SmartRefreshLayout refreshLayout
            , @NonNull RecyclerView gridList
            , @NonNull ConstraintLayout toolLayout
            , @NonNull View divider2
            , @NonNull TextView tagText1
            , @NonNull TextView tagText2
            , @NonNull TextView tagText3
            , @NonNull ConstraintLayout sectionLayout
            , @NonNull TextView sectionTitle
            , @NonNull TextView sectionSub
            , @NonNull TextView ruleText
            , @NonNull TextView countText
            , @NonNull ConstraintLayout couponLayout
            , @NonNull TextView couponText
            , @NonNull LinearLayout dotLayout
            , @NonNull SmartRefreshLayout secondRefresh
            , @NonNull TextView emptyText
            , @NonNull RelativeLayout emptyLayout
            , @NonNull ImageView emptyIcon
            , @NonNull View lineView1
            , @NonNull View lineView2
            , @NonNull TextView stepText
            , @NonNull ConstraintLayout stepLayout
            , @NonNull TextView tipText
            , @NonNull LinearLayout tipLayout
            , @NonNull ExpandLinearLayout expandLayout
            , @NonNull TextView expandTitle
            , @NonNull TextView expandContent
            , @NonNull WebView webView
            , @NonNull TextView webTip
            , @NonNull View bottomLine
            , @NonNull View bottomLine2
    ) {
        // Java requires the ViewDataBinding constructor to run before any field is assigned; each
        // final field below is then set exactly once.
        super(bindingComponent, root, localFieldCount);
        this.scrollerLayout = scrollerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.indicatorView = indicatorView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.descText = descText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.moreText = moreText;
        this.topBar = topBar;
        this.backIcon = backIcon;
        this.bannerImage = bannerImage;
        this.cardLayout = cardLayout;
        this.bottomBar = bottomBar;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.cartIcon = cartIcon;
        this.shipText = shipText;
        this.saleText = saleText;
        this.drawerLayout = drawerLayout;
        this.searchBar = searchBar;
        this.searchIcon = searchIcon;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        this.gridList = gridList;
        this.toolLayout = toolLayout;
        this.divider2 = divider2;
        this.tagText1 = tagText1;
        this.tagText2 = tagText2;
        this.tagText3 = tagText3;
        this.sectionLayout = sectionLayout;
        this.sectionTitle = sectionTitle;
        this.sectionSub = sectionSub;
        this.ruleText = ruleText;
        this.countText = countText;
        this.couponLayout = couponLayout;
        this.couponText = couponText;
        this.dotLayout = dotLayout;
        this.secondRefresh = secondRefresh;
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;
        this.emptyIcon = emptyIcon;
        this.lineView1 = lineView1;
        this.lineView2 = lineView2;
        this.stepText = stepText;
        this.stepLayout = stepLayout;
        this.tipText = tipText;
        this.tipLayout = tipLayout;
        this.expandLayout = expandLayout;
        this.expandTitle = expandTitle;
        this.expandContent = expandContent;
        this.webView = webView;
        this.webTip = webTip;
        this.bottomLine = bottomLine;
        // Last of the sixty-two assignments; dropping any one leaves a final field unset and the
        // class stops compiling.
        this.bottomLine2 = bottomLine2;
    }

}
