/*
 * Exposes the views of a store rank detail screen as public final fields, set once by a subclass
 * constructor. These are an app bar, toolbar, title, more and rule texts, a tab bar, a pager and
 * one plain View. The constructor takes them in a different order from the field declarations.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractStoreRankDetailBinding extends ViewDataBinding {

    
    public final AppBarLayout appBarLayout;
    
    
    public final View detailView;
    
    
    public final TextView moreText;
    
    
    public final TextView ruleText;
    
    
    public final TabLayout tabLayout;
    
    
    public final TextView titleText;
    
    
    public final MaterialToolbar toolbar;
    
    
    public final ViewPager2 viewPager;
    
/**
 * detailView is the seventh parameter, after toolbar, even though its field is declared second.
 * moreText, ruleText and titleText are all TextViews, so mixing up their order compiles silently
 * and binds the wrong text. The mapping subclass must follow this exact parameter order.
 */
public AbstractStoreRankDetailBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , TextView moreText
        , TextView ruleText
        , TabLayout tabLayout
        , TextView titleText
        , MaterialToolbar toolbar
        , View detailView
        , ViewPager2 viewPager
        ) {
    super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.detailView = detailView;
        this.moreText = moreText;
        this.ruleText = ruleText;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
