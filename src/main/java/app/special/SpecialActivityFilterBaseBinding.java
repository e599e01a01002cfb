/*
 * Exposes the 26 views of a filter screen as final public fields. The constructor takes each view
 * already cast by a subclass and passes the context, root and local field count to
 * ViewDataBinding. It then stores each argument in the field of the same name.
 * SpecialActivityFilterBinding is the subclass shown: it pulls the views out of its mapped array
 * and hands them over in parameter order, which differs from its slot order.
 */
package app.special;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpecialActivityFilterBaseBinding extends ViewDataBinding {

  // views
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  public final android.widget.LinearLayout backLayout;
  public final android.widget.TextView brandTv;
  public final android.widget.TextView categoryTv;
  /**
   * rootLayout is the top of the tree; the subclass fills it from slot 0 and clears its tag after
   * this constructor returns.
   */
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  public final android.widget.ImageView clearButton;
  /**
   * Five plain View fields (compose, discount, filter, price, sale) each sit beside a TextView
   * with the same prefix. The subclass fills each from a distinct id; for example composeView
   * comes from special_filter_compose and composeTv from special_filter_compose_tv.
   */
  public final android.view.View composeView;
  public final android.widget.TextView composeTv;
  public final android.view.View discountView;
  public final android.widget.TextView discountTv;
  public final android.widget.EditText searchEditText;
  public final android.view.View filterView;
  public final android.widget.TextView filterTv;
  public final androidx.recyclerview.widget.RecyclerView gridView;
  public final android.view.View line1View;
  public final android.widget.LinearLayout listNullLayout;
  /**
   * multipleLayout and newLayout share the OffsetConstraintLayout type and come from
   * special_filter_multiple_cl and special_filter_new_cl, so swapping the two arguments would
   * still compile.
   */
  public final com.quavovik.base.widget.floatlayout.OffsetConstraintLayout multipleLayout;
  public final com.quavovik.base.widget.floatlayout.OffsetConstraintLayout newLayout;
  public final android.view.View priceView;
  public final android.widget.TextView priceTv;
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  public final android.view.View saleView;
  public final android.widget.TextView saleTv;
  public final android.widget.TextView searchBtn;
  public final android.widget.TextView sexTv;
  public final android.view.View statusView;

  public SpecialActivityFilterBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.LinearLayout backLayout, android.widget.TextView brandTv,
      android.widget.TextView categoryTv, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
      android.widget.ImageView clearButton, android.view.View composeView,
      android.widget.TextView composeTv, android.view.View discountView,
      android.widget.TextView discountTv, android.widget.EditText searchEditText,
      android.view.View filterView, android.widget.TextView filterTv,
      androidx.recyclerview.widget.RecyclerView gridView, android.view.View line1View,
      android.widget.LinearLayout listNullLayout,
      com.quavovik.base.widget.floatlayout.OffsetConstraintLayout multipleLayout,
      com.quavovik.base.widget.floatlayout.OffsetConstraintLayout newLayout,
      android.view.View priceView, android.widget.TextView priceTv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.view.View saleView, android.widget.TextView saleTv,
      android.widget.TextView searchBtn, android.widget.TextView sexTv,
      android.view.View statusView) {
    // Java requires the super call first. After it, each final field is assigned exactly once and
    // can't be replaced later. No argument is checked, so a null view leaves its field null.
    super(_bindingComponent, _root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backLayout = backLayout;
    this.brandTv = brandTv;
    this.categoryTv = categoryTv;
    this.rootLayout = rootLayout;
    this.clearButton = clearButton;
    this.composeView = composeView;
    this.composeTv = composeTv;
    this.discountView = discountView;
    this.discountTv = discountTv;
    this.searchEditText = searchEditText;
    this.filterView = filterView;
    this.filterTv = filterTv;
    this.gridView = gridView;
    this.line1View = line1View;
    this.listNullLayout = listNullLayout;
    this.multipleLayout = multipleLayout;
    this.newLayout = newLayout;
    this.priceView = priceView;
    this.priceTv = priceTv;
    this.refreshLayout = refreshLayout;
    this.saleView = saleView;
    this.saleTv = saleTv;
    this.searchBtn = searchBtn;
    this.sexTv = sexTv;
    this.statusView = statusView;
  }

}
