/*
 * Declares an abstract data-binding class that holds 23 public final view references for one
 * layout. These cover a header with avatar, nickname and vip icon, point summaries, sign-in and
 * popularity blocks, a toolbar with a rule button, an app bar, a TabLayout and a ViewPager2. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding
 * first, then stores each view in its field. No bound values, listeners or inflate helpers are
 * defined, so the views are reached only through these fields.
 */
package member.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class IndexBinding extends androidx.databinding.ViewDataBinding {


    public final ImageFilterView freezePointsIcon;
    public final TextView freezePointsText;
    public final AppBarLayout appBarLayout;
    public final ImageFilterView avatar;
    public final ConstraintLayout freezePointsLayout;
    public final TextView nickname;
    public final TextView ruleButton;
    public final ConstraintLayout signLayout;
    public final TabLayout tabLayout;
    public final ConstraintLayout todayPointsLayout;
    public final MaterialToolbar toolbar;
    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    public final View indexView;
    public final ImageFilterView vipIcon;
    public final ViewPager2 viewPager;
    public final ConstraintLayout pointsLayout;
    public final ConstraintLayout pointsInnerLayout;
    public final TextView pointsText;
    public final TextView pointsUnit;
    public final ConstraintLayout popularLayout;
    public final TextView popularText;
    public final TextView signText;
    public final ImageFilterView todayPointsIcon;
    public final TextView todayPointsText;

    /**
     * Parameter order matches the field list. Many parameters share the TextView, ConstraintLayout
     * or ImageFilterView type, so mixed-up arguments still compile and silently store a view under
     * the wrong name.
     */
    public IndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageFilterView freezePointsIcon
        ,TextView freezePointsText
        ,AppBarLayout appBarLayout
        ,ImageFilterView avatar
        ,ConstraintLayout freezePointsLayout
        ,TextView nickname
        ,TextView ruleButton
        ,ConstraintLayout signLayout
        ,TabLayout tabLayout
        ,ConstraintLayout todayPointsLayout
        ,MaterialToolbar toolbar
        ,View indexView
        ,ImageFilterView vipIcon
        ,ViewPager2 viewPager
        ,ConstraintLayout pointsLayout
        ,ConstraintLayout pointsInnerLayout
        ,TextView pointsText
        ,TextView pointsUnit
        ,ConstraintLayout popularLayout
        ,TextView popularText
        ,TextView signText
        ,ImageFilterView todayPointsIcon
        ,TextView todayPointsText
    ) {

        // Has to come before the field stores. A local field count of 0 tells the library to track
        // no observable fields.
        super(_bindingComponent, _root, _localFieldCount);





















        // The fields are final, so each view reference is fixed for the life of the binding. Null
        // arguments are stored without any check.
        this.freezePointsIcon = freezePointsIcon;
        this.freezePointsText = freezePointsText;
        this.appBarLayout = appBarLayout;
        this.avatar = avatar;
        this.freezePointsLayout = freezePointsLayout;
        this.nickname = nickname;
        this.ruleButton = ruleButton;
        this.signLayout = signLayout;
        this.tabLayout = tabLayout;
        this.todayPointsLayout = todayPointsLayout;
        this.toolbar = toolbar;
        this.indexView = indexView;
        this.vipIcon = vipIcon;
        this.viewPager = viewPager;
        this.pointsLayout = pointsLayout;
        this.pointsInnerLayout = pointsInnerLayout;
        this.pointsText = pointsText;
        this.pointsUnit = pointsUnit;
        this.popularLayout = popularLayout;
        this.popularText = popularText;
        this.signText = signText;
        this.todayPointsIcon = todayPointsIcon;
        this.todayPointsText = todayPointsText;
    }

}
