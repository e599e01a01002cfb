/*
 * Holds final references to 21 views of the forum post layout, so callers reach them without
 * looking them up by id. The single constructor passes the binding component, root view and
 * observable field count to ViewDataBinding. It then copies each view argument into the field of
 * the same name. ForumPostBinding supplies those views from its slot array.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.scrollview.MaxHeightScrollView;

/**
 * Abstract so that a subclass provides the rebind methods ViewDataBinding requires.
 */
public abstract class ForumPostBindingBase extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View bottomImage;

  @NonNull
  public final ImageView bottomImageIv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomPoint;

  @NonNull
  public final View bottomVideo;

  @NonNull
  public final ImageView bottomVideoIv;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final View etLine;

  /**
   * push (slot 3) is a plain View; the text shown beside it is the separate pushText (slot 4).
   */
  @NonNull
  public final View push;

  @NonNull
  public final MaxHeightScrollView pushScroll;

  @NonNull
  public final TextView pushText;

  /**
   * Receives slot 0 from ForumPostBinding, the root of the layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout special;

  @NonNull
  public final TextView specialText;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameter order is a contract with ForumPostBinding's super call. Neighbouring parameters of
   * the same type, such as the View ones, could be swapped there without a compile error.
   */
  public ForumPostBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View back, ConstraintLayout bottomLayout, View bottomImage, ImageView bottomImageIv,
      View bottomLine, View bottomPoint, View bottomVideo, ImageView bottomVideoIv,
      TextView contentCount, EditText contentEt, View etLine, View push,
      MaxHeightScrollView pushScroll, TextView pushText, RelativeLayout rootLayout,
      RecyclerView recyclerView, LinearLayout special, TextView specialText, TextView titleCount,
      EditText titleEt, ConstraintLayout topLayout) {
    // ForumPostBinding passes 0 for _localFieldCount, so ViewDataBinding tracks no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.bottomImage = bottomImage;
    this.bottomImageIv = bottomImageIv;
    this.bottomLine = bottomLine;
    this.bottomPoint = bottomPoint;
    this.bottomVideo = bottomVideo;
    this.bottomVideoIv = bottomVideoIv;
    this.contentCount = contentCount;
    this.contentEt = contentEt;
    this.etLine = etLine;
    this.push = push;
    this.pushScroll = pushScroll;
    this.pushText = pushText;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.special = special;
    this.specialText = specialText;
    this.titleCount = titleCount;
    this.titleEt = titleEt;
    this.topLayout = topLayout;
  }
}
