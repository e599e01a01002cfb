/*
 * Holds final references to seven views of a layout with a search area, a tab strip, a view pager
 * and one plain view. A concrete subclass resolves them once, and callers read them as public
 * fields without further lookups.
 */
package app.look;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.common.view.TextBannerView;

public abstract class BaseLookGoodsBinding extends androidx.databinding.ViewDataBinding {
    public final TextView searchButton;
    public final ConstraintLayout searchLayout;
    public final TextBannerView searchBanner;
    public final TextView searchLabel;
    public final TabLayout tabLayout;
    public final View goodsView;
    public final ViewPager viewPager;

    /**
     * Forwards the binding component, root view and observed-field count to ViewDataBinding, then
     * stores each view in its same-named field. Subclasses must pass the views in exactly this
     * parameter order.
     */
    public BaseLookGoodsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView searchButton
        , ConstraintLayout searchLayout
        , TextBannerView searchBanner
        , TextView searchLabel
        , TabLayout tabLayout
        , View goodsView
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.searchLayout = searchLayout;
        this.searchBanner = searchBanner;
        this.searchLabel = searchLabel;
        this.tabLayout = tabLayout;
        this.goodsView = goodsView;
        this.viewPager = viewPager;
    }

}
