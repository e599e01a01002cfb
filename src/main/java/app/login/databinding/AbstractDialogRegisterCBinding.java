/*
 * Gives typed access to eight views of a registration dialog. A subclass resolves each view from
 * the inflated layout and passes it to this constructor, which stores it in a final field, so the
 * references never change after construction.
 */
package app.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogRegisterCBinding extends ViewDataBinding {
  @NonNull
  public final View center;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goCert;

  @NonNull
  public final TextView goHome;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView smallTitle;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Parameters run in alphabetical field order. Most share the TextView type, so a subclass that
   * swaps two of them still compiles but binds the wrong view.
   */
  public AbstractDialogRegisterCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View center, TextView content, TextView goCert, TextView goHome, ImageView icon,
      TextView smallTitle, TextView tip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.content = content;
    this.goCert = goCert;
    this.goHome = goHome;
    this.icon = icon;
    this.smallTitle = smallTitle;
    this.tip = tip;
    this.title = title;
  }
}
