/*
 * Holds the six views of the merge screen's panel that the data binding implementation resolves
 * and passes in. Each field is set once in the constructor and never reassigned, so callers read
 * the views directly. The binding component, root and local field count go to the superclass
 * unchanged.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The merge screen's panel: close, the recipient groups' list in its refresh layout, cancel and OK. */
public abstract class OrderActivityMergeTreadBinding extends ViewDataBinding {
  public final LinearLayout mergeTreadContent;
  public final ImageView mergeTreadClose;
  public final SmartRefreshLayout mergeTreadRefresh;
  public final RecyclerView mergeTreadList;
  public final TextView mergeTreadCancel;
  public final TextView mergeTreadOk;

  /**
   * The view parameters are positional: the subclass passes content, close, refresh, list, cancel
   * and OK in this order.
   */
  public OrderActivityMergeTreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mergeTreadContent, ImageView mergeTreadClose, SmartRefreshLayout mergeTreadRefresh,
      RecyclerView mergeTreadList, TextView mergeTreadCancel, TextView mergeTreadOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mergeTreadContent = mergeTreadContent;
    this.mergeTreadClose = mergeTreadClose;
    this.mergeTreadRefresh = mergeTreadRefresh;
    this.mergeTreadList = mergeTreadList;
    this.mergeTreadCancel = mergeTreadCancel;
    this.mergeTreadOk = mergeTreadOk;
  }
}
