/*
 * Holds typed view references for a list layout in public final fields, which the constructor
 * fills once from views a subclass supplies.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseProfileFocusListBinding extends ViewDataBinding {

  public final ImageView nullImage;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final LinearLayout titleBar;
  public final TextView titleText;
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout headerLayout;

  /**
   * Takes the same view types in the same order as BaseProfileFocusBinding, except that the first
   * ConstraintLayout is stored as rootLayout. Swapping the two ConstraintLayout arguments still
   * compiles but binds the wrong views.
   */
  public BaseProfileFocusListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView nullImage,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout titleBar,
      TextView titleText, ConstraintLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nullImage = nullImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
  }
}
