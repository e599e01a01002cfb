/*
 * Data-binding base exposing seven views as public final fields: a status view, a title text, back
 * and phone linear layouts, a model layout and two constraint layouts, topLayout and topBarLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class KefuH5Binding extends ViewDataBinding {
  public final LinearLayout modelLayout;
  public final ConstraintLayout topLayout;
  public final View statusView;
  public final LinearLayout topBack;
  public final ConstraintLayout topBarLayout;
  public final LinearLayout topPhone;
  public final TextView topTitle;

  /**
   * Argument order differs from field order: model layout first, then topLayout and the status
   * view.
   */
  public KefuH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout modelLayout, ConstraintLayout topLayout, View statusView, LinearLayout topBack,
      ConstraintLayout topBarLayout, LinearLayout topPhone, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modelLayout = modelLayout;
    this.topLayout = topLayout;
    this.statusView = statusView;
    this.topBack = topBack;
    this.topBarLayout = topBarLayout;
    this.topPhone = topPhone;
    this.topTitle = topTitle;
  }
}
