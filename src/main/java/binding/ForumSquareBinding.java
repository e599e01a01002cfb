/*
 * Stores four views of a square layout (two RecyclerViews, a SmartRefreshLayout and a
 * GridRecyclerView) in final fields. The constructor sets them once, after ViewDataBinding takes
 * the first three arguments.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

public abstract class ForumSquareBinding extends ViewDataBinding {

  public final RecyclerView oneRecyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView singleRecyclerView;

  public final GridRecyclerView twoRecyclerView;

  /**
   * ForumSquareBindingImpl supplies these from slots 3, 1, 2 and 4 of its bindings array.
   */
  public ForumSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView oneRecyclerView, SmartRefreshLayout refreshLayout,
      RecyclerView singleRecyclerView, GridRecyclerView twoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneRecyclerView = oneRecyclerView;
    this.refreshLayout = refreshLayout;
    this.singleRecyclerView = singleRecyclerView;
    this.twoRecyclerView = twoRecyclerView;
  }

}
