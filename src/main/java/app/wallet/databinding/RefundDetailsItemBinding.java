/*
 * Declares the views of one refund list item and offers static factories that inflate that layout
 * and return its binding. The three-argument inflate delegates to the four-argument form with the
 * default DataBindingComponent. That form inflates through ViewDataBinding.inflateInternal and
 * casts the result. The constructor only stores the views passed in parameter order.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.wallet.R;

/**
 * Binding for the wallet_adapter_refund_details_item layout.
 */
public abstract class RefundDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final View divider;
  @NonNull
  public final LinearLayout extraLayout;
  @NonNull
  public final TextView feeText;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ConstraintLayout itemLayout;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView numberText;
  @NonNull
  public final TextView remarkText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView typeText;
  @NonNull
  public final TextView valueText;

  /**
   * Parameters are positional and ordered unlike the fields. Eleven of the fifteen are TextViews,
   * so a swapped pair among them compiles and binds the wrong view.
   */
  public RefundDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView dateText, TextView feeText, TextView nameText,
      ConstraintLayout itemLayout, TextView noteText, ImageView iconView, View divider,
      TextView numberText, TextView remarkText, TextView statusText, TextView timeText,
      TextView typeText, TextView valueText, LinearLayout extraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.feeText = feeText;
    this.nameText = nameText;
    this.itemLayout = itemLayout;
    this.noteText = noteText;
    this.iconView = iconView;
    this.divider = divider;
    this.numberText = numberText;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.valueText = valueText;
    this.extraLayout = extraLayout;
  }

  @NonNull
  public static RefundDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.inflate.
    // The cast assumes the binding created for this layout is a RefundDetailsItemBinding; any
    // other type throws ClassCastException.
    return (RefundDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_adapter_refund_details_item, root, attachToRoot, component);
  }
}
