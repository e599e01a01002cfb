/*
 * Holds thirteen views as final fields that the constructor sets once: six plain Views, four
 * TextViews, a ConstraintLayout, a SmartRefreshLayout and a RecyclerView.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SubscribeLowestBinding extends androidx.databinding.ViewDataBinding {
  public final View discountView;

  public final TextView discountTv;

  public final View filterView;

  public final TextView filterTv;

  public final View line1View;

  public final ConstraintLayout multipleLayout;

  public final View priceView;

  public final TextView priceTv;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final View sView;

  public final View saleView;

  public final TextView saleTv;

  public SubscribeLowestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View discountView, TextView discountTv, View filterView, TextView filterTv,
      View line1View, ConstraintLayout multipleLayout, View priceView, TextView priceTv,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View sView, View saleView, TextView saleTv) {
    // Six parameters share the type View (discountView, filterView, line1View, priceView, sView,
    // saleView), so passing them out of order compiles but stores the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountView = discountView;
    this.discountTv = discountTv;
    this.filterView = filterView;
    this.filterTv = filterTv;
    this.line1View = line1View;
    this.multipleLayout = multipleLayout;
    this.priceView = priceView;
    this.priceTv = priceTv;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.sView = sView;
    this.saleView = saleView;
    this.saleTv = saleTv;
  }
}
