/*
 * Holds typed view references for one item layout. ProfileFocusItemBinding finds the views and
 * passes them in, and each is kept in a public final field for callers to fill.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProfileFocusItemBinding extends ViewDataBinding {

  public final TextView countText;
  public final TextView followText;
  public final ImageView headImage;
  public final TextView divider;
  public final RelativeLayout container;
  public final TextView nicknameText;
  public final TextView postCountText;
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout comes first here although it is declared last. ProfileFocusItemBinding passes slot
   * 0, the root, for it, and passes slot 7 as divider, which is a TextView.
   */
  public BaseProfileFocusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView countText, TextView followText,
      ImageView headImage, TextView divider, RelativeLayout container, TextView nicknameText,
      TextView postCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.followText = followText;
    this.headImage = headImage;
    this.divider = divider;
    this.container = container;
    this.nicknameText = nicknameText;
    this.postCountText = postCountText;
  }
}
