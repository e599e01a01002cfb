/*
 * Holds the two mapped views of the order pay index screen, a FrameLayout and a header
 * RecyclerView. OrderPayIndexBindingImpl fills frameLayout from bindings[2] and headerList from
 * bindings[1], so the argument order differs from the index order.
 */
package app.order.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderPayIndexBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final RecyclerView headerList;

  public OrderPayIndexBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout frameLayout, RecyclerView headerList) {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
    this.headerList = headerList;
  }
}
