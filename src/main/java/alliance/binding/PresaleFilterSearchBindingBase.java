/*
 * Abstract base holding final references to the search screen's root and ten child views, all set
 * once from the subclass's mapped array.
 */
package alliance.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class PresaleFilterSearchBindingBase extends ViewDataBinding {

  public final LinearLayout backLayout;

  /**
   * Holds the root LinearLayout from slot 0, not a child view.
   */
  public final LinearLayout rootLayout;

  /**
   * searchClearImage comes from slot 6 and historyClearImage from slot 9. Both are ImageViews, so
   * swapping them in the subclass call would compile but bind them wrongly.
   */
  public final ImageView searchClearImage;

  public final EditText searchEdit;

  public final TextView searchFilterView;

  public final LinearLayout searchHistoryLayout;

  public final ImageView historyClearImage;

  /**
   * Receives slot 10; its type comes from the app's base widget package.
   */
  public final PDDFoldLayout historyFoldLayout;

  public final TextView historyTitleView;

  /**
   * Typed as plain View, so any view type at slot 1 fits.
   */
  public final View statusView;

  public final ConstraintLayout topLayout;

  /**
   * The subclass's arguments must follow this parameter order.
   */
  public PresaleFilterSearchBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backLayout, LinearLayout rootLayout,
      ImageView searchClearImage, EditText searchEdit, TextView searchFilterView,
      LinearLayout searchHistoryLayout, ImageView historyClearImage, PDDFoldLayout historyFoldLayout,
      TextView historyTitleView, View statusView, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.rootLayout = rootLayout;
    this.searchClearImage = searchClearImage;
    this.searchEdit = searchEdit;
    this.searchFilterView = searchFilterView;
    this.searchHistoryLayout = searchHistoryLayout;
    this.historyClearImage = historyClearImage;
    this.historyFoldLayout = historyFoldLayout;
    this.historyTitleView = historyTitleView;
    this.statusView = statusView;
    this.topLayout = topLayout;
  }
}
