/*
 * Holds the 33 view references of the profile index screen as public final fields, so screen code
 * reaches the views directly. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then assigns each view once. ProfileIndexBinding supplies the views by
 * casting its slot array in exactly this parameter order.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ProfileIndexBindingBase extends ViewDataBinding {

    /**
     * Each field is final and set only in the constructor, so a view reference never changes after
     * binding.
     */
    public final ImageView backIv;
    public final ImageView bgIv;
    public final ConstraintLayout cardLayout;
    public final TextView cardLine1;
    public final TextView cardLine2;
    public final TextView cardLine3;
    public final ConstraintLayout containerLayout;
    public final TextView editOrFocuTv;
    /**
     * The funs, focu, gold and support entries each have a RelativeLayout container, a label
     * TextView and a count TextView. The subclass fills them from separate slots, for example
     * funsLayout from slot 11, funsTv from 12 and funsCountTv from 13.
     */
    public final TextView focuCountTv;
    public final RelativeLayout focuLayout;
    public final TextView focuTv;
    public final TextView funsCountTv;
    public final RelativeLayout funsLayout;
    public final TextView funsTv;
    public final TextView goldCountTv;
    public final RelativeLayout goldLayout;
    public final TextView goldTv;
    public final ImageView headIv;
    /**
     * The app bar, collapsing toolbar, toolbar, tab strip and view pager come from slots 1, 2, 26,
     * 32 and 33.
     */
    public final AppBarLayout indexAppBar;
    public final CollapsingToolbarLayout indexCollapsingToolbar;
    public final TabLayout indexTab;
    public final Toolbar indexToolbar;
    public final ViewPager indexViewPager;
    public final TextView lvTv;
    public final TextView msgCountTv;
    public final ImageView msgIv;
    public final TextView supportCountTv;
    public final RelativeLayout supportLayout;
    public final TextView supportTv;
    public final TextView titleCenter;
    public final TextView userIdTv;
    /**
     * Receives the ConstraintLayout with ID profile_wallet_recharge_title (slot 27).
     */
    public final ConstraintLayout walletLayout;
    public final TextView userNameTv;

    /**
     * The compiler cannot tell apart neighbouring parameters of the same type, such as cardLine1
     * to cardLine3 or the count TextViews, so callers must keep each position exact.
     */
    public ProfileIndexBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backIv
            , ImageView bgIv
            , ConstraintLayout cardLayout
            , TextView cardLine1
            , TextView cardLine2
            , TextView cardLine3
            , ConstraintLayout containerLayout
            , TextView editOrFocuTv
            , TextView focuCountTv
            , RelativeLayout focuLayout
            , TextView focuTv
            , TextView funsCountTv
            , RelativeLayout funsLayout
            , TextView funsTv
            , TextView goldCountTv
            , RelativeLayout goldLayout
            , TextView goldTv
            , ImageView headIv
            , AppBarLayout indexAppBar
            , CollapsingToolbarLayout indexCollapsingToolbar
            , TabLayout indexTab
            , Toolbar indexToolbar
            , ViewPager indexViewPager
            , TextView lvTv
            , TextView msgCountTv
            , ImageView msgIv
            , TextView supportCountTv
            , RelativeLayout supportLayout
            , TextView supportTv
            , TextView titleCenter
            , TextView userIdTv
            , ConstraintLayout walletLayout
            , TextView userNameTv
    ) {
        // ViewDataBinding must be constructed first. _localFieldCount sizes its table of watched
        // observables, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.bgIv = bgIv;
        this.cardLayout = cardLayout;
        this.cardLine1 = cardLine1;
        this.cardLine2 = cardLine2;
        this.cardLine3 = cardLine3;
        this.containerLayout = containerLayout;
        this.editOrFocuTv = editOrFocuTv;
        this.focuCountTv = focuCountTv;
        this.focuLayout = focuLayout;
        this.focuTv = focuTv;
        this.funsCountTv = funsCountTv;
        this.funsLayout = funsLayout;
        this.funsTv = funsTv;
        this.goldCountTv = goldCountTv;
        this.goldLayout = goldLayout;
        this.goldTv = goldTv;
        this.headIv = headIv;
        this.indexAppBar = indexAppBar;
        this.indexCollapsingToolbar = indexCollapsingToolbar;
        this.indexTab = indexTab;
        this.indexToolbar = indexToolbar;
        this.indexViewPager = indexViewPager;
        this.lvTv = lvTv;
        this.msgCountTv = msgCountTv;
        this.msgIv = msgIv;
        this.supportCountTv = supportCountTv;
        this.supportLayout = supportLayout;
        this.supportTv = supportTv;
        this.titleCenter = titleCenter;
        this.userIdTv = userIdTv;
        this.walletLayout = walletLayout;
        this.userNameTv = userNameTv;
    }

}
