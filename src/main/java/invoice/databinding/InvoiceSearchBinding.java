/*
 * Exposes fifteen views of the search screen layout as public final fields, among them the search
 * EditText, a SmartRefreshLayout, a RecyclerView and a PDDFoldLayout. The constructor sets up the
 * base ViewDataBinding, then stores views that a subclass has found. There is no inflate helper.
 * rootLayout is one of the exposed views rather than being kept only as a separate root field.
 */
package invoice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class InvoiceSearchBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final LinearLayout backLayout;

  /**
   * InvoiceSearchBindingImpl fills this from slot 0, the slot that the other bindings keep in a
   * separate root field.
   */
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final ImageView clearImage;

  @NonNull public final EditText searchEdit;

  @NonNull public final TextView filterText;

  @NonNull public final LinearLayout historyLayout;

  @NonNull public final ImageView historyClearImage;

  @NonNull public final PDDFoldLayout historyFoldLayout;

  @NonNull public final TextView historyTitle;

  @NonNull public final ConstraintLayout nullLayout;

  @NonNull public final ImageView nullImage;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final View statusView;

  @NonNull public final ConstraintLayout topLayout;

  public InvoiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout rootLayout,
      @NonNull ImageView clearImage, @NonNull EditText searchEdit, @NonNull TextView filterText,
      @NonNull LinearLayout historyLayout, @NonNull ImageView historyClearImage,
      @NonNull PDDFoldLayout historyFoldLayout, @NonNull TextView historyTitle,
      @NonNull ConstraintLayout nullLayout, @NonNull ImageView nullImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusView, @NonNull ConstraintLayout topLayout) {
    // The base class is set up first; then each final view field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.rootLayout = rootLayout;
    this.clearImage = clearImage;
    this.searchEdit = searchEdit;
    this.filterText = filterText;
    this.historyLayout = historyLayout;
    this.historyClearImage = historyClearImage;
    this.historyFoldLayout = historyFoldLayout;
    this.historyTitle = historyTitle;
    this.nullLayout = nullLayout;
    this.nullImage = nullImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.topLayout = topLayout;
  }
}
