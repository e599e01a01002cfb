/*
 * Binds image posts from the forum into list rows. onCreateViewHolder inflates the row and saves
 * the parent's Context, which bindItem and setTitleSpans later use, so a holder must be created
 * before any bind. bindItem fills each view from the bean and sizes a lone image by its aspect
 * ratio. It also sets click handlers that forward to the ForumPostListener, with share, avatar,
 * like and comment clicks first checking a visitor flag stored in KvStore. bindPayloads serves
 * partial updates: any payload refreshes only the like icon and count, and an empty payload list
 * falls back to a full bind.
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

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.AnimationHelper;
import app.common.util.AppUtils;
import app.dimen2.Dimens;
import app.format.CountFormatter;
import app.forum.listener.ForumPostListener;
import app.storage2.KvStore;

import com.blankj.utilcode.util.ConvertUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.therouter.TheRouter;
import com.quavovik.base.widget.bean.MultiImageBean;
import com.quavovik.base.widget.custom.textview.ExpandableTextView;
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan;
import com.quavovik.common.view.MultiImageView;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumPostImageBean;

import java.util.List;

/**
 * 论坛图片类型列表adapter
 */
public class ForumImageAdapter extends ItemViewBinder<ForumPostImageBean, ForumImageAdapter.ImageViewHolder> {

    /**
     * May be null, so every click handler checks it before calling it and silently does nothing
     * otherwise.
     */
    public ForumPostListener listener;
    /**
     * Stays null until onCreateViewHolder runs; bindItem and setTitleSpans read it for strings,
     * avatar loading and spans.
     */
    public Context context;

    public ForumImageAdapter(ForumPostListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, ForumPostImageBean imageBean) {
        bindItem(holder, imageBean);
    }

    /**
     * Partial-rebind entry point; the raw payload list goes to bindPayloads, which decides between
     * a full and a like-only refresh.
     */
    @Override
    public void onBindViewHolder(ImageViewHolder holder, ForumPostImageBean item, List payloads) {
        bindPayloads(holder, item, payloads);
    }

    /**
     * Read again on every click, so a change to the stored flag applies to rows that are already
     * bound. A missing key gives 0, which counts as not a visitor.
     */
    public boolean isForumVisitor() {
        return KvStore.getInstance().getStore().getInt("forum/is_forum_visitor", 0) == 1;
    }

    /**
     * Rows are recycled, so each optional view (title, content, price) is set both visible and
     * gone. Without the else branches a previous post's values would show through.
     */
    public void bindItem(final ImageViewHolder holder, final ForumPostImageBean bean) {
        //头像
        AppUtils.loadAvatar(holder.avatarView, context, bean.getHeadImgUrl());

        //点赞图标
        holder.likeIconView.setImageResource(bean.isIfKudos() ? R.mipmap.like_list_check : R.mipmap.like_list);

        //标题
        if (TextUtils.isEmpty(bean.getTitle())) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            // Title badges are prepended by setTitleSpans, which depends on context already being
            // set.
            setTitleSpans(holder.titleView, bean);
        }

        //文字内容
        if (TextUtils.isEmpty(bean.getContent())) {
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setExpandableText(bean.getContent());
        }

        //价格
        if (bean.getPayType() == 1) {
            holder.priceView.setVisibility(View.VISIBLE);
            holder.priceView.setText(bean.getPayValue() + "");
        } else {
            holder.priceView.setVisibility(View.GONE);
        }

        //等级
        holder.levelView.setText(bean.getUserGrade() + "");

        //特殊标识
        holder.specialView.setText(bean.getTypeName());

        //昵称
        holder.nicknameView.setText(bean.getAuthorName());

        //人气
        holder.hitView.setText(context.getString(R.string.forum_recommend_post_hit, bean.getReadCountText()));

        //评论数
        holder.commentCountView.setText(CountFormatter.format(bean.getCommentsCount()));

        //点赞数
        holder.likeCountView.setText(CountFormatter.format(bean.getKudosCount()));

        //日期
        holder.dateView.setText(bean.getSendContentTimeText());

        //图片
        if (bean.getImgUrls() != null && bean.getImgUrls().size() == 1) {
            //单张图
            MultiImageBean imageBean = bean.getImgUrls().get(0);
            // Sizes arrive as strings. An empty string leaves 0, and a non-numeric one makes
            // Double.parseDouble throw NumberFormatException during the bind.
            double imageWidth = 0;
            double imageHeight = 0;
            if (!TextUtils.isEmpty(imageBean.getWidth())) {
                imageWidth = Double.parseDouble(imageBean.getWidth());
            }
            if (!TextUtils.isEmpty(imageBean.getHeight())) {
                imageHeight = Double.parseDouble(imageBean.getHeight());
            }
            // For example, 800x600 gives the wide box (mediumWidth by mediumHeightSmall) and
            // 600x800 the tall one (midHeight by tallHeight). Equal sizes give the square
            // midHeight box, and so do two missing sizes, since 0 equals 0.
            if (imageWidth > imageHeight) {
                holder.imageGridView.setImagesWithSize(bean.getImgUrls(),
                        Dimens.mediumWidth,
                        Dimens.mediumHeightSmall);
            } else if (imageWidth < imageHeight) {
                holder.imageGridView.setImagesWithSize(bean.getImgUrls(),
                        Dimens.midHeight,
                        Dimens.tallHeight);
            } else {
                holder.imageGridView.setImagesWithSize(bean.getImgUrls(),
                        Dimens.midHeight,
                        Dimens.midHeight);
            }
        } else {
            // Reached for a null list, an empty one, or two or more images. The grid lays these
            // out itself without an explicit size.
            holder.imageGridView.setList(bean.getImgUrls());
        }

        // The handler passes the grid's current image views rather than the imageViews argument,
        // with null as the third argument.
        holder.imageGridView.setOnItemClickListener(new MultiImageView.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, ImageView[] imageViews) {
                if (listener != null) {
                    listener.onImageClick(position, bean.getImgUrls(), null, holder.imageGridView.getImageViews());
                }
            }
        });

        // Visitors are sent to onVisitorClick. Everyone else only gets a message saying sharing is
        // not supported yet.
        holder.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isForumVisitor()) {
                    if (listener != null) {
                        listener.onVisitorClick();
                    }
                    return;
                }
                if (listener != null) {
                    listener.onShowMessage("暂不支持分享~");
                }
            }
        });

        // Unlike the other handlers, this navigates straight to the profile route with the
        // author's user id. It does not go through the listener, so it works even when the
        // listener is null.
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isForumVisitor()) {
                    if (listener != null) {
                        listener.onVisitorClick();
                    }
                    return;
                }

                TheRouter.build("/Profile/Index")
                        .withLong("forum_userId", bean.getUserId())
                        .navigation();
            }
        });

        // The position is read with getLayoutPosition when the click happens, not captured at bind
        // time. It stays correct after items above are inserted or removed.
        holder.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isForumVisitor()) {
                    if (listener != null) {
                        listener.onVisitorClick();
                    }
                    return;
                }

                if (listener != null) {
                    listener.onLikeClick(holder.getLayoutPosition(), bean);
                }
            }
        });

        holder.commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isForumVisitor()) {
                    if (listener != null) {
                        listener.onVisitorClick();
                    }
                    return;
                }

                if (listener != null) {
                    listener.onCommentClick(bean);
                }
            }
        });

        // Neither the content nor the root handler checks the visitor flag, so visitors can still
        // open a post.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContentClick(holder.getLayoutPosition(), bean);
                }
            }
        });

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContentClick(holder.getLayoutPosition(), bean);
                }
            }
        });

        // The flag is cleared before the slide-in starts, so the animation plays once per bean and
        // not again when the row is rebound after scrolling.
        if (bean.isPlayAnimation()) {
            bean.setPlayAnimation(false);
            AnimationHelper.getInstance().slideIn(holder.rootView);
        }
    }

    /**
     * RecyclerView passes an empty list for a normal rebind, which gets the full bind. Any payload
     * at all skips the rest of the row and refreshes only the like state that a like toggle
     * changes.
     */
    public void bindPayloads(ImageViewHolder holder, final ForumPostImageBean bean, List<Object> payloads) {
        if (payloads.isEmpty()) {
            bindItem(holder, bean);
        } else {
            //点赞的图标
            holder.likeIconView.setImageResource(bean.isIfKudos() ? R.mipmap.like_list_check : R.mipmap.like_list);
            //点赞的数量
            holder.likeCountView.setText(CountFormatter.format(bean.getKudosCount()));
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Saving the parent's Context here is what makes context usable in the bind methods.
        context = parent.getContext();
        return new ImageViewHolder(inflater.inflate(R.layout.adapter_forum_image, parent, false));
    }

    /**
     * 给标题文字添加样式
     */
    public final void setTitleSpans(TextView textView, final ForumPostImageBean bean) {
        // Each badge is written as placeholder spaces that are covered by a RoundBackgroundSpan,
        // and index tracks where the next badge starts. For example, a post that is sticky and
        // recommended but not essence gets two spaces spanned [0,2) and one space spanned [2,3),
        // and its title starts at offset 3.
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        int index = 0;
        // Status 0 shows only the three-space under-review badge. The sticky, essence and
        // recommend badges are skipped entirely in that case.
        if (bean.getStatus() == 0) {
            RoundBackgroundSpan indictedSpan;
            mSpannableStringBuilder.append("   ");
            indictedSpan = new RoundBackgroundSpan(context, R.color.resource_color_primary,
                    ConvertUtils.sp2px(10.0F), "审核中", ConvertUtils.sp2px(12.0F));
            // Java evaluates arguments left to right, so the start is the old index and the end is
            // the index after adding 3.
            mSpannableStringBuilder.setSpan(indictedSpan, index, index += 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // The sticky, essence and recommend badges can stack, and they always appear in that
            // order.
            if (bean.getSticky() == 1) {
                //置顶
                mSpannableStringBuilder.append("  ");
                RoundBackgroundSpan indictedSpan = new RoundBackgroundSpan(context, R.color.forum_color_top,
                        "置顶", ConvertUtils.sp2px(12.0F));
                mSpannableStringBuilder.setSpan(indictedSpan, index, index += 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //精华帖
            if (bean.getEssence() > 0) {
                mSpannableStringBuilder.append(" ");
                RoundBackgroundSpan indictedSpan = new RoundBackgroundSpan(context, R.color.forum_color_essence,
                        "精", ConvertUtils.sp2px(12.0F));
                mSpannableStringBuilder.setSpan(indictedSpan, index, index += 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //推荐贴
            if (bean.getRecommend() == 1) {
                mSpannableStringBuilder.append(" ");
                RoundBackgroundSpan indictedSpan = new RoundBackgroundSpan(context, R.color.forum_color_recommend,
                        "荐", ConvertUtils.sp2px(12.0F));
                mSpannableStringBuilder.setSpan(indictedSpan, index, index += 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        //加入文字信息
        mSpannableStringBuilder.append(bean.getTitle());
        // The title is appended after the badges, so the spans never cover the title text.
        textView.setText(mSpannableStringBuilder);
    }

    /**
     * Looks up every child view once when the holder is created, so binds do no findViewById
     * calls.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        //点赞图标
        public ImageView likeIconView;
        //头像
        public ImageView avatarView;
        //昵称
        public TextView nicknameView;
        //日期
        public TextView dateView;
        //人气
        public TextView hitView;
        //标题
        public TextView titleView;
        //特殊标识
        public TextView specialView;
        //价格
        public TextView priceView;
        //等级
        public TextView levelView;
        //评论数
        public TextView commentCountView;
        //点赞数
        public TextView likeCountView;
        //内容
        public ExpandableTextView contentView;
        //图片
        public MultiImageView imageGridView;
        //分享
        public View shareView;
        //评论
        public View commentView;
        //点赞
        public View likeView;

        /**
         * The ids belong to the adapter_forum_image layout. rootView is the item view itself,
         * which the whole-row click and the slide-in animation use.
         */
        public ImageViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            avatarView = itemView.findViewById(R.id.adapter_forum_image_avatar);
            likeIconView = itemView.findViewById(R.id.adapter_forum_image_like_iv);
            nicknameView = itemView.findViewById(R.id.adapter_forum_image_nickname);
            dateView = itemView.findViewById(R.id.adapter_forum_image_date);
            hitView = itemView.findViewById(R.id.adapter_forum_image_hit);
            titleView = itemView.findViewById(R.id.adapter_forum_image_title);
            specialView = itemView.findViewById(R.id.adapter_forum_image_special);
            levelView = itemView.findViewById(R.id.adapter_forum_image_level);
            commentCountView = itemView.findViewById(R.id.adapter_forum_image_comment_tv);
            likeCountView = itemView.findViewById(R.id.adapter_forum_image_like_tv);
            contentView = itemView.findViewById(R.id.adapter_forum_image_content);
            imageGridView = itemView.findViewById(R.id.adapter_forum_image_ngv);
            shareView = itemView.findViewById(R.id.adapter_forum_image_share);
            commentView = itemView.findViewById(R.id.adapter_forum_image_comment);
            likeView = itemView.findViewById(R.id.adapter_forum_image_like);
            priceView = itemView.findViewById(R.id.adapter_forum_image_price);
        }
    }

}
