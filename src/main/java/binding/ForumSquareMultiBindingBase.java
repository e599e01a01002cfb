/*
 * Holds the back view, the two lists and the top bar of the forum square multi layout as final
 * fields, set once by the constructor after ViewDataBinding is initialised. The root view is not
 * among them; ForumSquareMultiBinding keeps it.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

public abstract class ForumSquareMultiBindingBase extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final RecyclerView oneRlv;

  @NonNull
  public final ConstraintLayout topRl;

  /**
   * A GridRecyclerView, while oneRlv is a plain RecyclerView.
   */
  @NonNull
  public final GridRecyclerView twoRlv;

  /**
   * ForumSquareMultiBinding passes bindings[2], [3], [1] and [4] in this order, with 0 as the
   * observable field count.
   */
  public ForumSquareMultiBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View back, RecyclerView oneRlv, ConstraintLayout topRl, GridRecyclerView twoRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.oneRlv = oneRlv;
    this.topRl = topRl;
    this.twoRlv = twoRlv;
  }
}
