/*
 * Exposes sixteen views of the post screen layout as public final fields, among them an EditText,
 * a RecyclerView and an EmotionLayout from the base widget package. Each field is handed in by a
 * subclass that has already found the view and is set once by the constructor. There is no inflate
 * helper here.
 */
package invoice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.emoji.EmotionLayout;

public abstract class InvoicePostBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final RelativeLayout arrowLayout;

  @NonNull public final ImageView arrowIcon;

  @NonNull public final ConstraintLayout bottomLayout;

  @NonNull public final TextView deleteText;

  @NonNull public final EditText editText;

  @NonNull public final View emojiView;

  @NonNull public final EmotionLayout emotionLayout;

  /**
   * Typed as View, not ImageView; the ImageView of this pair is imageIcon.
   */
  @NonNull public final View imageView;

  @NonNull public final ImageView imageIcon;

  @NonNull public final View lineView;

  @NonNull public final RelativeLayout mediaLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView sendText;

  @NonNull public final TextView cancelText;

  @NonNull public final ConstraintLayout topLayout;

  @NonNull public final TextView titleText;

  /**
   * A subclass must match this fixed parameter order. Two parameters are ConstraintLayouts and two
   * are RelativeLayouts, so swapping two arguments of the same type still compiles but binds the
   * wrong view.
   */
  public InvoicePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout arrowLayout, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView deleteText,
      @NonNull EditText editText, @NonNull View emojiView, @NonNull EmotionLayout emotionLayout,
      @NonNull View imageView, @NonNull ImageView imageIcon, @NonNull View lineView,
      @NonNull RelativeLayout mediaLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView sendText, @NonNull TextView cancelText,
      @NonNull ConstraintLayout topLayout, @NonNull TextView titleText) {
    // The base ViewDataBinding must be built before the final fields can be assigned;
    // _localFieldCount goes to it for sizing its field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLayout = arrowLayout;
    this.arrowIcon = arrowIcon;
    this.bottomLayout = bottomLayout;
    this.deleteText = deleteText;
    this.editText = editText;
    this.emojiView = emojiView;
    this.emotionLayout = emotionLayout;
    this.imageView = imageView;
    this.imageIcon = imageIcon;
    this.lineView = lineView;
    this.mediaLayout = mediaLayout;
    this.recyclerView = recyclerView;
    this.sendText = sendText;
    this.cancelText = cancelText;
    this.topLayout = topLayout;
    this.titleText = titleText;
  }
}
