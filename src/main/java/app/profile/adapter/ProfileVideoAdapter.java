/*
 * Renders one video post of a profile feed as a RecyclerView row through the MultiType
 * ItemViewBinder contract, filling a view holder from a ProfilePostVideoBean. A full bind sets
 * title badges, text, counters, the paid-gold label, a cover image sized by its aspect ratio, the
 * review-state layout and all click handlers. Each click is forwarded to the shared
 * ProfileActionCallback with the item and, for most handlers, the holder's layout position. A
 * payload bind refreshes only the like icon and like count. The Context captured in
 * onCreateViewHolder is shared by every later bind, so a holder must be created before any item is
 * bound.
 */
package app.profile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.base.widget.bean.MultiImageBean;
import com.quavovik.base.widget.custom.textview.ExpandableTextView;
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan;
import com.quavovik.profile.R;
import com.quavovik.profile.bean.ProfilePostBean;
import com.quavovik.profile.bean.ProfilePostVideoBean;
import app.common.util.AnimationHelper;
import app.common.util.AppUtils;
import app.dimen.Dimens;
import app.profile.callback.ProfileActionCallback;
import app.storage2.KvStore;
import util.format.NumberFormatter;

import java.util.List;

public class ProfileVideoAdapter extends ItemViewBinder<ProfilePostVideoBean, ProfileVideoAdapter.ProfileVideoViewHolder> {
    public ProfileActionCallback listener;
    public Context context;
    /**
     * Only the values 0 and 2 let the more button appear; every other value hides it.
     */
    public int mode;
    /**
     * Read once in the constructor from the key-value store under "user_long_id", defaulting to -1
     * when the key is absent. A later change in the store is not seen by an existing adapter.
     */
    public long currentUserId;
    public long ownerId;

    public ProfileVideoAdapter(int mode, long ownerId, ProfileActionCallback listener) {
        this.listener = listener;
        this.mode = mode;
        this.ownerId = ownerId;
        this.currentUserId = KvStore.getInstance().getStore().getLong("user_long_id", -1);
    }

    @Override
    public void onBindViewHolder(ProfileVideoViewHolder holder, ProfilePostVideoBean item) {
        // Plain binding always does the full refresh.
        bindVideoItem(holder, item);
    }

    @Override
    public void onBindViewHolder(ProfileVideoViewHolder holder, ProfilePostVideoBean item, List payloads) {
        // Payload binding is routed through bindPartial, which decides between a full and a
        // like-only refresh.
        bindPartial(holder, item, payloads);
    }

    /**
     * 完整更新视频数据
     */
    public void bindVideoItem(ProfileVideoViewHolder holder, ProfilePostVideoBean item) {
        // The like icon is set on every full bind because holders are recycled and may still show
        // the previous item's state.
        holder.likeIcon.setImageResource(item.isIfKudos() ? R.mipmap.like_list_check : R.mipmap.like_list);

        // TextUtils.isEmpty treats null and "" alike, so a post with no title hides the view
        // instead of showing an empty line.
        if (TextUtils.isEmpty(item.getTitle())) {
            holder.titleText.setVisibility(View.GONE);
        } else {
            holder.titleText.setVisibility(View.VISIBLE);
            buildTitle(holder.titleText, item);
        }

        if (TextUtils.isEmpty(item.getContent())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setExpandableText(item.getContent());
        }

        // The read count text is inserted into a formatted string resource, so the surrounding
        // wording comes from resources.
        holder.hitCountText.setText(context.getString(R.string.profile_look_count_string, item.getReadCountText()));
        holder.dateText.setText(item.getSendContentTimeText());
        holder.dateText.setText(item.getSendContentTimeText());

        // 只有 mode 为 0 或 2 时才可能显示更多按钮
        if (mode == 0 || mode == 2) {
            // 主页所有者是当前用户时才显示
            if (ownerId == currentUserId) {
                // The more button and its icon are always shown or hidden together.
                holder.moreButton.setVisibility(View.VISIBLE);
                holder.moreIcon.setVisibility(View.VISIBLE);
            } else {
                holder.moreButton.setVisibility(View.GONE);
                holder.moreIcon.setVisibility(View.GONE);
            }
        } else {
            holder.moreIcon.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.GONE);
        }

        /**
         * 显示付费金币
         */
        if (item.getPayType() == 1) {
            // The gold label appears only when payType is exactly 1, with the pay value inserted
            // into a string resource.
            holder.goldText.setVisibility(View.VISIBLE);
            holder.goldText.setText(context.getString(R.string.profile_gold_count_string, item.getPayValue()));
        } else {
            holder.goldText.setVisibility(View.GONE);
        }

        // 显示视频缩略图
        if (item.getImgUrls() != null && item.getImgUrls().size() > 0) {
            holder.coverImage.setVisibility(View.VISIBLE);
            MultiImageBean imageBean = item.getImgUrls().get(0);
            // Dimensions arrive as strings; an empty string counts as 0. For example "1920" by
            // "1080" gives width > height and the landscape size, while two empty values give 0 =
            // 0 and the square size.
            double width = TextUtils.isEmpty(imageBean.getWidth()) ? 0 : Double.parseDouble(imageBean.getWidth());
            double height = TextUtils.isEmpty(imageBean.getHeight()) ? 0 : Double.parseDouble(imageBean.getHeight());

            ConstraintLayout.LayoutParams params;
            // Only the comparison of width and height matters; the size of the view comes from the
            // fixed Dimens values, not from the image's own pixels.
            if (width > height) {
                // 横版
                params = new ConstraintLayout.LayoutParams(Dimens.cardWidth, Dimens.cardHeight);
            } else if (width < height) {
                // 竖版
                params = new ConstraintLayout.LayoutParams(Dimens.bannerHeight, Dimens.panelHeight);
            } else {
                // 正方形
                params = new ConstraintLayout.LayoutParams(Dimens.bannerHeight, Dimens.bannerHeight);
            }
            // A new LayoutParams object replaces the old one on each bind, so margins and
            // constraints (below the content text, left edge of the parent) must be set again
            // every time.
            params.leftMargin = Dimens.marginSmall;
            params.topMargin = Dimens.paddingSmall;
            params.topToBottom = R.id.adapter_profile_video_content;
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            holder.coverImage.setLayoutParams(params);
            holder.coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The cover always opens at index 0 with the item's full image list and
                        // the cover view; the last argument is passed as null.
                        listener.onImagesChanged(0, item.getImgUrls(), holder.coverImage, null);
                    }
                }
            });

            AppUtils.loadImage(holder.coverImage, context, imageBean.getThumUrl());

            // The tag keyed by R.id.image_key records which thumbnail URL this view was last asked
            // to load.
            holder.coverImage.setTag(R.id.image_key, imageBean.getThumUrl());
        } else {
            // A recycled holder may carry the previous item's image, click handler and tag, so all
            // three are cleared when this item has no images.
            holder.coverImage.setVisibility(View.GONE);
            holder.coverImage.setOnClickListener(null);
            holder.coverImage.setImageDrawable(null);
            holder.coverImage.setTag(R.id.image_key, null);
        }

        // Status 0 hides the action row and shows the gap view instead; the title also gets the
        // review badge from buildTitle.
        if (item.getStatus() == 0) {
            // 审核中
            holder.buttonsLayout.setVisibility(View.GONE);
            holder.gapView.setVisibility(View.VISIBLE);
        } else {
            holder.gapView.setVisibility(View.GONE);
            holder.buttonsLayout.setVisibility(View.VISIBLE);
            // 评论数
            holder.commentCountText.setText(NumberFormatter.format(item.getCommentsCount()));
            // 点赞数
            holder.likeCountText.setText(NumberFormatter.format(item.getKudosCount()));

            // 分享(暂不支持)
            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing only shows a long, centered, black toast and sends no callback.
                    ToastUtils.make().setBgColor(Color.BLACK).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show("暂不支持分享~");
                }
            });
            // 点赞
            holder.likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The like button forwards to onPostReported with the holder's current
                        // layout position and the item.
                        listener.onPostReported(holder.getLayoutPosition(), item);
                    }
                }
            });
            // 评论
            holder.commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The comment button forwards to onPostDeleted with only the item, no
                        // position.
                        listener.onPostDeleted(item);
                    }
                }
            });
        }

        // 点击内容
        holder.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Tapping the content text and tapping the whole row both call onPostShared
                    // with the same arguments.
                    listener.onPostShared(holder.getLayoutPosition(), item);
                }
            }
        });

        // 点击更多
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The more button forwards to onPostLiked with the position and item.
                    listener.onPostLiked(holder.getLayoutPosition(), item);
                }
            }
        });

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPostShared(holder.getLayoutPosition(), item);
                }
            }
        });

        // 动画只播放一次
        if (item.isPlayAnimation()) {
            // The flag is cleared on the bean before the slide-in starts, so rebinding the same
            // item later, for example after scrolling back, does not replay it.
            item.setPlayAnimation(false);
            AnimationHelper.getInstance().slideIn(holder.rootView);
        }
    }

    /**
     * 局部更新视频数据
     */
    public void bindPartial(ProfileVideoViewHolder holder, ProfilePostVideoBean item, List<Object> payloads) {
        // An empty payload list means RecyclerView asked for a full rebind.
        if (payloads.isEmpty()) {
            bindVideoItem(holder, item);
        } else {
            // 更新点赞数据
            holder.likeIcon.setImageResource(item.isIfKudos() ? R.mipmap.like_list_check : R.mipmap.like_list);
            holder.likeCountText.setText(NumberFormatter.format(item.getKudosCount()));
        }
    }

    /**
     * 显示标题
     */
    private void buildTitle(TextView titleText, ProfilePostBean item) {
        // Badges are made by appending placeholder spaces and covering them with
        // RoundBackgroundSpan, so the span offsets must match the number of spaces appended.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String title = item.getTitle();
        if (item.getStatus() == 0) {
            // 审核中
            ssb.append("   ");
            // This constructor passes two sp sizes; the other badges use the overload with a
            // single sp size.
            RoundBackgroundSpan audingSpan = new RoundBackgroundSpan(context,
                    R.color.resource_color_primary, ConvertUtils.sp2px(10),
                    "审核中", ConvertUtils.sp2px(12)
            );
            // The span covers exactly the three spaces appended above. Under review this is the
            // only badge: sticky, essence and recommend are not checked.
            ssb.setSpan(audingSpan, 0, 3, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Holds the offset where the next badge starts.
            int length = 0;
            // 置顶
            if (item.getSticky() == 1) {
                ssb.append("  ");
                RoundBackgroundSpan topicSpan = new RoundBackgroundSpan(context,
                        R.color.profile_color_top,
                        "置顶", ConvertUtils.sp2px(12)
                );
                // Example: sticky and essence set gives "  " covered by 0..2 and " " covered by
                // 2..3; a recommend badge would then cover 3..4.
                ssb.setSpan(topicSpan, length, length + 2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                length += 2;
            }
            // 精
            if (item.getEssence() != 0) {
                ssb.append(" ");
                RoundBackgroundSpan topicSpan = new RoundBackgroundSpan(context,
                        R.color.profile_color_essence,
                        "精", ConvertUtils.sp2px(12)
                );
                ssb.setSpan(topicSpan, length, length + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                length += 1;
            }
            // 荐
            if (item.getRecommend() == 1) {
                ssb.append(" ");
                RoundBackgroundSpan topicSpan = new RoundBackgroundSpan(context,
                        R.color.profile_color_recommend,
                        "荐", ConvertUtils.sp2px(12)
                );
                // length is not advanced after the recommend badge because nothing else is spanned
                // after it.
                ssb.setSpan(topicSpan, length, length + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The title text always follows the badges, so its offsets start after them.
        ssb.append(title);
        titleText.setText(ssb);
    }

    @Override
    public ProfileVideoViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent's Context is stored for the string, image-loading and span calls made during
        // binding.
        context = parent.getContext();
        View itemView = inflater.inflate(R.layout.adapter_profile_video, parent, false);
        return new ProfileVideoViewHolder(itemView);
    }

    /**
     * Each view is looked up once in the constructor and kept in a public field so binds avoid
     * repeated findViewById calls.
     */
    public static class ProfileVideoViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public View moreButton;
        public View gapView;
        public ConstraintLayout buttonsLayout;
        public ImageView likeIcon;
        public TextView dateText;
        public TextView hitCountText;
        public TextView commentCountText;
        public TextView likeCountText;
        public TextView titleText;
        public ExpandableTextView contentText;
        public View shareButton;
        public View commentButton;
        public View likeButton;
        public ImageView moreIcon;
        public ImageView coverImage;
        public TextView  goldText;
        public ProfileVideoViewHolder(View itemView) {
            super(itemView);
            // rootView is the whole row, used for the row click and the slide-in animation.
            rootView = itemView;
            gapView = itemView.findViewById(R.id.adapter_profile_video_gap_view);
            buttonsLayout = itemView.findViewById(R.id.adapter_profile_video_btn_cl);
            likeIcon = itemView.findViewById(R.id.adapter_profile_video_like_iv);
            dateText = itemView.findViewById(R.id.adapter_profile_video_date);
            hitCountText = itemView.findViewById(R.id.adapter_profile_video_hit);
            titleText = itemView.findViewById(R.id.adapter_profile_video_title);
            commentCountText = itemView.findViewById(R.id.adapter_profile_video_comment_tv);
            likeCountText = itemView.findViewById(R.id.adapter_profile_video_like_tv);
            contentText = itemView.findViewById(R.id.adapter_profile_video_content);
            coverImage = itemView.findViewById(R.id.adapter_profile_video_cover);
            shareButton = itemView.findViewById(R.id.adapter_profile_video_share);
            commentButton = itemView.findViewById(R.id.adapter_profile_video_comment);
            likeButton = itemView.findViewById(R.id.adapter_profile_video_like);
            moreIcon = itemView.findViewById(R.id.adapter_profile_video_more_iv);
            moreButton = itemView.findViewById(R.id.adapter_profile_video_more_v);
            goldText = itemView.findViewById(R.id.adapter_profile_video_gold_tv);
        }
    }

}
