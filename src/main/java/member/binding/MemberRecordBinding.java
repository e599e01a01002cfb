/*
 * Abstract view-binding base that keeps final references to forty views of one layout, grouped by
 * name into header, info, content, reply, top, bottom and empty parts. It also holds a
 * RecyclerView, a NestedScrollView, a SmartRefreshLayout and a FloatingActionButton. Its only
 * logic is the constructor, which runs the ViewDataBinding setup with the component, root and
 * field count and then stores each view it is given.
 */
package member.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.textview.CollapsibleTextView;

public abstract class MemberRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerAvatar;

  /**
   * One of five plain View fields, with headerDivider, replyDivider, bottomDivider and
   * memberRecordTitleImg; only View methods apply to them.
   */
  @NonNull
  public final View layoutDiver;

  /**
   * Distinct from memberRecordContentText, which is a CollapsibleTextView rather than a plain
   * TextView.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Separate from memberRecordContentTitle below; both are TextViews, so using the wrong one still
   * compiles.
   */
  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final View memberRecordTitleImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView headerLevel;

  @NonNull
  public final View headerDivider;

  /**
   * Declared as FloatingActionButton, so FAB methods such as show() and hide() are available
   * without a cast.
   */
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView infoTitle1;

  @NonNull
  public final TextView infoTitle2;

  @NonNull
  public final TextView memberRecordContentTitle;

  @NonNull
  public final TextView replyIcon;

  /**
   * Only a reference; any adapter or layout manager must be attached by the code that owns this
   * binding.
   */
  @NonNull
  public final RecyclerView memberRecordRv;

  @NonNull
  public final TextView replyLook;

  @NonNull
  public final TextView topTag;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Typed as CollapsibleTextView, not TextView, unlike replyContent further down.
   */
  @NonNull
  public final CollapsibleTextView memberRecordReplyText;

  @NonNull
  public final TextView topTime;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final CollapsibleTextView memberRecordContentText;

  @NonNull
  public final ImageView memberRecordDel;

  @NonNull
  public final ImageView memberRecordTopIv;

  @NonNull
  public final ImageView topImg1;

  @NonNull
  public final View replyDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView replyName;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final LinearLayout bottomBarLayout;

  /**
   * Typed as NestedScrollView, so nested-scrolling calls need no cast.
   */
  @NonNull
  public final NestedScrollView memberRecordSv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * contentLayout and bottomBarLayout are LinearLayouts, while the header, info, reply, top, empty
   * and bottom layouts are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView topImg2;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView topTitle;

  /**
   * Forty view parameters in field declaration order, mostly TextViews, ConstraintLayouts and
   * Views of the same type. A caller that passes two of them in swapped positions still compiles
   * but binds the wrong views, so this order and any subclass call must stay in step.
   */
  public MemberRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerAvatar, View layoutDiver, TextView contentText,
      ConstraintLayout bottomLayout, TextView contentTitle, ConstraintLayout emptyLayout,
      View memberRecordTitleImg, TextView emptyText, TextView headerLevel, View headerDivider,
      FloatingActionButton addButton, ConstraintLayout headerLayout, TextView headerName,
      TextView infoTitle1, TextView infoTitle2, TextView memberRecordContentTitle,
      TextView replyIcon, RecyclerView memberRecordRv, TextView replyLook, TextView topTag,
      ConstraintLayout infoLayout, CollapsibleTextView memberRecordReplyText, TextView topTime,
      TextView replyTime, ConstraintLayout replyLayout,
      CollapsibleTextView memberRecordContentText, ImageView memberRecordDel,
      ImageView memberRecordTopIv, ImageView topImg1, View replyDivider, View bottomDivider,
      TextView replyName, TextView replyContent, LinearLayout bottomBarLayout,
      NestedScrollView memberRecordSv, SmartRefreshLayout smartRefreshLayout,
      LinearLayout contentLayout, ImageView topImg2, ConstraintLayout topLayout,
      TextView topTitle) {
    // Java requires super() to run before these final fields are assigned, so the base setup comes
    // first and each field is then set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerAvatar = headerAvatar;
    this.layoutDiver = layoutDiver;
    this.contentText = contentText;
    this.bottomLayout = bottomLayout;
    this.contentTitle = contentTitle;
    this.emptyLayout = emptyLayout;
    this.memberRecordTitleImg = memberRecordTitleImg;
    this.emptyText = emptyText;
    this.headerLevel = headerLevel;
    this.headerDivider = headerDivider;
    this.addButton = addButton;
    this.headerLayout = headerLayout;
    this.headerName = headerName;
    this.infoTitle1 = infoTitle1;
    this.infoTitle2 = infoTitle2;
    this.memberRecordContentTitle = memberRecordContentTitle;
    this.replyIcon = replyIcon;
    this.memberRecordRv = memberRecordRv;
    this.replyLook = replyLook;
    this.topTag = topTag;
    this.infoLayout = infoLayout;
    this.memberRecordReplyText = memberRecordReplyText;
    this.topTime = topTime;
    this.replyTime = replyTime;
    this.replyLayout = replyLayout;
    this.memberRecordContentText = memberRecordContentText;
    this.memberRecordDel = memberRecordDel;
    this.memberRecordTopIv = memberRecordTopIv;
    this.topImg1 = topImg1;
    this.replyDivider = replyDivider;
    this.bottomDivider = bottomDivider;
    this.replyName = replyName;
    this.replyContent = replyContent;
    this.bottomBarLayout = bottomBarLayout;
    this.memberRecordSv = memberRecordSv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.contentLayout = contentLayout;
    this.topImg2 = topImg2;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
  }
}
