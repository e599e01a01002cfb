/*
 * Exposes twelve views of the message screen layout as public final fields, among them a
 * SmartRefreshLayout, a RecyclerView and an EditText. The constructor stores views that a subclass
 * has already found for a given root view. The class has no inflate helper, so instances come only
 * from such a subclass.
 */
package invoice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InvoiceMessageBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final LinearLayout bottomLayout;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final ConstraintLayout replayLayout;

  /**
   * Typed only as View, so callers get general view methods such as click and visibility handling,
   * but no image- or text-specific ones; replayImageView is typed the same way.
   */
  @NonNull public final View replayEmojiView;

  @NonNull public final EditText replayEdit;

  @NonNull public final ImageView replayFlagIcon;

  @NonNull public final View replayImageView;

  @NonNull public final TextView sendText;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final LinearLayout topBackLayout;

  @NonNull public final ConstraintLayout topLayout;

  @NonNull public final TextView titleText;

  public InvoiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout bottomLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout replayLayout, @NonNull View replayEmojiView,
      @NonNull EditText replayEdit, @NonNull ImageView replayFlagIcon,
      @NonNull View replayImageView, @NonNull TextView sendText, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout topBackLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView titleText) {
    // Base set-up comes first. Every view field is final and assigned exactly once here, so the
    // set of views is fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.replayLayout = replayLayout;
    this.replayEmojiView = replayEmojiView;
    this.replayEdit = replayEdit;
    this.replayFlagIcon = replayFlagIcon;
    this.replayImageView = replayImageView;
    this.sendText = sendText;
    this.recyclerView = recyclerView;
    this.topBackLayout = topBackLayout;
    this.topLayout = topLayout;
    this.titleText = titleText;
  }
}
