/*
 * Holds typed references to the views of a popup layout: two grids, two titles, a reset and an OK
 * button, plus a ConstraintLayout. A subclass looks the views up and passes them to the
 * constructor, which only stores them as final fields.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

public abstract class AbstractPopRecordParamsBinding extends ViewDataBinding {
  @NonNull public final TextView okButton;
  @NonNull public final GridRecyclerView returnGrid;
  @NonNull public final TextView resetButton;
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final TextView title1;
  @NonNull public final TextView title2;
  @NonNull public final GridRecyclerView typeGrid;

  /**
   * Arguments are positional and their order differs from the field order, so a subclass must pass
   * each view in this parameter order.
   */
  public AbstractPopRecordParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView okButton, TextView resetButton,
      GridRecyclerView returnGrid, TextView title1, TextView title2, GridRecyclerView typeGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.okButton = okButton;
    this.resetButton = resetButton;
    this.returnGrid = returnGrid;
    this.title1 = title1;
    this.title2 = title2;
    this.typeGrid = typeGrid;
  }
}
