/*
 * Holds final references to six views of one dialog layout, set once by the constructor from views
 * a subclass locates.
 */
package mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ComplaintDialogBinding extends ViewDataBinding {

  public final Button btn;

  public final RelativeLayout close;

  public final View line;

  public final NestedScrollView nestedScroll;

  public final RecyclerView recycler;

  public final TextView title;

  /**
   * Keeps a Button, a RelativeLayout, a NestedScrollView, a RecyclerView, a TextView and one plain
   * View. The root view itself has no field here.
   */
  public ComplaintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, RelativeLayout close, View line, NestedScrollView nestedScroll,
      RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.close = close;
    this.line = line;
    this.nestedScroll = nestedScroll;
    this.recycler = recycler;
    this.title = title;
  }
}
