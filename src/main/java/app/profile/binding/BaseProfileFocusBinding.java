/*
 * Holds typed references to the views of one data-binding layout and declares no binding
 * variables. A subclass looks the views up and passes them to the constructor, which stores each
 * in a public final field.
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

public abstract class BaseProfileFocusBinding extends ViewDataBinding {

  public final ConstraintLayout nullLayout;
  public final ImageView nullImage;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final LinearLayout titleBar;
  public final TextView titleText;
  public final ConstraintLayout headerLayout;

  /**
   * The parameters come in a different order from the fields. ProfileFocusBinding passes views by
   * slot, for example slot 6 as nullLayout and slot 1 as headerLayout.
   */
  public BaseProfileFocusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout nullLayout, ImageView nullImage,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout titleBar,
      TextView titleText, ConstraintLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nullLayout = nullLayout;
    this.nullImage = nullImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
  }
}
