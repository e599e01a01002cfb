/*
 * Keeps nine views of the new_customer layout: searchButton, searchLayout, searchIcon, a
 * TextBannerView and searchView, plus a status view, a TabLayout, a MaterialToolbar and a
 * ViewPager2. The constructor stores each one once, and nothing here reads them afterwards.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewCustomerBase extends ViewDataBinding {

    // views
    @NonNull
    public final com.quavovik.common.view.TextBannerView searchBanner;
    @NonNull
    public final android.widget.TextView searchButton;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    @NonNull
    public final android.view.View searchView;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * A ViewPager2, so the subclass cast must match that class.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Parameters begin with searchButton and searchLayout, not in field declaration order, so a
     * subclass must follow this list rather than the fields.
     */
    public NewCustomerBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView searchButton
            , androidx.constraintlayout.widget.ConstraintLayout searchLayout
            , android.widget.ImageView searchIcon
            , com.quavovik.common.view.TextBannerView searchBanner
            , android.view.View searchView
            , android.view.View statusView
            , com.google.android.material.tabs.TabLayout tabLayout
            , com.google.android.material.appbar.MaterialToolbar toolbar
            , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // Only the first three arguments go to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.searchLayout = searchLayout;
        this.searchIcon = searchIcon;
        this.searchBanner = searchBanner;
        this.searchView = searchView;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
