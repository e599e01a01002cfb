/*
 * Binds one forum video post to a card row in a multi-type RecyclerView list and forwards taps to
 * a ForumPostListener supplied at construction. onCreateViewHolder inflates the card and records
 * the parent's Context, which later binds use for strings, images and title badges. A full bind
 * fills every view, sizes the cover from the first image's dimensions and reinstalls all click
 * handlers, while a bind with payloads only refreshes the like icon and count. Avatar, share, like
 * and comment taps first check a stored visitor flag and send visitors to onVisitorClick; content
 * and whole-card taps go straight to onItemClick.
 */
package app.forum.adapter2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.AnimationHelper;
import app.common.util.AppUtils;
import app.dimen2.Dimens;
import app.format.CountFormatter;
import app.forum.listener.ForumPostListener;
import app.storage2.KvStore;
import com.drakeet.multitype.ItemViewBinder;
import com.therouter.TheRouter;
import com.quavovik.base.widget.bean.MultiImageBean;
import com.quavovik.base.widget.custom.textview.ExpandableTextView;
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumPostVideoBean;

import java.util.List;

/**
 * 帖子适配器 视频
 */
public class ForumVideoBinder extends ItemViewBinder<ForumPostVideoBean, ForumVideoBinder.ForumVideoHolder> {

    /**
     * Set from the parent of the most recently created holder and shared by all binds; it is null
     * until onCreateViewHolder has run, which RecyclerView does before it binds a new holder.
     */
    public Context mContext;
    /**
     * May be null; every call through it is guarded, so a null listener turns all taps into
     * no-ops.
     */
    public ForumPostListener mForumPostListener;

    public ForumVideoBinder(ForumPostListener forumPostListener) {
        this.mForumPostListener = forumPostListener;
    }

    @NonNull
    @Override
    public ForumVideoHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        mContext = viewGroup.getContext();
        return new ForumVideoHolder(layoutInflater.inflate(R.layout.adapter_forum_video,viewGroup,false));
    }

    /**
     * Re-read from the key-value store on each tap, so a change to the flag applies without
     * rebinding; a missing key defaults to 0, which counts as a signed-in user, and only the value
     * 1 marks a visitor.
     */
    public boolean isForumVisitor() {
        return KvStore.getInstance().getStore().getInt("forum/is_forum_visitor", 0) == 1;
    }

    /**
     * Opens the preview at index 0 of the post's full image list with the cover view; it is
     * reachable only when the post has at least one image, because the cover listener is set only
     * then.
     */
    public final void onImageClick(ForumPostVideoBean data, ForumVideoHolder holder, View view) {

        if (mForumPostListener != null) {
            mForumPostListener.previewImages(0, data.getImgUrls(), holder.cover, null);
        }
    }

    /**
     * Every view and listener is reset here because holders are recycled: anything left untouched
     * would keep the previous post's text, visibility or click target.
     */
    @Override
    public void onBindViewHolder(@NonNull ForumVideoHolder holder, @NonNull ForumPostVideoBean data) {

        //头像
        AppUtils.loadAvatar(holder.avatar,mContext,data.getHeadImgUrl());
        //喜欢状态
        holder.likeIcon.setImageResource(data.isIfKudos() ? R.mipmap.like_list_check : R.mipmap.like_list);
        // An empty or null title hides the row; otherwise setTitleSpans prepends status badges to
        // the title text.
        if (TextUtils.isEmpty(data.getTitle())){
            holder.title.setVisibility(View.GONE);
        }else {
            holder.title.setVisibility(View.VISIBLE);
            setTitleSpans(holder.title,data);
        }
        if (TextUtils.isEmpty(data.getContent())){
            holder.content.setVisibility(View.GONE);
        }else {
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setExpandableText(data.getContent());
        }
        // Only payType 1 shows a price, built as the pay value plus the coin suffix, e.g. 50
        // becomes "50金币"; any other type hides it.
        if (data.getPayType() == 1) {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(data.getPayValue()+"金币");
        }else {
            holder.price.setVisibility(View.GONE);
        }

        holder.level.setText("LV."+data.getUserGrade());
        holder.special.setText(data.getTypeName());
        holder.nickname.setText(data.getAuthorName());
        holder.hit.setText(mContext.getString(R.string.forum_recommend_post_hit,data.getReadCountText()));
        holder.commentCount.setText(CountFormatter.format(data.getCommentsCount()));
        holder.likeCount.setText(CountFormatter.format(data.getKudosCount()));
        holder.date.setText(data.getSendContentTimeText());
        //封面
        if (data.getImgUrls() != null && data.getImgUrls().size() > 0 ){
            holder.cover.setVisibility(View.VISIBLE);
            MultiImageBean imageBean = data.getImgUrls().get(0);
            // Empty dimension strings count as 0; a non-numeric string makes Double.parseDouble
            // throw NumberFormatException and ends the bind there.
            double width = TextUtils.isEmpty(imageBean.getWidth()) ? 0 : Double.parseDouble(imageBean.getWidth());
            double height = TextUtils.isEmpty(imageBean.getHeight()) ? 0 : Double.parseDouble(imageBean.getHeight());
            int errorIcon = R.mipmap.image_null_icon;
            ConstraintLayout.LayoutParams params = null;
            // Orientation picks both the placeholder icon and the box size: width 1080 and height
            // 720 is landscape and gets Dimens.largeWidth by Dimens.smallHeight with the
            // horizontal icon, 720 by 1080 gets the vertical one, and equal values, including both
            // missing (0 and 0), get a square mediumHeight box with the default icon.
            if (width > height) {
                errorIcon = R.mipmap.image_null_hor_icon;
                params = new ConstraintLayout.LayoutParams(Dimens.largeWidth, Dimens.smallHeight);
            }else if (width < height) {
                errorIcon = R.mipmap.image_null_ver_icon;
                params = new ConstraintLayout.LayoutParams(Dimens.mediumHeight, Dimens.largeHeight);
            }else {
                params = new ConstraintLayout.LayoutParams(Dimens.mediumHeight, Dimens.mediumHeight);
            }
            // Fresh LayoutParams carry none of the XML constraints, so margins and constraints are
            // set again: top below the content view and left edge to the parent (0 is the parent
            // id).
            params.leftMargin = Dimens.smallMargin;
            params.topMargin = Dimens.tinyMargin;
            params.topToBottom = R.id.adapter_forum_video_content;
            params.leftToLeft = 0;
            holder.cover.setLayoutParams(params);
            holder.cover.setOnClickListener(view -> onImageClick(data,holder,view));
            AppUtils.loadImageWithErrorIcon(holder.cover,mContext,imageBean.getThumUrl(),errorIcon);
            holder.cover.setTag(R.id.image_key, imageBean.getThumUrl());
        }else {
            // Without images the cover is hidden and its listener removed, so a recycled holder
            // cannot open the previous post's images.
            holder.cover.setVisibility(View.GONE);
            holder.cover.setOnClickListener(null);
        }

        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //游客身份
                if (isForumVisitor()) {
                    if (mForumPostListener != null) {
                        mForumPostListener.onVisitorClick();
                    }
                    return;
                }
                // Signed-in users open the profile route with the post author's user id.
                TheRouter.build("/Profile/Index").withLong("forum_userId", data.getUserId()).navigation();
            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //游客身份
                if (isForumVisitor()) {
                    if (mForumPostListener != null) {
                        mForumPostListener.onVisitorClick();
                    }
                    return;
                }
                // Non-visitor taps only show a not-supported message; nothing is shared.
                if (mForumPostListener != null) {
                    mForumPostListener.showMessage("暂不支持分享~");
                }

            }
        });

        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //游客身份
                if (isForumVisitor()) {
                    if (mForumPostListener != null) {
                        mForumPostListener.onVisitorClick();
                    }
                    return;
                }
                if (mForumPostListener != null) {
                    // Position is read at tap time with getLayoutPosition rather than captured at
                    // bind time, so it matches where the row sits after later inserts or removals.
                    mForumPostListener.onLikeClick(holder.getLayoutPosition(),data);
                }

            }
        });
        holder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //游客身份
                if (isForumVisitor()) {
                    if (mForumPostListener != null) {
                        mForumPostListener.onVisitorClick();
                    }
                    return;
                }
                if (mForumPostListener != null) {
                    mForumPostListener.onCommentClick(data);
                }

            }
        });
        // Content and whole-card taps skip the visitor check and open the item for anyone.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mForumPostListener != null) {
                    mForumPostListener.onItemClick(holder.getLayoutPosition(),data);
                }
            }
        });
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mForumPostListener != null) {
                    mForumPostListener.onItemClick(holder.getLayoutPosition(),data);
                }
            }
        });

        // The flag is cleared before the slide-in starts so it plays once per post; later rebinds
        // while scrolling find it false.
        if (data.isPlayAnimation()) {
            data.setPlayAnimation(false);
            AnimationHelper.getInstance().slideIn(holder.rootView);
        }
    }


    /**
     * RecyclerView passes an empty list for a normal bind, which falls through to the full bind;
     * any non-empty payload, whatever it holds, only refreshes the like icon and count and keeps
     * the listeners and other views from the earlier full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ForumVideoHolder holder, @NonNull ForumPostVideoBean data, @NonNull List payloads) {

        if (payloads.isEmpty()) {
            onBindViewHolder(holder,data);
        } else {
            //喜欢状态
            holder.likeIcon.setImageResource(data.isIfKudos() ? R.mipmap.like_list_check : R.mipmap.like_list);
            holder.likeCount.setText(CountFormatter.format(data.getKudosCount()));
        }
    }

    /**
     * Builds the title as placeholder characters, each covered by a RoundBackgroundSpan, followed
     * by the title text. Status 0 yields only the 审核中 badge over three spaces and skips all other
     * badges. Otherwise badges come in fixed order while size tracks the next free offset: sticky
     * over two characters, then essence and recommend over one each. With all three set the spans
     * are [0,2), [2,3), [3,4) and the title starts at offset 4; essence alone gives [0,1).
     */
    public final void setTitleSpans(TextView textView, ForumPostVideoBean data) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int size = 0;
        if (data.getStatus() == 0) {
            builder.append("   ");
            RoundBackgroundSpan reviewSpan = new RoundBackgroundSpan(mContext,R.color.resource_color_primary, com.blankj.utilcode.util.ConvertUtils.sp2px(10), "审核中",com.blankj.utilcode.util.ConvertUtils.sp2px(12));
            builder.setSpan(reviewSpan,0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {

            if (data.getSticky() == 1) {
                //置顶
                builder.append("  ");
                RoundBackgroundSpan stickySpan = new RoundBackgroundSpan(mContext, R.color.forum_color_top, "置顶",com.blankj.utilcode.util.ConvertUtils.sp2px(12));
                // size is still 0 here because sticky is the first badge; the end offset 2 matches
                // the two appended spaces.
                builder.setSpan(stickySpan, size, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                size +=2;
            }
            if (data.getEssence() > 0) {
                //精华帖
                builder.append(" ");
                RoundBackgroundSpan essenceSpan = new RoundBackgroundSpan(mContext, R.color.forum_color_essence, "精",com.blankj.utilcode.util.ConvertUtils.sp2px(12));
                builder.setSpan(essenceSpan, size, size + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                size +=1;
            }
            if (data.getRecommend() == 1) {
                //推荐
                builder.append(" ");
                RoundBackgroundSpan recommendSpan = new RoundBackgroundSpan(mContext, R.color.forum_color_recommend,"荐",com.blankj.utilcode.util.ConvertUtils.sp2px(12));
                // size is not advanced after this badge because nothing else gets a span.
                builder.setSpan(recommendSpan, size, size + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        builder.append(data.getTitle());
        textView.setText(builder);
    }


    /**
     * Looks up each child view once when the holder is created so binds avoid repeated
     * findViewById calls; rootView is the whole card.
     */
    public static class ForumVideoHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView avatar,likeIcon;
        public TextView nickname,special,level,date,hit,title,commentCount,likeCount,price;
        public View share,comment,like;
        public ExpandableTextView content;
        public ImageView cover;

        public ForumVideoHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;
            avatar = itemView.findViewById(R.id.adapter_forum_video_avatar);
            likeIcon = itemView.findViewById(R.id.adapter_forum_video_like_iv);
            nickname = itemView.findViewById(R.id.adapter_forum_video_nickname);
            date = itemView.findViewById(R.id.adapter_forum_video_date);
            level = itemView.findViewById(R.id.adapter_forum_video_level);
            special = itemView.findViewById(R.id.adapter_forum_video_special);
            hit = itemView.findViewById(R.id.adapter_forum_video_hit);
            title = itemView.findViewById(R.id.adapter_forum_video_title);
            commentCount = itemView.findViewById(R.id.adapter_forum_video_comment_tv);
            likeCount = itemView.findViewById(R.id.adapter_forum_video_like_tv);
            content = itemView.findViewById(R.id.adapter_forum_video_content);
            cover = itemView.findViewById(R.id.adapter_forum_video_cover);
            share = itemView.findViewById(R.id.adapter_forum_video_share);
            comment = itemView.findViewById(R.id.adapter_forum_video_comment);
            like = itemView.findViewById(R.id.adapter_forum_video_like);
            price = itemView.findViewById(R.id.adapter_forum_video_price);
        }
    }
}
