/*
 * Holds the two views of a small layout, its root ConstraintLayout and one TextView, supplied by a
 * subclass that binds no data.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWalletAdapterFastOnlineBinding extends ViewDataBinding {
  /**
   * The root view is stored here, so a subclass needs no separate root field.
   */
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final TextView onlineText;

  public AbstractWalletAdapterFastOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView onlineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.onlineText = onlineText;
  }
}
