/*
 * Holds nine views of a search result row as final fields: a root ConstraintLayout, title and
 * content TextViews, and two sets of a View, an ImageView and a TextView.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ForumSearchItemBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final View commentView;

  public final ImageView commentIcon;

  public final TextView commentText;

  public final TextView contentText;

  public final View likeView;

  public final ImageView likeIcon;

  public final TextView likeText;

  public final TextView titleText;

  /**
   * Each argument is stored in the field of the same name once ViewDataBinding has received the
   * first three. The root field is separate from _root and holds only what the caller passes.
   */
  public ForumSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, View commentView, ImageView commentIcon, TextView commentText,
      TextView contentText, View likeView, ImageView likeIcon, TextView likeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.commentView = commentView;
    this.commentIcon = commentIcon;
    this.commentText = commentText;
    this.contentText = contentText;
    this.likeView = likeView;
    this.likeIcon = likeIcon;
    this.likeText = likeText;
    this.titleText = titleText;
  }

}
