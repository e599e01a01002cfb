/*
 * Holds final references to 18 views of the forum post comments layout, assigned once in the
 * constructor after ViewDataBinding is initialised. ForumPostCommentsBinding supplies each view
 * from its slot array in the parameter order below.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.scrollview.MaxHeightScrollView;
import com.quavovik.base.widget.emoji.EmotionLayout;

/**
 * Abstract so a subclass supplies the rebind methods ViewDataBinding requires.
 */
public abstract class ForumPostCommentsBindingBase extends ViewDataBinding {
  @NonNull
  public final View back;

  /**
   * Holds slot 11, the forum_post_comments_bottom_arrow RelativeLayout, not the top bar.
   */
  @NonNull
  public final RelativeLayout topRl;

  /**
   * The ImageView from slot 12, the arrow icon inside the view held by topRl.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View emoji;

  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final View image;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomPoint;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final EmotionLayout emotion;

  /**
   * Here push is a TextView, unlike the plain View with the same name in ForumPostBindingBase.
   */
  @NonNull
  public final TextView push;

  @NonNull
  public final MaxHeightScrollView pushScroll;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds slot 1, the forum_post_comments_top_rl ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Neighbouring View parameters can be swapped in the subclass call without a compile error, so
   * the order must match ForumPostCommentsBinding.
   */
  public ForumPostCommentsBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, View back, RelativeLayout topRl, ImageView arrow,
      ConstraintLayout bottomLayout, View emoji, ImageView emojiIv, View image, ImageView imageIv,
      View bottomLine, View bottomPoint, TextView contentCount, EditText contentEt,
      EmotionLayout emotion, TextView push, MaxHeightScrollView pushScroll,
      RelativeLayout rootLayout, RecyclerView recyclerView, ConstraintLayout layout) {
    // _localFieldCount arrives as 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.topRl = topRl;
    this.arrow = arrow;
    this.bottomLayout = bottomLayout;
    this.emoji = emoji;
    this.emojiIv = emojiIv;
    this.image = image;
    this.imageIv = imageIv;
    this.bottomLine = bottomLine;
    this.bottomPoint = bottomPoint;
    this.contentCount = contentCount;
    this.contentEt = contentEt;
    this.emotion = emotion;
    this.push = push;
    this.pushScroll = pushScroll;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.layout = layout;
  }
}
