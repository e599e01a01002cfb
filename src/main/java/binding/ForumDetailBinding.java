/*
 * Keeps typed references to the views of a detail layout: an AppBarLayout, a SmartRefreshLayout
 * with a RecyclerView, text and image views, a MultiImageView, an EditText next to an
 * EmotionLayout and a Button, and many container layouts. The class is abstract and does no work
 * of its own. Its one constructor forwards the binding component, root view and local field count
 * to ViewDataBinding, then stores each of the 52 view arguments in a final field. Because every
 * field is final, a reference cannot be swapped later; a different view needs a new binding.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.emoji.EmotionLayout;
import com.quavovik.common.view.MultiImageView;

public abstract class ForumDetailBinding extends ViewDataBinding {

  /**
   * Receives the constructor's rootLayout argument; the rootLayout field further down receives
   * footerLayout instead.
   */
  public final ConstraintLayout inputToolsView;

  public final AppBarLayout appBar;

  /**
   * Set from the backIcon argument, since fields and parameters pair by position, not by name.
   */
  public final ImageView avatar;

  public final View backButton;

  public final ImageView backTopButton;

  public final View backgroundView;

  public final ConstraintLayout bottomActionsLayout;

  public final ConstraintLayout bottomInputLayout;

  public final ConstraintLayout rootLayout;

  public final View collectLayout;

  public final ImageView collectIcon;

  public final TextView collectCount;

  public final View commentLayout;

  public final ImageView commentIcon;

  public final RecyclerView commentList;

  public final TextView commentTitle;

  public final TextView commentCount;

  public final TextView contentText;

  public final RelativeLayout contentWebContainer;

  public final ImageFilterView videoCover;

  public final RelativeLayout deleteButton;

  public final View divider;

  public final EditText inputEditText;

  public final View editCoverView;

  /**
   * Receives the emojiIcon argument, while the emojiIcon field gets mediaIcon.
   */
  public final ImageView inputHintView;

  public final RelativeLayout inputContainer;

  public final ImageView emojiIcon;

  public final EmotionLayout emotionLayout;

  /**
   * Typed Button, unlike the TextView sendButton field, and filled from the argument named
   * sendButton.
   */
  public final Button followButton;

  public final TextView readCountText;

  public final LinearLayout bottomBar;

  public final ConstraintLayout inputPanel;

  public final View likeLayout;

  public final ImageView likeIcon;

  public final TextView likeCount;

  public final ConstraintLayout mediaLayout;

  public final MultiImageView imagesView;

  public final TextView authorName;

  public final ConstraintLayout payLayout;

  public final TextView payButton;

  public final TextView payPriceText;

  public final ImageView playIcon;

  public final TextView publishInfoText;

  public final TextView priceText;

  public final SmartRefreshLayout refreshLayout;

  public final TextView sendButton;

  public final LinearLayout specialTag;

  public final TextView specialTagText;

  public final TextView titleText;

  public final ConstraintLayout topLayout;

  public final ImageView addImageButton;

  public final TextView centerTitle;

  /**
   * After the first three, the arguments are matched to fields purely by position: the fourth goes
   * to inputToolsView, the fifth to appBar, and so on down to scoreLabel, which lands in
   * centerTitle. Callers must pass views in this order and of these types, whatever the parameter
   * names say. Swapping two views of the same type still compiles but puts each one in the other's
   * field.
   */
  public ForumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppBarLayout appBarLayout, ImageView backIcon, View topDivider,
      ImageView shareIcon, View bottomDivider, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, View headerDivider,
      ImageView avatarIcon, TextView nameText, View infoDivider, ImageView moreIcon,
      RecyclerView commentRecyclerView, TextView timeText, TextView likeText, TextView replyText,
      RelativeLayout tipLayout, ImageFilterView blurImage, RelativeLayout inputLayout,
      View inputDivider, EditText inputEditText, View emojiDivider, ImageView emojiIcon,
      RelativeLayout mediaLayout, ImageView mediaIcon, EmotionLayout emotionLayout, Button sendButton,
      TextView countText, LinearLayout bottomBar, ConstraintLayout replyLayout, View replyDivider,
      ImageView replyIcon, TextView replyCountText, ConstraintLayout imageLayout,
      MultiImageView imagesView, TextView detailTitleText, ConstraintLayout tagLayout,
      TextView tagText, TextView authorText, ImageView authorIcon, TextView dateText,
      TextView viewCountText, SmartRefreshLayout refreshLayout, TextView emptyText,
      LinearLayout emptyLayout, TextView scoreText, TextView rankText, ConstraintLayout scoreLayout,
      ImageView scoreIcon, TextView scoreLabel) {
    // Java requires this call first, and the final fields below can each be assigned only once,
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputToolsView = rootLayout;
    this.appBar = appBarLayout;
    this.avatar = backIcon;
    this.backButton = topDivider;
    this.backTopButton = shareIcon;
    this.backgroundView = bottomDivider;
    this.bottomActionsLayout = headerLayout;
    this.bottomInputLayout = contentLayout;
    // Filled from footerLayout, the ninth view argument, not from the rootLayout parameter.
    this.rootLayout = footerLayout;
    this.collectLayout = headerDivider;
    this.collectIcon = avatarIcon;
    this.collectCount = nameText;
    this.commentLayout = infoDivider;
    this.commentIcon = moreIcon;
    this.commentList = commentRecyclerView;
    this.commentTitle = timeText;
    this.commentCount = likeText;
    this.contentText = replyText;
    this.contentWebContainer = tipLayout;
    this.videoCover = blurImage;
    this.deleteButton = inputLayout;
    this.divider = inputDivider;
    // One of the few pairs where parameter and field share a name, along with emotionLayout,
    // bottomBar, imagesView and refreshLayout.
    this.inputEditText = inputEditText;
    this.editCoverView = emojiDivider;
    this.inputHintView = emojiIcon;
    this.inputContainer = mediaLayout;
    this.emojiIcon = mediaIcon;
    this.emotionLayout = emotionLayout;
    this.followButton = sendButton;
    this.readCountText = countText;
    this.bottomBar = bottomBar;
    this.inputPanel = replyLayout;
    this.likeLayout = replyDivider;
    this.likeIcon = replyIcon;
    this.likeCount = replyCountText;
    this.mediaLayout = imageLayout;
    this.imagesView = imagesView;
    this.authorName = detailTitleText;
    this.payLayout = tagLayout;
    this.payButton = tagText;
    this.payPriceText = authorText;
    this.playIcon = authorIcon;
    this.publishInfoText = dateText;
    this.priceText = viewCountText;
    this.refreshLayout = refreshLayout;
    // Filled from emptyText, the 46th view argument.
    this.sendButton = emptyText;
    this.specialTag = emptyLayout;
    this.specialTagText = scoreText;
    this.titleText = rankText;
    this.topLayout = scoreLayout;
    this.addImageButton = scoreIcon;
    this.centerTitle = scoreLabel;
  }
}
