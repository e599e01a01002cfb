package app.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

/**
 * Holds twenty-six views of the special fragment layout, each assigned one to one from a
 * constructor parameter.
 */
public abstract class SpecialFragmentBinding extends ViewDataBinding {

  public final ImageView backImage;
  public final AppBarLayout appBar;
  public final ImageView shareImage;
  public final ImageView avatarImage;
  public final CoordinatorLayout coordinator;
  public final View emptyView;
  public final ImageView bannerImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView moreText;
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout infoLayout;
  public final RelativeLayout topLayout;
  public final ConstraintLayout contentLayout;
  /**
   * gridList is a GridRecyclerView, while listView, tabList and recommendList are plain
   * RecyclerViews.
   */
  public final GridRecyclerView gridList;
  public final RecyclerView listView;
  public final ConstraintLayout footerLayout;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView tabList;
  public final LinearLayout bottomLayout;
  public final TextView rankText;
  public final TextView priceText;
  public final RecyclerView recommendList;
  public final TextView countText;
  public final TextView actionText;
  public final View divider;

  /**
   * Callers must pass views in exactly this parameter order. Several parameters share a type, such
   * as ImageView, TextView and RecyclerView, so a swap still compiles and binds the wrong view.
   */
  public SpecialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, AppBarLayout
      appbar, ImageView share, ImageView avatar, CoordinatorLayout co, View emptyView, ImageView banner,
      TextView title, TextView subtitle, TextView more, ConstraintLayout head, ConstraintLayout info,
      RelativeLayout top, ConstraintLayout cont, GridRecyclerView gridLst, RecyclerView list,
      ConstraintLayout foot, SmartRefreshLayout refresh, RecyclerView tab, LinearLayout bottomLay, TextView
      rank, TextView price, RecyclerView recommend, TextView countTv, TextView actionTv, View
      emptyTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = back;
    this.appBar = appbar;
    this.shareImage = share;
    this.avatarImage = avatar;
    this.coordinator = co;
    this.emptyView = emptyView;
    this.bannerImage = banner;
    this.titleText = title;
    this.subtitleText = subtitle;
    this.moreText = more;
    this.headerLayout = head;
    this.infoLayout = info;
    this.topLayout = top;
    this.contentLayout = cont;
    this.gridList = gridLst;
    this.listView = list;
    this.footerLayout = foot;
    this.refreshLayout = refresh;
    this.tabList = tab;
    this.bottomLayout = bottomLay;
    this.rankText = rank;
    this.priceText = price;
    this.recommendList = recommend;
    this.countText = countTv;
    this.actionText = actionTv;
    // The last parameter, emptyTwo, is stored in divider, separate from emptyView.
    this.divider = emptyTwo;
  }
}
