/*
 * Abstract binding holding three text-and-icon pairs named buy, down and storage. Subclasses pass
 * the six views in that order, text before icon, and the constructor stores them after
 * ViewDataBinding is initialised. The fields are final and never reassigned, so each binding keeps
 * the views it was built with.
 */
package mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CollectStateBinding extends ViewDataBinding {

  @NonNull
  public final TextView buyText;

  @NonNull
  public final ImageView buyIcon;

  @NonNull
  public final TextView downText;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final ImageView storageIcon;

  public CollectStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyText, ImageView buyIcon, TextView downText, ImageView downIcon,
      TextView storageText, ImageView storageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyText = buyText;
    this.buyIcon = buyIcon;
    this.downText = downText;
    this.downIcon = downIcon;
    this.storageText = storageText;
    this.storageIcon = storageIcon;
  }
}
