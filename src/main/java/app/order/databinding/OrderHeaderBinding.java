/*
 * Holds the three views of an order header, a ConstraintLayout container, an icon and a text,
 * which the constructor sets once after ViewDataBinding receives the component, the root and the
 * local field count.
 */
package app.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout headerContainer;

  public final ImageView headerIcon;

  public final TextView headerText;

  public OrderHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerContainer,
      ImageView headerIcon, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
  }
}
