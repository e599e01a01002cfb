/*
 * Keeps three views of a popup (a View, a MaxHeightScrollView and a RecyclerView) in final fields,
 * which the constructor assigns once, in argument order.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.scrollview.MaxHeightScrollView;

public abstract class ForumTypePopupBinding extends ViewDataBinding {

  public final View divider;

  public final MaxHeightScrollView typeScrollView;

  public final RecyclerView typeRecyclerView;

  /**
   * ForumTypePopupBindingImpl passes slots 1, 2 and 3 in that order.
   */
  public ForumTypePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaxHeightScrollView typeScrollView, RecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.typeScrollView = typeScrollView;
    this.typeRecyclerView = typeRecyclerView;
  }

}
