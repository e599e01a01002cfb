/*
 * Data-binding base for a home page with a frame layout, a PageNavigationView, a permission view
 * and the root constraint layout, each exposed as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.pagerbottomtabstrip.PageNavigationView;

public abstract class MallHomeBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;
  public final View permissionView;
  public final PageNavigationView navigationView;
  public final ConstraintLayout rootLayout;

  /**
   * Argument order is frame layout, permission view, navigation view, root layout.
   */
  public MallHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, View permissionView, PageNavigationView navigationView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.permissionView = permissionView;
    this.navigationView = navigationView;
    this.rootLayout = rootLayout;
  }
}
