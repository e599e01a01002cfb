/*
 * Base binding for a refreshable list screen. It keeps final references to a header and footer
 * with their labels, a confirm button, price and count text, a SmartRefreshLayout wrapping a
 * RecyclerView, empty and error messages, and two dividers. A concrete subclass maps these from
 * the inflated tree and passes them to the constructor in the same order as the fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractSmartListBinding extends ViewDataBinding {

  public final TextView titleTv;
  public final TextView subtitleTv;
  public final RelativeLayout headerLayout;
  public final RelativeLayout footerLayout;
  public final TextView tipTv;
  public final TextView countTv;
  public final Button confirmButton;
  public final TextView priceTv;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView listView;
  public final TextView emptyTv;
  public final TextView errorTv;
  public final View topDivider;
  public final View bottomDivider;

  /**
   * No argument is checked, so a null view passed here stays null in its field and fails only when
   * it is used.
   */
  public AbstractSmartListBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleTv, TextView subtitleTv, RelativeLayout headerLayout,
      RelativeLayout footerLayout, TextView tipTv, TextView countTv, Button confirmButton,
      TextView priceTv, SmartRefreshLayout refreshLayout, RecyclerView listView, TextView emptyTv,
      TextView errorTv, View topDivider, View bottomDivider) {
    // localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // layout.
    super(bindingComponent, root, localFieldCount);
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.tipTv = tipTv;
    this.countTv = countTv;
    this.confirmButton = confirmButton;
    this.priceTv = priceTv;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.emptyTv = emptyTv;
    this.errorTv = errorTv;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
