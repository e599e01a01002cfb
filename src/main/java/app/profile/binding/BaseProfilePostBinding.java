/*
 * Holds typed references to five views of a post layout in public final fields, which the
 * constructor sets once from views a subclass finds.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseProfilePostBinding extends ViewDataBinding {

  public final ImageView nullImage;
  public final TextView nullText;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final ConstraintLayout rootLayout;

  /**
   * ProfilePostBinding passes the root view, slot 0, as refreshLayout and slot 2 as rootLayout, so
   * rootLayout need not be the layout root.
   */
  public BaseProfilePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView nullImage, TextView nullText,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nullImage = nullImage;
    this.nullText = nullText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
