/*
 * Keeps final references to the recharge screen's title views, statusView, accountLayout,
 * rootLayout and the TabLayout/ViewPager pair. WalletRechargeBinding resolves these from the
 * inflated layout and passes them in by position.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractWalletRechargeBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout accountLayout;
    public final TextView centerTitleTextView;
    public final View statusView;
    public final TabLayout tabLayout;
    public final TextView titleTextView;
    public final ViewPager viewPager;
    public final ConstraintLayout rootLayout;

    /**
     * The seven views are taken by position. accountLayout is a LinearLayout and rootLayout is a
     * ConstraintLayout, so a caller that casts the wrong slot to either type fails with
     * ClassCastException before this constructor runs.
     */
    public AbstractWalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout accountLayout
        , TextView centerTitleTextView
        , TextView titleTextView
        , View statusView
        , TabLayout tabLayout
        , ConstraintLayout rootLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.centerTitleTextView = centerTitleTextView;
        this.titleTextView = titleTextView;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

}
