/*
 * Abstract holder of final references to the dialog's twelve views, assigned once in the
 * constructor. The subclass supplies them from its mapped bindings array and runs the rebind
 * cycle.
 */
package alliance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AllianceDialogRuleBindingBase extends ViewDataBinding {

  public final ImageView closeImage;

  public final TextView notesView;

  public final TextView notesLabelView;

  public final NestedScrollView contentScroll;

  public final TextView okButton;

  public final TextView ordersDescView;

  public final TextView ordersDescLabelView;

  public final TextView ordersNameView;

  public final TextView ordersNameLabelView;

  public final TextView timeView;

  public final TextView timeLabelView;

  public final TextView titleView;

  /**
   * Arguments arrive in parameter order, not slot order. Swapping two TextView arguments would
   * still compile but would attach the wrong view to a field, so the subclass's call must match
   * this signature exactly.
   */
  public AllianceDialogRuleBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, TextView notesView, TextView notesLabelView,
      NestedScrollView contentScroll, TextView okButton, TextView ordersDescView,
      TextView ordersDescLabelView, TextView ordersNameView, TextView ordersNameLabelView,
      TextView timeView, TextView timeLabelView, TextView titleView) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.notesView = notesView;
    this.notesLabelView = notesLabelView;
    this.contentScroll = contentScroll;
    this.okButton = okButton;
    this.ordersDescView = ordersDescView;
    this.ordersDescLabelView = ordersDescLabelView;
    this.ordersNameView = ordersNameView;
    this.ordersNameLabelView = ordersNameLabelView;
    this.timeView = timeView;
    this.timeLabelView = timeLabelView;
    this.titleView = titleView;
  }
}
