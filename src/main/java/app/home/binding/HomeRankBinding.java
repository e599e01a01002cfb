/*
 * Holds final references to the rank screen's back button, tab layout, top container, a plain View
 * and a ViewPager2. Four of them are also exposed under the getter names the rank activity uses;
 * the top container has no getter and is read through its field.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeRankBinding extends ViewDataBinding {

    public final androidx.constraintlayout.utils.widget.ImageFilterButton homeRankBack;
    public final com.google.android.material.tabs.TabLayout homeRankTab;
    public final androidx.constraintlayout.widget.ConstraintLayout homeRankTopCl;
    public final android.view.View homeRankView;
    public final androidx.viewpager2.widget.ViewPager2 homeRankVp;

    /**
     * Parameters follow the field order, back button first and pager last, and are stored as
     * passed.
     */
    public HomeRankBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , androidx.constraintlayout.utils.widget.ImageFilterButton homeRankBack
            , com.google.android.material.tabs.TabLayout homeRankTab
            , androidx.constraintlayout.widget.ConstraintLayout homeRankTopCl
            , android.view.View homeRankView
            , androidx.viewpager2.widget.ViewPager2 homeRankVp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRankBack = homeRankBack;
        this.homeRankTab = homeRankTab;
        this.homeRankTopCl = homeRankTopCl;
        this.homeRankView = homeRankView;
        this.homeRankVp = homeRankVp;
    }

    // The names HomeRankActivity reads the views by.
    public androidx.constraintlayout.utils.widget.ImageFilterButton getBackButton() { return homeRankBack; }
    /**
     * getStatusBar returns the plain View field homeRankView.
     */
    public android.view.View getStatusBar() { return homeRankView; }
    /**
     * Returns the same TabLayout held in homeRankTab; the binding does not link it to the pager.
     */
    public com.google.android.material.tabs.TabLayout getTabLayout() { return homeRankTab; }
    public androidx.viewpager2.widget.ViewPager2 getViewPager() { return homeRankVp; }
}
