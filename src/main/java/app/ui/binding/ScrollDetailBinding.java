/*
 * Data-binding base for a scrollable detail layout with title and content texts, an info layout, a
 * NestedScrollView and a root constraint layout, each a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollDetailBinding extends ViewDataBinding {
  public final TextView contentText;
  public final LinearLayout infoLayout;
  public final ConstraintLayout rootLayout;
  public final NestedScrollView scrollView;
  public final TextView titleText;

  /**
   * Argument order differs from field order: content text, scroll view, title text, info layout,
   * root layout.
   */
  public ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, NestedScrollView scrollView, TextView titleText,
      LinearLayout infoLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
  }
}
