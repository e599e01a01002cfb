/*
 * keeps six views as final public fields, filled once from the constructor a subclass calls.
 */
package app.saled.binding;

import android.view.View;

public abstract class SaledTabsBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView ruleText;
    /**
     * typed as a plain View, so any view class can be passed.
     */
    public final android.view.View statusView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView timeSelectText;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * ruleText and timeSelectText are both TextViews, so swapped arguments compile but bind the
     * wrong views. SaledTabsBinding passes slot 4 first and slot 3 fourth.
     */
    public SaledTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ruleText
        , android.view.View statusView
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView timeSelectText
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ruleText = ruleText;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.timeSelectText = timeSelectText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
