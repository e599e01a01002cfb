/*
 * Exposes the five id-tagged views of the record item layout as final fields, each filled once by
 * the constructor from a subclass that has already resolved them. The static inflate method builds
 * the layout through data binding's default component, so callers get the concrete binding typed
 * as this class.
 */
package invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.quavovik.common.view.NineImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

/** The views of one reply row on the invoice detail: author, date, text, attachment and images. */
public abstract class RecordItemBinding extends ViewDataBinding {
  @NonNull public final TextView titleText;
  @NonNull public final TextView dateText;
  @NonNull public final TextView contentText;
  @NonNull public final View recordItemOtherFile;
  @NonNull public final NineImageView recordItemNiv;

  public RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView dateText, TextView contentText, View recordItemOtherFile, NineImageView recordItemNiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.contentText = contentText;
    this.recordItemOtherFile = recordItemOtherFile;
    this.recordItemNiv = recordItemNiv;
  }

  /**
   * inflateInternal inflates R.layout.adapter_invoice_record_item and returns whatever binding
   * data binding maps to that layout, cast to this class. When attachToParent is true, the new
   * view is added to parent.
   */
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<RecordItemBinding>inflateInternal(inflater, R.layout.adapter_invoice_record_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
