/*
 * Abstract view-binding base that keeps final references to twelve views of one layout: an app
 * bar, tabs, a refresh layout, a ViewPager2 and header and top-bar views. Its only logic is the
 * constructor. The constructor runs the ViewDataBinding setup with the given component, root and
 * field count, then stores each view. A subclass supplies the views, so the fields hold whatever
 * it passes in.
 */
package member.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MemberBrowseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout memberBrowseAbl;

  @NonNull
  public final CoordinatorLayout memberBrowseCdl;

  @NonNull
  public final TextView memberBrowseHeadTime;

  @NonNull
  public final TextView memberBrowseHeadTv1;

  @NonNull
  public final SmartRefreshLayout memberBrowseRefresh;

  @NonNull
  public final TabLayout memberBrowseTab;

  @NonNull
  public final LinearLayout memberBrowseTopBack;

  @NonNull
  public final ImageView memberBrowseTopBackIv;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View memberBrowseTopBgView;

  @NonNull
  public final ConstraintLayout memberBrowseTopCl;

  @NonNull
  public final TextView memberBrowseTopTitle;

  @NonNull
  public final ViewPager2 memberBrowseViewpager;

  /**
   * The parameters follow alphabetical field order, not layout order. Several share a type, so a
   * caller that swaps two TextViews still compiles but wires the wrong views.
   */
  public MemberBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout memberBrowseAbl, CoordinatorLayout memberBrowseCdl,
      TextView memberBrowseHeadTime, TextView memberBrowseHeadTv1,
      SmartRefreshLayout memberBrowseRefresh, TabLayout memberBrowseTab,
      LinearLayout memberBrowseTopBack, ImageView memberBrowseTopBackIv, View memberBrowseTopBgView,
      ConstraintLayout memberBrowseTopCl, TextView memberBrowseTopTitle,
      ViewPager2 memberBrowseViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberBrowseAbl = memberBrowseAbl;
    this.memberBrowseCdl = memberBrowseCdl;
    this.memberBrowseHeadTime = memberBrowseHeadTime;
    this.memberBrowseHeadTv1 = memberBrowseHeadTv1;
    this.memberBrowseRefresh = memberBrowseRefresh;
    this.memberBrowseTab = memberBrowseTab;
    this.memberBrowseTopBack = memberBrowseTopBack;
    this.memberBrowseTopBackIv = memberBrowseTopBackIv;
    this.memberBrowseTopBgView = memberBrowseTopBgView;
    this.memberBrowseTopCl = memberBrowseTopCl;
    this.memberBrowseTopTitle = memberBrowseTopTitle;
    this.memberBrowseViewpager = memberBrowseViewpager;
  }
}
