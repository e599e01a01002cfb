/*
 * Base binding for the cart screen layout. It keeps final references to the title bar, tab strip,
 * content frame and empty-state views that a concrete subclass pulls out of the inflated tree.
 * Only the constructor writes these fields, after ViewDataBinding has been set up with the root
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractCartBinding extends ViewDataBinding {

  public final View dividerView;
  public final ConstraintLayout emptyLayout;
  public final FrameLayout contentFrame;
  public final TextView contentParamsTv;
  public final TabLayout contentTabLayout;
  public final ImageView nullIv;
  public final TextView nullTv;
  public final TextView titleCenterTv;
  public final TextView titleRightTv;
  public final ConstraintLayout topTitleLayout;
  public final LinearLayout topTitleBackLayout;

  /**
   * Arguments are stored as given, with no null checks. A view missing from the layout therefore
   * becomes a null field rather than an error here, and fails only when it is first used.
   */
  public AbstractCartBinding(Object bindingComponent, View root, int localFieldCount,
      View dividerView, ConstraintLayout emptyLayout, FrameLayout contentFrame,
      TextView contentParamsTv, TabLayout contentTabLayout, ImageView nullIv, TextView nullTv,
      TextView titleCenterTv, TextView titleRightTv, ConstraintLayout topTitleLayout,
      LinearLayout topTitleBackLayout) {
    super(bindingComponent, root, localFieldCount);
    this.dividerView = dividerView;
    this.emptyLayout = emptyLayout;
    this.contentFrame = contentFrame;
    this.contentParamsTv = contentParamsTv;
    this.contentTabLayout = contentTabLayout;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.titleCenterTv = titleCenterTv;
    this.titleRightTv = titleRightTv;
    this.topTitleLayout = topTitleLayout;
    this.topTitleBackLayout = topTitleBackLayout;
  }

}
