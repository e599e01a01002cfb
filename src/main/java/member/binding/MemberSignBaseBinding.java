/*
 * Holds final references to the 49 views of the sign screen so callers can reach each one
 * directly. By name the views fall into top, total coin, calendar, week, tab and pager groups,
 * plus one RecyclerView. A subclass resolves the views from the inflated layout and passes them in
 * one long positional constructor call. The constructor forwards the first three arguments to
 * ViewDataBinding and stores each view exactly once.
 */
package member.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MemberSignBaseBinding extends ViewDataBinding {

    /**
     * In MemberSignBinding, appBarLayout and coordinatorLayout receive slots 8 and 7, and
     * recyclerView gets slot 49, the last one.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout signLayout;
    /**
     * The tab fields come from slots 39 to 46. tabLayout is slot 45 and tabContainer is 41.
     * tabText1 and tabText2 are slots 42 and 44, with tabIndicator1 at slot 43 between them.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabContainer;
    @NonNull
    public final android.view.View tabHeadView;
    @NonNull
    public final android.view.View tabLine;
    @NonNull
    public final android.view.View tabSpace;
    @NonNull
    public final TextView tabText1;
    @NonNull
    public final TextView tabText2;
    @NonNull
    public final android.view.View tabIndicator1;
    /**
     * topBackLayout and topBackIcon take slots 3 and 4.
     */
    @NonNull
    public final android.widget.LinearLayout topBackLayout;
    @NonNull
    public final android.widget.ImageView topBackIcon;
    /**
     * calendarArrowLayout, calendarArrowIcon and calendarButton take slots 36, 37 and 38, in that
     * order.
     */
    @NonNull
    public final android.widget.RelativeLayout calendarArrowLayout;
    @NonNull
    public final android.widget.ImageView calendarArrowIcon;
    @NonNull
    public final android.widget.Button calendarButton;
    @NonNull
    public final android.widget.LinearLayout calendarLayout;
    @NonNull
    public final android.widget.RelativeLayout calendarContent;
    /**
     * Holds slot 19, cast to ExpandConstrainLayout, so the layout must use that widget at
     * member_sign_top_calendar_ecl.
     */
    @NonNull
    public final com.quavovik.base.widget.custom.layout.ExpandConstrainLayout calendarExpandLayout;
    /**
     * The last and next pairs are split across slots: calendarLastView is slot 23 with
     * calendarLastIcon at 21, and calendarNextView is slot 24 with calendarNextIcon at 22.
     */
    @NonNull
    public final android.view.View calendarLastView;
    @NonNull
    public final android.widget.ImageView calendarLastIcon;
    /**
     * monthRecyclerView is slot 34 and weekRecyclerView is slot 18. Both are plain RecyclerViews,
     * so swapping their ids would not fail a cast but would swap the lists silently.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView monthRecyclerView;
    @NonNull
    public final android.view.View calendarNextView;
    @NonNull
    public final android.widget.ImageView calendarNextIcon;
    @NonNull
    public final TextView calendarTitleCenter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout calendarTitleLayout;
    @NonNull
    public final android.widget.LinearLayout weekLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView weekRecyclerView;
    /**
     * topLayout, topContent1, topContent2, topImageView, topRuleText and topTitle take slots 2,
     * 10, 11, 1, 6 and 5.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final TextView topContent1;
    @NonNull
    public final TextView topContent2;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView topImageView;
    @NonNull
    public final TextView topRuleText;
    @NonNull
    public final TextView topTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topTitleLayout;
    /**
     * In the total coin group, totalCoinText is slot 14 while totalCoinIcon2 is slot 15, so field
     * order does not follow slot order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout totalCoinLayout;
    @NonNull
    public final android.widget.ImageView totalCoinIcon;
    @NonNull
    public final android.widget.ImageView totalCoinIcon2;
    @NonNull
    public final TextView totalCoinText;
    /**
     * viewPager and viewPagerEmpty take slots 47 and 48.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.LinearLayout viewPagerEmpty;
    /**
     * The week labels are declared in alphabetical order, not weekday order. weekOne is slot 27
     * through weekSeven at slot 33, but weekFive comes first here with slot 31.
     */
    @NonNull
    public final TextView weekFive;
    @NonNull
    public final TextView weekFour;
    @NonNull
    public final TextView weekOne;
    @NonNull
    public final TextView weekSeven;
    @NonNull
    public final TextView weekSix;
    @NonNull
    public final TextView weekThree;
    @NonNull
    public final TextView weekTwo;

    
    /**
     * All 49 views are positional and many share a type, such as the fifteen TextViews. A
     * misordered argument in a subclass therefore compiles and silently binds the wrong view.
     */
    public MemberSignBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
          com.google.android.material.appbar.AppBarLayout appBarLayout,
          androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
          androidx.recyclerview.widget.RecyclerView recyclerView,
          androidx.constraintlayout.widget.ConstraintLayout signLayout,
          com.google.android.material.tabs.TabLayout tabLayout,
          androidx.constraintlayout.widget.ConstraintLayout tabContainer,
          android.view.View tabHeadView,
          android.view.View tabLine,
          android.view.View tabSpace,
          TextView tabText1,
          TextView tabText2,
          android.view.View tabIndicator1,
          android.widget.LinearLayout topBackLayout,
          android.widget.ImageView topBackIcon,
          android.widget.RelativeLayout calendarArrowLayout,
          android.widget.ImageView calendarArrowIcon,
          android.widget.Button calendarButton,
          android.widget.LinearLayout calendarLayout,
          android.widget.RelativeLayout calendarContent,
          com.quavovik.base.widget.custom.layout.ExpandConstrainLayout calendarExpandLayout,
          android.view.View calendarLastView,
          android.widget.ImageView calendarLastIcon,
          androidx.recyclerview.widget.RecyclerView monthRecyclerView,
          android.view.View calendarNextView,
          android.widget.ImageView calendarNextIcon,
          TextView calendarTitleCenter,
          androidx.constraintlayout.widget.ConstraintLayout calendarTitleLayout,
          android.widget.LinearLayout weekLayout,
          androidx.recyclerview.widget.RecyclerView weekRecyclerView,
          androidx.constraintlayout.widget.ConstraintLayout topLayout,
          TextView topContent1,
          TextView topContent2,
          androidx.constraintlayout.utils.widget.ImageFilterView topImageView,
          TextView topRuleText,
          TextView topTitle,
          androidx.constraintlayout.widget.ConstraintLayout topTitleLayout,
          androidx.constraintlayout.widget.ConstraintLayout totalCoinLayout,
          android.widget.ImageView totalCoinIcon,
          android.widget.ImageView totalCoinIcon2,
          TextView totalCoinText,
          androidx.viewpager2.widget.ViewPager2 viewPager,
          android.widget.LinearLayout viewPagerEmpty,
          TextView weekFive,
          TextView weekFour,
          TextView weekOne,
          TextView weekSeven,
          TextView weekSix,
          TextView weekThree,
          TextView weekTwo
    ) {
        // Only the first three arguments reach ViewDataBinding; the views are stored as given,
        // with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.signLayout = signLayout;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.tabHeadView = tabHeadView;
        this.tabLine = tabLine;
        this.tabSpace = tabSpace;
        this.tabText1 = tabText1;
        this.tabText2 = tabText2;
        this.tabIndicator1 = tabIndicator1;
        this.topBackLayout = topBackLayout;
        this.topBackIcon = topBackIcon;
        this.calendarArrowLayout = calendarArrowLayout;
        this.calendarArrowIcon = calendarArrowIcon;
        this.calendarButton = calendarButton;
        this.calendarLayout = calendarLayout;
        this.calendarContent = calendarContent;
        this.calendarExpandLayout = calendarExpandLayout;
        this.calendarLastView = calendarLastView;
        this.calendarLastIcon = calendarLastIcon;
        this.monthRecyclerView = monthRecyclerView;
        this.calendarNextView = calendarNextView;
        this.calendarNextIcon = calendarNextIcon;
        this.calendarTitleCenter = calendarTitleCenter;
        this.calendarTitleLayout = calendarTitleLayout;
        this.weekLayout = weekLayout;
        this.weekRecyclerView = weekRecyclerView;
        this.topLayout = topLayout;
        this.topContent1 = topContent1;
        this.topContent2 = topContent2;
        this.topImageView = topImageView;
        this.topRuleText = topRuleText;
        this.topTitle = topTitle;
        this.topTitleLayout = topTitleLayout;
        this.totalCoinLayout = totalCoinLayout;
        this.totalCoinIcon = totalCoinIcon;
        this.totalCoinIcon2 = totalCoinIcon2;
        this.totalCoinText = totalCoinText;
        this.viewPager = viewPager;
        this.viewPagerEmpty = viewPagerEmpty;
        this.weekFive = weekFive;
        this.weekFour = weekFour;
        this.weekOne = weekOne;
        this.weekSeven = weekSeven;
        this.weekSix = weekSix;
        this.weekThree = weekThree;
        this.weekTwo = weekTwo;
    }

}
