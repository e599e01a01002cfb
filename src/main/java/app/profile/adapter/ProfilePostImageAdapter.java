/*
 * Renders one image post in a profile list and routes taps to a ProfileActionCallback.
 * onBindViewHolder fills a cached view holder with title badges, expandable content, read count,
 * date, paid price, like state and an image grid sized from the single image's aspect. The Context
 * captured in onCreateViewHolder is shared with onBindViewHolder and setTitleSpans, so a holder
 * must be created before any bind. The user id read from KvStore at construction is compared with
 * postUserId to decide whether the more controls appear. When any payload is present, a
 * payload-aware bind overload refreshes only the like icon and count.
 */
package app.profile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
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
import com.quavovik.common.view.MultiImageView;
import com.quavovik.profile.R;
import com.quavovik.profile.bean.ProfilePostBean;
import com.quavovik.profile.bean.ProfilePostImageBean;

import app.common.util.AnimationHelper;
import app.dimen.Dimens;
import app.profile.callback.ProfileActionCallback;
import app.storage2.KvStore;
import util.format.NumberFormatter;

import java.util.List;

public class ProfilePostImageAdapter extends ItemViewBinder<ProfilePostImageBean, ProfilePostImageAdapter.ProfilePostImageViewHolder> {

    public Context context;
    public int displayMode;
    public long postUserId;
    /**
     * Holds the signed-in user id from the key-value store, or -1 when the key is absent; it is
     * read once, so this instance never sees a later change of user.
     */
    public long currentUserId;
    public ProfileActionCallback listener;

    public ProfilePostImageAdapter(int displayMode, long postUserId, ProfileActionCallback listener) {
        this.listener = listener;
        this.displayMode = displayMode;
        this.postUserId = postUserId;

        KvStore preference = KvStore.getInstance();
        currentUserId = preference.getStore().getLong("user_long_id", -1L);
    }

    @Override
    public ProfilePostImageViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Kept for getString calls and the title badges; a bind before any holder was created
        // would find it null.
        context = parent.getContext();
        return new ProfilePostImageViewHolder(inflater.inflate(R.layout.adapter_profile_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ProfilePostImageViewHolder holder, final ProfilePostImageBean postBean) {
        final ProfilePostImageBean bean = postBean ;
        // Switches between the filled and outline like icons on the post's kudos flag; the payload
        // bind repeats this line so partial refreshes stay in step.
        holder.likeIcon.setImageResource(bean.isIfKudos() ? R.mipmap.like_list_check : R.mipmap.like_list);
        // TextUtils.isEmpty treats null like an empty string, so either case hides the view
        // instead of showing badges with no text.
        if (TextUtils.isEmpty(bean.getTitle())) {
            holder.titleText.setVisibility(View.GONE);
        } else {
            holder.titleText.setVisibility(View.VISIBLE);
            setTitleSpans(holder.titleText , bean);
        }

        if (TextUtils.isEmpty(bean.getContent())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setExpandableText(bean.getContent());
        }

        // Inserts the read count into a formatted string resource, which needs the context
        // captured at creation.
        holder.hitText.setText(context.getString(R.string.profile_look_count_string, bean.getReadCountText()));
        holder.dateText.setText(bean.getSendContentTimeText());

        // nút "更多" chỉ hiện ở chế độ 0 và 2, và chỉ với bài của chính người dùng
        if (displayMode == 0 || displayMode == 2) {
            if (postUserId == currentUserId) {
                holder.moreView.setVisibility(View.VISIBLE);
                holder.moreIcon.setVisibility(View.VISIBLE);
            } else {
                holder.moreView.setVisibility(View.GONE);
                holder.moreIcon.setVisibility(View.GONE);
            }
        } else {
            holder.moreIcon.setVisibility(View.GONE);
            holder.moreView.setVisibility(View.GONE);
        }

        // Only pay type 1 shows the gold price; any other value hides the view so that a recycled
        // holder does not keep an old price.
        if (bean.getPayType() == 1) {
            holder.goldText.setVisibility(View.VISIBLE);
            holder.goldText.setText(context.getString(R.string.profile_gold_count_string, bean.getPayValue()));
        } else {
            holder.goldText.setVisibility(View.GONE);
        }

        // A single image gets an explicit size chosen by its aspect; null lists and lists of two
        // or more images fall through to setList.
        if (bean.getImgUrls() != null && bean.getImgUrls().size() == 1) {
            MultiImageBean imageBean = bean.getImgUrls().get(0);
            // Empty dimension strings count as 0; a non-numeric string makes Double.parseDouble
            // throw and the bind fails.
            double width = TextUtils.isEmpty(imageBean.getWidth()) ? 0 : Double.parseDouble(imageBean.getWidth());
            double height = TextUtils.isEmpty(imageBean.getHeight()) ? 0 : Double.parseDouble(imageBean.getHeight());
            // For example, width 800 and height 600 picks the thumb size, while 600 by 800 picks
            // itemHeight by coverHeight. Equal values, including both empty, pick a square of
            // itemHeight.
            if (width > height) {
                holder.imageGrid.setImagesWithSize(bean.getImgUrls(), Dimens.thumbWidth , Dimens.thumbHeight);
            } else if (width < height) {
                holder.imageGrid.setImagesWithSize(bean.getImgUrls(), Dimens.itemHeight , Dimens.coverHeight);
            } else {
                holder.imageGrid.setImagesWithSize(bean.getImgUrls(), Dimens.itemHeight , Dimens.itemHeight);
            }
        } else {
            holder.imageGrid.setList(bean.getImgUrls());
        }

        // The listener is replaced on every bind so that it closes over the bean now shown, not
        // one from an earlier use of this holder.
        holder.imageGrid.setOnItemClickListener(new MultiImageView.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position , ImageView[] imageViews) {
                if (listener != null) {
                    // Forwards the tapped index, the full image list and the grid's ImageView
                    // array, with null in the third slot.
                    listener.onImagesChanged(position, bean.getImgUrls() , null,imageViews);
                }
            }
        });

        //审核中不显示操作按钮
        if (bean.getStatus() == 0) {
            holder.btnLayout.setVisibility(View.GONE);
            holder.gapView.setVisibility(View.VISIBLE);
        } else {
            holder.gapView.setVisibility(View.GONE);
            holder.btnLayout.setVisibility(View.VISIBLE);

            // Counts go through NumberFormatter before display; these counts and the three
            // listeners below are set only when the action bar is visible.
            holder.commentText.setText(NumberFormatter.format(bean.getCommentsCount()));
            holder.likeText.setText(NumberFormatter.format(bean.getKudosCount()));
            holder.shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A share tap only shows a long, centered black toast with white text saying
                    // sharing is not supported yet; nothing reaches the listener.
                    ToastUtils.make()
                            .setBgColor(Color.BLACK)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.CENTER, 0, 0)
                            .setDurationIsLong(true)
                            .show("暂不支持分享~");
                }
            });
            // Taps on the like view are forwarded as onPostReported with the current position, and
            // taps on the comment view as onPostDeleted with the bean alone.
            holder.likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPostReported(holder.getLayoutPosition(), bean);
                    }
                }
            });
            holder.commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPostDeleted(bean);
                    }
                }
            });
        }

        // A tap on the content text reports onPostShared, just as a tap on the row root does, so
        // both areas lead to the same callback.
        holder.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPostShared(holder.getLayoutPosition(), bean);
                }
            }
        });

        // The more view forwards onPostLiked; while the display-mode check above keeps it GONE, it
        // cannot receive taps.
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPostLiked(holder.getLayoutPosition(), bean);
                }
            }
        });

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onPostShared(holder.getLayoutPosition(), bean);
                }
            }
        });

        // The flag is cleared before sliding in, so a later rebind of the same bean, such as after
        // scrolling back, does not replay the animation.
        if (bean.isPlayAnimation()) {
            bean.setPlayAnimation(false);
            AnimationHelper.getInstance().slideIn(holder.root);
        }
    }

    @Override
    public void onBindViewHolder(final ProfilePostImageViewHolder holder, final ProfilePostImageBean postBean, List payloads) {
        // With no payloads this is a full bind; any non-empty payload list, whatever it contains,
        // refreshes only the like icon and like count.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder , postBean);
        } else {
            final ProfilePostImageBean bean = postBean;
            holder.likeIcon.setImageResource(bean.isIfKudos() ? R.mipmap.like_list_check : R.mipmap.like_list);
            holder.likeText.setText(NumberFormatter.format(bean.getKudosCount()));
        }
    }

    /**
     * Builds the title as placeholder spaces, each covered by a RoundBackgroundSpan badge,
     * followed by the title text. Status 0 gives a single three-space badge; otherwise the sticky,
     * essence and recommend badges are added in that order.
     */
    public final void setTitleSpans(TextView titleText , ProfilePostBean bean) {
        SpannableStringBuilder spans = new SpannableStringBuilder();
        // Tracks the length of the badge prefix so that each new one-character span starts where
        // the previous badge ended.
        int baseCount = 0;
        if (bean.getStatus() == 0) {
            // The span covers exactly the three appended spaces, 0 to 3, and the other badges are
            // skipped in this state.
            spans.append("   ");
            spans.setSpan(new RoundBackgroundSpan(context,
                            R.color.resource_color_primary , ConvertUtils.sp2px(10.0F) , "审核中" , ConvertUtils.sp2px(12.0F)),
                    0,
                    3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            if (bean.getSticky() == 1) {
                spans.append("  ");
                spans.setSpan(new RoundBackgroundSpan(context,
                                R.color.profile_color_top , "置顶" , ConvertUtils.sp2px(12.0F)),
                        0,
                        2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                baseCount = 2;
            }

            // Essence accepts any non-zero value, while sticky and recommend require exactly 1.
            if (bean.getEssence() != 0){
                spans.append(" ");
                spans.setSpan(new RoundBackgroundSpan(context,
                                R.color.profile_color_essence , "精" , ConvertUtils.sp2px(12.0F)),
                        baseCount,
                        baseCount + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                baseCount = baseCount + 1;
            }
            // Recommend is the last badge, so baseCount does not need to advance after it.
            if (bean.getRecommend() == 1) {
                spans.append(" ");
                spans.setSpan(new RoundBackgroundSpan(context,
                                R.color.profile_color_recommend , "荐" , ConvertUtils.sp2px(12.0F)),
                        baseCount,
                        baseCount + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Worked case: sticky 1, essence 1 and recommend 1 give spans 0–2, 2–3 and 3–4, and the
        // title starts at index 4; with only recommend set, its span is 0–1.
        spans.append(bean.getTitle());

        titleText.setText(spans);
    }

    /**
     * Looks up every child view once per holder, so each bind reuses the references instead of
     * searching the view tree.
     */
    public static class ProfilePostImageViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView dateText;
        public TextView hitText;
        public ImageView likeIcon;
        public TextView likeText;
        public TextView commentText;
        public TextView titleText;
        public TextView goldText;
        public ExpandableTextView contentText;
        public View shareView;
        public View likeView;
        public View commentView;
        public View gapView;
        public ConstraintLayout btnLayout;
        public MultiImageView imageGrid;
        public View moreView;
        public ImageView moreIcon;

        public ProfilePostImageViewHolder(View itemView) {
            super(itemView);
            // The item view itself serves as the root, used for the row click and the slide-in
            // animation.
            root = itemView;
            imageGrid = itemView.findViewById(R.id.adapter_profile_image_ngv);
            titleText = itemView.findViewById(R.id.adapter_profile_image_title);
            contentText = itemView.findViewById(R.id.adapter_profile_image_content);
            commentView = itemView.findViewById(R.id.adapter_profile_image_comment);
            commentText = itemView.findViewById(R.id.adapter_profile_image_comment_tv);
            likeView = itemView.findViewById(R.id.adapter_profile_image_like);
            likeText = itemView.findViewById(R.id.adapter_profile_image_like_tv);
            likeIcon = itemView.findViewById(R.id.adapter_profile_image_like_iv);
            shareView = itemView.findViewById(R.id.adapter_profile_image_share);
            btnLayout = itemView.findViewById(R.id.adapter_profile_image_btn_cl);
            gapView = itemView.findViewById(R.id.adapter_profile_image_gap_view);
            dateText = itemView.findViewById(R.id.adapter_profile_image_date);
            hitText = itemView.findViewById(R.id.adapter_profile_image_hit);
            moreView = itemView.findViewById(R.id.adapter_profile_img_more_v);
            moreIcon = itemView.findViewById(R.id.adapter_profile_img_more_iv);
            goldText = itemView.findViewById(R.id.adapter_profile_image_gold_tv);
        }
    }
}
