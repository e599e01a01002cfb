/*
 * Binds one second-level comment bean into a list row and turns taps on that row into calls on a
 * PostCommentTwoListener. A full bind fills the avatar, flags, nickname, images, expandable text,
 * the time and IP line, the like state and the delete button, and attaches all click handlers. A
 * bind with payloads refreshes only the like icon and count. Every tap handler reads the visitor
 * flag from the key-value store first, so visitors are sent to onSubCommentMore while other users
 * reach the reply, like, delete or profile actions.
 */
package app.forum.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.therouter.TheRouter;
import com.quavovik.base.widget.bean.MultiImageBean;
import com.quavovik.common.view.MultiImageView;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.PostCommentTwoBean;
import com.quavovik.forum.views.CommentExpandTextView;

import java.util.List;

import app.common.util.AppUtils;
import app.dimen2.Dimens;
import app.format.CountFormatter;
import app.postcomment.PostCommentTwoListener;
import app.storage2.KvStore;

/**
 * 评论的二级评论适配器
 */
public class CommentTwoAdapter extends ItemViewBinder<PostCommentTwoBean, CommentTwoAdapter.CommentTwoHolder> {
    /**
     * May be null: each listener call below checks it first, so a missing listener turns those
     * taps into no-ops.
     */
    public PostCommentTwoListener mListener;
    public Context mContext;

    public CommentTwoAdapter(Context context, PostCommentTwoListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public CommentTwoHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the XML layout params are applied.
        return new CommentTwoHolder(inflater.inflate(R.layout.adapter_comment_two, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentTwoHolder holder, @NonNull PostCommentTwoBean item) {
        bindData(holder, item);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentTwoHolder holder,
                  @NonNull PostCommentTwoBean item,
                  @NonNull List payloads) {
        // Hands over to bindPayloads, which falls back to a full bind when the payload list is
        // empty.
        bindPayloads(holder, item, payloads);
    }

    public static class CommentTwoHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView stateFlagView;
        public ImageView avatarView;
        public ImageView likeIconView;
        public TextView nicknameView;
        public TextView likeCountView;
        public CommentExpandTextView contentView;
        public TextView timeView;
        public TextView authorFlagView;
        public View likeLayout;
        public TextView deleteView;
        public MultiImageView imagesView;

        public CommentTwoHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            stateFlagView = itemView.findViewById(R.id.adapter_comment_two_state_flag);
            avatarView = itemView.findViewById(R.id.adapter_comment_two_avatar);
            likeIconView = itemView.findViewById(R.id.adapter_comment_two_like_iv);
            nicknameView = itemView.findViewById(R.id.adapter_comment_two_nickname);
            likeCountView = itemView.findViewById(R.id.adapter_comment_two_count);
            contentView = itemView.findViewById(R.id.adapter_comment_two_content);
            timeView = itemView.findViewById(R.id.adapter_comment_two_time);
            authorFlagView = itemView.findViewById(R.id.adapter_comment_two_flag);
            likeLayout = itemView.findViewById(R.id.adapter_comment_two_like);
            deleteView = itemView.findViewById(R.id.adapter_comment_two_delete);
            imagesView = itemView.findViewById(R.id.adapter_comment_image_ngv);
        }
    }

    /**
     * Sets every view on each call because holders are reused across rows, and state left from a
     * previous comment would otherwise show through.
     */
    public void bindData(@NonNull CommentTwoHolder holder, @NonNull PostCommentTwoBean item) {
        //加载头像
        AppUtils.loadAvatar(holder.avatarView, mContext, item.getAvatar());
        holder.authorFlagView.setVisibility(item.getIsAuthor() == 1 ? View.VISIBLE : View.GONE); //作者标示
        holder.stateFlagView.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE); //评论状态标示
        // bindPayloads repeats this ifCount rule, so both must change together or a partial
        // refresh will show a different icon than a full bind.
        holder.likeIconView.setImageResource(item.getIfCount() == 1 ? R.mipmap.like_comment_check : R.mipmap.like_comment);
        //设置昵称
        holder.nicknameView.setText(item.getNickName());


        // Reset to visible first because a recycled holder may still be GONE from an earlier
        // comment that had no images.
        holder.imagesView.setVisibility(View.VISIBLE);
        // Only a single image gets a fixed box chosen by its shape; several images go through
        // setList and keep the view's own layout.
        if (item.getImgUrls() != null && item.getImgUrls().size() == 1) { //只有一张图片，去判断它的宽高
            MultiImageBean bean = item.getImgUrls().get(0);
            // Width and height arrive as strings; an empty or null one counts as 0, while a
            // non-numeric one makes parseDouble throw NumberFormatException.
            double width = TextUtils.isEmpty(bean.getWidth()) ? 0 : Double.parseDouble(bean.getWidth());
            double height = TextUtils.isEmpty(bean.getHeight()) ? 0 : Double.parseDouble(bean.getHeight());
            // Example: width "800" and height "600" take this landscape branch, "600" and "800"
            // take the portrait one, and equal values, including both missing as 0 and 0, fall to
            // the square box.
            if (width > height) {//横向图片
                holder.imagesView.setImagesWithSize(item.getImgUrls(), Dimens.mediumWidth, Dimens.mediumHeightSmall);
            } else if (width < height) { //竖向图片
                holder.imagesView.setImagesWithSize(item.getImgUrls(), Dimens.midHeight, Dimens.tallHeight);
            } else { //正方形图片
                holder.imagesView.setImagesWithSize(item.getImgUrls(), Dimens.midHeight, Dimens.midHeight);
            }
        } else if (item.getImgUrls() == null || item.getImgUrls().size() == 0) { //图片为空
            holder.imagesView.setVisibility(View.GONE); //隐藏
        } else { //多张图片
            holder.imagesView.setList(item.getImgUrls());
        }

        //图片的点击
        holder.imagesView.setOnItemClickListener((view, position, imageViews) -> {
            // The listener receives the holder's current image views rather than the lambda's
            // imageViews argument, and null as the third argument.
            if (mListener != null)
                mListener.onImagesClick(position, item.getImgUrls(), null, holder.imagesView.getImageViews());
        });

        // Level, nickname and full text are pushed into the expandable text view on every bind,
        // and tapping it runs the same path as tapping the row.
        holder.contentView.setLevel(2);
        holder.contentView.setNickName(item.getNickName());
        holder.contentView.setFullString(item.getContent());
        holder.contentView.setOnClickListener(v -> onContentClick(holder, item, v));
        //设置拼接后的评论时间和地址，同时地址可能是空的，需要处理一下
        if (TextUtils.isEmpty(item.getIpAddress())) {
            String sb = item.getCommentsTimeStr() + " · " +
                    "IP属地未知";
            holder.timeView.setText(sb);
        } else {
            String sb = item.getCommentsTimeStr() + " · " +
                    "IP属地" +
                    item.getIpAddress();
            holder.timeView.setText(sb);
        }
        holder.likeCountView.setText(CountFormatter.format(item.getKudosCount()));

        //设置点击事件
        holder.rootView.setOnClickListener(v -> onItemRootClick(holder, item, v));

        // Taps on the like area call onSubCommentReply with the row position; row and content taps
        // go through handleItemClick instead.
        holder.likeLayout.setOnClickListener(v -> onLikeClick(holder, item, v));
        holder.avatarView.setOnClickListener(v -> onAvatarClick(item, v));
        //拥有者才显示删除按钮
        holder.deleteView.setVisibility(item.getIsOwner() == 1 ? View.VISIBLE : View.GONE);
        // A GONE view takes no taps, so visibility alone keeps this handler from firing for
        // non-owners.
        holder.deleteView.setOnClickListener(v -> onDeleteClick(item, v));
    }

    public void bindPayloads(@NonNull CommentTwoHolder holder,
                             @NonNull PostCommentTwoBean item,
                             @NonNull List<?> payloads) {
        // An empty payload list means a plain rebind, so the whole row is redrawn; any non-empty
        // list, whatever it contains, only refreshes the like icon and count.
        if (payloads.isEmpty()) {
            bindData(holder, item);
        } else {
            holder.likeIconView.setImageResource(item.getIfCount() == 1 ? R.mipmap.like_comment_check : R.mipmap.like_comment);
            holder.likeCountView.setText(CountFormatter.format(item.getKudosCount()));
        }
    }

    /**
     * Reads the store on every call with 0 as the default, so only a stored 1 counts as a visitor,
     * and a change takes effect on the next tap without a rebind.
     */
    public boolean isForumVisitor() {
        return KvStore.getInstance().getStore().getInt("forum/is_forum_visitor", 0) == 1;
    }


    private void onContentClick(@NonNull CommentTwoHolder holder, @NonNull PostCommentTwoBean item, View v) {
        handleItemClick(holder, item);
    }


    private void onItemRootClick(@NonNull CommentTwoHolder holder, @NonNull PostCommentTwoBean item, View v) {
        handleItemClick(holder, item);
    }

    /**
     * getLayoutPosition is read at tap time, so the index reflects where the row sits now rather
     * than where it was when bound.
     */
    private void onLikeClick(@NonNull CommentTwoHolder holder, @NonNull PostCommentTwoBean item, View v) {
        if (isForumVisitor()) {
            if (mListener != null) mListener.onSubCommentMore();
        } else {
            if (mListener != null)
                mListener.onSubCommentReply(holder.getLayoutPosition(), item);
        }
    }

    private void onAvatarClick(@NonNull PostCommentTwoBean item, View v) {
        if (isForumVisitor()) {
            if (mListener != null) mListener.onSubCommentMore();
        } else {
            // Non-visitors go straight to the profile route with the commenter's id; this path
            // never touches the listener.
            TheRouter.build("/Profile/Index")
                    .withLong("forum_userId", item.getUserId())
                    .navigation();
        }
    }

    private void onDeleteClick(@NonNull PostCommentTwoBean item, View v) {
        if (isForumVisitor()) {
            if (mListener != null) mListener.onSubCommentMore();
        } else {
            if (mListener != null) mListener.onSubCommentClick(item);
        }
    }


    /**
     * Shared by content and row taps so both behave the same: visitors get onSubCommentMore and
     * others get onSubCommentLike with the current layout position.
     */
    private void handleItemClick(@NonNull CommentTwoHolder holder, @NonNull PostCommentTwoBean item) {
        if (isForumVisitor()) {
            if (mListener != null) mListener.onSubCommentMore();
        } else {
            if (mListener != null) mListener.onSubCommentLike(holder.getLayoutPosition(), item);
        }
    }


}
