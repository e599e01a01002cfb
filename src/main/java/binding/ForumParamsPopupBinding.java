/*
 * Stores five views of a popup (a RecyclerView, a GridRecyclerView, a TextView, a ConstraintLayout
 * and a MaxHeightScrollView) in final fields. The single constructor sets them once, after passing
 * its first three arguments to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.base.widget.custom.scrollview.MaxHeightScrollView;

public abstract class ForumParamsPopupBinding extends ViewDataBinding {

  public final RecyclerView oneRecyclerView;

  public final GridRecyclerView twoRecyclerView;

  public final TextView okButton;

  public final ConstraintLayout paramsLayout;

  public final MaxHeightScrollView paramsScrollView;

  /**
   * Views are stored in argument order; ForumParamsPopupBindingImpl passes them from slots 3, 4,
   * 5, 2 and 1 of its bindings array.
   */
  public ForumParamsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView oneRecyclerView, GridRecyclerView twoRecyclerView, TextView okButton,
      ConstraintLayout paramsLayout, MaxHeightScrollView paramsScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneRecyclerView = oneRecyclerView;
    this.twoRecyclerView = twoRecyclerView;
    this.okButton = okButton;
    this.paramsLayout = paramsLayout;
    this.paramsScrollView = paramsScrollView;
  }

}
