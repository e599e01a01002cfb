/*
 * Keeps final references to the views of one screen layout: a MaterialToolbar, a pull-to-refresh
 * container, a WebView, two RecyclerViews, a page indicator, an expandable linear layout, image
 * icons and several text and constraint containers. A subclass finds the views and passes them in,
 * and the constructor stores each in its field. A set of getters then returns those same fields
 * under the layout-id names that other code reads. Nothing here loads content, fills the lists or
 * handles refresh.
 */
package app.binding;

public abstract class AbstractArticleBinding extends androidx.databinding.ViewDataBinding{

    public final android.widget.TextView titleText;

    public final android.widget.TextView likeText;

    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    public final android.widget.TextView dateText;

    /**
     * The WebView is held, not configured: settings, clients and page loading are all left to the
     * caller.
     */
    public final android.webkit.WebView webView;

    public final android.widget.TextView authorText;

    public final com.quavovik.base.widget.custom.layout.ExpandLinearLayout expandLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

    /**
     * tagList and relatedList are separate RecyclerViews; neither gets an adapter or layout
     * manager here.
     */
    public final androidx.recyclerview.widget.RecyclerView tagList;

    /**
     * SmartRefreshLayout is a third-party pull-to-refresh container; refresh callbacks must be
     * attached by the code that uses the binding.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public final android.widget.ImageView backIcon;

    public final android.widget.TextView shareText;

    public final com.zhpan.indicator.IndicatorView indicatorView;

    public final androidx.recyclerview.widget.RecyclerView relatedList;

    public final android.widget.ImageView shareIcon;

    public final android.widget.TextView commentText;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public final android.widget.LinearLayout contentContainer;

    /**
     * Parameters arrive in an order unlike the field order, and several TextView and
     * ConstraintLayout slots sit side by side, so a subclass must match this list exactly; the
     * compiler cannot catch a swap between two views of the same type.
     */
    public AbstractArticleBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
        , com.zhpan.indicator.IndicatorView indicatorView
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.ImageView shareIcon
        , android.widget.ImageView backIcon
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , android.widget.TextView dateText
        , android.widget.TextView authorText
        , androidx.recyclerview.widget.RecyclerView tagList
        , androidx.recyclerview.widget.RecyclerView relatedList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.LinearLayout contentContainer
        , com.quavovik.base.widget.custom.layout.ExpandLinearLayout expandLayout
        , android.widget.TextView likeText
        , android.widget.TextView commentText
        , android.webkit.WebView webView
        , android.widget.TextView shareText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.likeText = likeText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.dateText = dateText;
        this.webView = webView;
        this.authorText = authorText;
        this.expandLayout = expandLayout;
        this.emptyLayout = emptyLayout;
        this.tagList = tagList;
        this.refreshLayout = refreshLayout;
        this.backIcon = backIcon;
        this.shareText = shareText;
        this.indicatorView = indicatorView;
        this.relatedList = relatedList;
        this.shareIcon = shareIcon;
        this.commentText = commentText;
        this.toolbar = toolbar;
        this.contentContainer = contentContainer;
    }

    // The generated view names (from the layout ids) that the code reads.
    public android.widget.LinearLayout getGoodsParamsInfoArrow() { return contentContainer; }
    /**
     * Returns titleText: the getter and the field are two names for one object, so a change made
     * through either is seen through both.
     */
    public android.widget.TextView getGoodsCommonParamsAll() { return titleText; }
    public android.widget.TextView getGoodsCommonParamsRecommendLabel() { return dateText; }
    public android.widget.TextView getGoodsCommonParamsRecommendLabel2() { return authorText; }
    /**
     * The three ConstraintLayout getters map to topLayout, bottomLayout and emptyLayout in that
     * order; the names do not follow the field names, so check this list rather than guessing from
     * either name.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getGoodsCommonParamsNullCl() { return topLayout; }
    public androidx.constraintlayout.widget.ConstraintLayout getGoodsCommonParamsNullClHor() { return bottomLayout; }
    public androidx.constraintlayout.widget.ConstraintLayout getGoodsCommonParamsRecommendCl() { return emptyLayout; }
    /**
     * Rv returns tagList and Rv2 returns relatedList; swapping these two returns would compile and
     * hand each caller the other list.
     */
    public androidx.recyclerview.widget.RecyclerView getGoodsCommonParamsRecommendRv() { return tagList; }
    public androidx.recyclerview.widget.RecyclerView getGoodsCommonParamsRecommendRv2() { return relatedList; }
    public com.zhpan.indicator.IndicatorView getGoodsCommonParamsIndicator() { return indicatorView; }
    public com.google.android.material.appbar.MaterialToolbar getGoodsCommonParamsToolbar() { return toolbar; }
    public com.quavovik.base.widget.custom.layout.ExpandLinearLayout getGoodsParamsInfoView() { return expandLayout; }
    public android.webkit.WebView getGoodsCommonParamsWebView() { return webView; }
    public com.scwang.smart.refresh.layout.SmartRefreshLayout getGoodsCommonParamsRefresh() { return refreshLayout; }
    /**
     * Returns likeText, while getGoodsParamsInfoArrow above returns contentContainer; the paired
     * names point at unrelated fields.
     */
    public android.widget.TextView getGoodsParamsInfoArrowText() { return likeText; }
}
