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

/**
 * Holds every view this layout exposes. All fields are final and set once in the constructor, so
 * none can be replaced after binding.
 */
public abstract class ForumDetailBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final AppBarLayout appBarLayout;

  public final ImageView backIcon;

  public final View topDivider;

  public final ImageView shareIcon;

  public final View bottomDivider;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final View headerDivider;

  public final ImageView avatarIcon;

  public final TextView nameText;

  public final View infoDivider;

  public final ImageView moreIcon;

  public final RecyclerView commentRecyclerView;

  public final TextView timeText;

  public final TextView likeText;

  public final TextView replyText;

  public final RelativeLayout tipLayout;

  /**
   * Typed ImageFilterView rather than ImageView, so only that class or a subclass fits this
   * parameter.
   */
  public final ImageFilterView blurImage;

  public final RelativeLayout inputLayout;

  public final View inputDivider;

  /**
   * Typed EditText, so a plain TextView argument does not compile here, unlike the many TextView
   * fields.
   */
  public final EditText inputEditText;

  public final View emojiDivider;

  public final ImageView emojiIcon;

  public final RelativeLayout mediaLayout;

  public final ImageView mediaIcon;

  /**
   * Typed EmotionLayout, so only that class or a subclass is accepted.
   */
  public final EmotionLayout emotionLayout;

  public final Button sendButton;

  public final TextView countText;

  public final LinearLayout bottomBar;

  public final ConstraintLayout replyLayout;

  public final View replyDivider;

  public final ImageView replyIcon;

  public final TextView replyCountText;

  public final ConstraintLayout imageLayout;

  /**
   * Typed MultiImageView, so only that class or a subclass is accepted.
   */
  public final MultiImageView imagesView;

  public final TextView detailTitleText;

  public final ConstraintLayout tagLayout;

  public final TextView tagText;

  public final TextView authorText;

  public final ImageView authorIcon;

  public final TextView dateText;

  public final TextView viewCountText;

  public final SmartRefreshLayout refreshLayout;

  public final TextView emptyText;

  public final LinearLayout emptyLayout;

  public final TextView scoreText;

  public final TextView rankText;

  public final ConstraintLayout scoreLayout;

  public final ImageView scoreIcon;

  public final TextView scoreLabel;

  /**
   * Values are stored as passed, with no null checks. Fifty-two view parameters follow the three
   * ViewDataBinding ones, and many share a type (TextView, View, ImageView, ConstraintLayout), so
   * swapping two of one type still compiles but binds each field to the wrong view.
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
    // _localFieldCount goes to ViewDataBinding unchanged. Every other argument is only stored
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order. A new view needs a field, a parameter and an assignment,
    // and every subclass call must add its argument at the same position.
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.topDivider = topDivider;
    this.shareIcon = shareIcon;
    this.bottomDivider = bottomDivider;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerDivider = headerDivider;
    this.avatarIcon = avatarIcon;
    this.nameText = nameText;
    this.infoDivider = infoDivider;
    this.moreIcon = moreIcon;
    this.commentRecyclerView = commentRecyclerView;
    this.timeText = timeText;
    this.likeText = likeText;
    this.replyText = replyText;
    this.tipLayout = tipLayout;
    this.blurImage = blurImage;
    this.inputLayout = inputLayout;
    this.inputDivider = inputDivider;
    this.inputEditText = inputEditText;
    this.emojiDivider = emojiDivider;
    this.emojiIcon = emojiIcon;
    this.mediaLayout = mediaLayout;
    this.mediaIcon = mediaIcon;
    this.emotionLayout = emotionLayout;
    this.sendButton = sendButton;
    this.countText = countText;
    this.bottomBar = bottomBar;
    this.replyLayout = replyLayout;
    this.replyDivider = replyDivider;
    this.replyIcon = replyIcon;
    this.replyCountText = replyCountText;
    this.imageLayout = imageLayout;
    this.imagesView = imagesView;
    this.detailTitleText = detailTitleText;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.authorText = authorText;
    this.authorIcon = authorIcon;
    this.dateText = dateText;
    this.viewCountText = viewCountText;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.emptyLayout = emptyLayout;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.scoreLayout = scoreLayout;
    this.scoreIcon = scoreIcon;
    this.scoreLabel = scoreLabel;
  }
}
