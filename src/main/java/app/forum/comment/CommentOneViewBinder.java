/*
 * Binds one comment row in a MultiType list: avatar, nickname, flags, like icon and count,
 * expandable content, time with IP region, an image grid and a delete button. A full bind sets
 * every view and click handler, while a bind with a non-empty payload list refreshes only the like
 * icon and count. Every click handler except the image one first checks a visitor flag in KvStore:
 * visitors get the listener's onClose, others get a listener callback or, for the avatar, the
 * author's profile.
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
import com.quavovik.common.view.MultiImageView;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.PostCommentOneBean;
import com.quavovik.forum.views.CommentExpandTextView;

import java.util.List;

import app.common.util.AppUtils;
import app.dimen2.Dimens;
import app.format.CountFormatter;
import app.postcomment.PostCommentOneListener;
import app.storage2.KvStore;

public class CommentOneViewBinder extends ItemViewBinder<PostCommentOneBean, CommentOneViewBinder.CommentOneHolder> {
    public Context context;
    public PostCommentOneListener listener;

    public CommentOneViewBinder(Context context, PostCommentOneListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommentOneHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CommentOneHolder(inflater.inflate(R.layout.adapter_comment_one, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentOneHolder holder, @NonNull PostCommentOneBean item) {
        bindView(holder,item);
    }

    /**
     * MultiType calls this overload for partial rebinds; bindPayload falls back to a full bindView
     * when the payload list is empty.
     */
    @Override
    public void onBindViewHolder(@NonNull CommentOneHolder holder, @NonNull PostCommentOneBean item,
                  @NonNull List payloads) {
        bindPayload(holder, item, payloads);
    }

    public static class CommentOneHolder extends RecyclerView.ViewHolder{
        public View rootView;
        public ImageView likeIcon;
        public TextView nickname,authorFlag,timeView,deleteView,stateFlag;
        public TextView kudosCount;
        public CommentExpandTextView contentView;
        public MultiImageView imagesView;

        public ImageView avatar;
        public View likeView;

        public CommentOneHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            stateFlag = itemView.findViewById(R.id.adapter_comment_state_flag);
            avatar = itemView.findViewById(R.id.adapter_comment_one_avatar);

            likeIcon = itemView.findViewById(R.id.adapter_comment_one_like_iv);
            nickname = itemView.findViewById(R.id.adapter_comment_one_nickname);
            authorFlag = itemView.findViewById(R.id.adapter_comment_one_flag);
            kudosCount = itemView.findViewById(R.id.adapter_comment_one_count);
            contentView = itemView.findViewById(R.id.adapter_comment_one_content);
            timeView = itemView.findViewById(R.id.adapter_comment_one_time);
            likeView = itemView.findViewById(R.id.adapter_comment_one_like);
            deleteView = itemView.findViewById(R.id.adapter_comment_one_delete);
            imagesView = itemView.findViewById(R.id.adapter_comment_image_ngv);
        }
    }

    public void bindView(CommentOneHolder holder, PostCommentOneBean item){
        AppUtils.loadAvatar(holder.avatar, context, item.getAvatar());
        // Only isAuthor equal to 1 shows the flag; any other value hides it, which also clears
        // what a reused holder showed before.
        holder.authorFlag.setVisibility(item.getIsAuthor() == 1 ? View.VISIBLE : View.GONE);
        holder.stateFlag.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
        holder.likeIcon.setImageResource(item.getIfCount() == 1 ? R.mipmap.like_comment_check : R.mipmap.like_comment);
        holder.nickname.setText(item.getNickName());
        holder.contentView.setFullString(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());

        // A tap on the content and a tap anywhere else on the row both end in performLike.
        holder.contentView.setOnClickListener(v -> onContentClick(holder, item, v));

        holder.rootView.setOnClickListener(v -> onLikeClick(holder, item, v));

        // A null or empty IP region falls back to a fixed text after the same prefix.
        if (TextUtils.isEmpty(item.getIpAddress())) {
            holder.timeView.setText(item.getCommentsTimeStr() + " · IP属地" + "未知");
        } else {
            holder.timeView.setText(item.getCommentsTimeStr() + " · IP属地" + item.getIpAddress());
        }
        holder.kudosCount.setText(CountFormatter.format(item.getKudosCount()));

        // Made visible on every bind because holders are reused; the last branch below hides the
        // grid again when there are no images.
        holder.imagesView.setVisibility(View.VISIBLE);

        // A single image is sized by its aspect: width and height arrive as strings, an empty one
        // counts as 0, and a non-numeric one throws NumberFormatException. For example "1200" by
        // "800" takes the wide branch, while two empty sizes tie at 0 and take the square branch.
        if (item.getImgUrls() != null && item.getImgUrls().size() ==1){
            double width = TextUtils.isEmpty(item.getImgUrls().get(0).getWidth()) ? 0.0 :
                   Double.parseDouble(item.getImgUrls().get(0).getWidth());
            double height = TextUtils.isEmpty(item.getImgUrls().get(0).getHeight()) ? 0.0 :
                   Double.parseDouble(item.getImgUrls().get(0).getHeight());

            if (width > height){
                //横图
                holder.imagesView.setImagesWithSize(item.getImgUrls(), Dimens.mediumWidth, Dimens.mediumHeightSmall);
            }else if (width < height){
                //竖图
                holder.imagesView.setImagesWithSize(item.getImgUrls(), Dimens.midHeight, Dimens.tallHeight);
            }else {
                //方图
                holder.imagesView.setImagesWithSize(item.getImgUrls(), Dimens.midHeight, Dimens.midHeight);
            }

        }else if (item.getImgUrls() != null && !item.getImgUrls().isEmpty()){
            // At most nine images are shown: a list of 12 passes only its first 9 to the grid.
            if (item.getImgUrls().size() > 9) {
                holder.imagesView.setList(item.getImgUrls().subList(0, 9));
            }else {
                holder.imagesView.setList(item.getImgUrls());
            }
        }else {
            holder.imagesView.setVisibility(View.GONE);
        }

        // Image taps are not checked against the visitor flag.
        holder.imagesView.setOnItemClickListener((v, pos, iv) -> onImageClick(item, holder, v, pos, iv));

        holder.likeView.setOnClickListener(v -> onReplyClick(holder, item, v));
        holder.avatar.setOnClickListener(v -> onAvatarClick(item, v));

        // Only isOwner equal to 1 shows the delete view.
        holder.deleteView.setVisibility(item.getIsOwner() == 1 ? View.VISIBLE : View.GONE);
        holder.deleteView.setOnClickListener(v -> onDeleteClick(item, v));
    }

    public final void onContentClick(CommentOneHolder holder, PostCommentOneBean item, View v) {
        performLike(holder, item);
    }

    public final void onLikeClick(CommentOneHolder holder, PostCommentOneBean item, View v) {
        performLike(holder, item);
    }

    /**
     * Visitors get listener.onClose; everyone else gets listener.onReplyClick with the position
     * read at tap time. A null listener turns the tap into a no-op.
     */
    public final void performLike(CommentOneHolder holder, PostCommentOneBean item) {
        if (isForumVisitor()) {
            if (listener != null) listener.onClose();
        } else {
            if (listener != null) listener.onReplyClick(holder.getLayoutPosition(), item);
        }
    }

    /**
     * Read from KvStore on every tap, so a change takes effect without rebinding; a missing key
     * reads as 0, which counts as not a visitor.
     */
    public boolean isForumVisitor() {
        return KvStore.getInstance().getStore().getInt("forum/is_forum_visitor", 0) == 1;
    }

    /**
     * The iv argument is not used: the listener receives the full URL list, even when the grid
     * shows only nine, plus the grid's own image views.
     */
    public final void onImageClick(PostCommentOneBean item, CommentOneHolder holder, View v, int pos, ImageView[] iv) {
        if (listener != null) listener.onImagesClick(pos, item.getImgUrls(), null, holder.imagesView.getImageViews());
    }

    /**
     * Runs for the likeView tap; for non-visitors it forwards the position and item to
     * listener.onDeleteClick.
     */
    public final void onReplyClick(CommentOneHolder holder, PostCommentOneBean item, View v) {
        if (isForumVisitor()) {
            if (listener != null) listener.onClose();
        } else {
            if (listener != null) listener.onDeleteClick(holder.getLayoutPosition(), item);
        }
    }

    /**
     * For non-visitors this opens the /Profile/Index route with the comment's user id without
     * going through the listener, so it works even when the listener is null.
     */
    public final void onAvatarClick(PostCommentOneBean item, View v) {
        if (isForumVisitor()) {
            if (listener != null) listener.onClose();
        } else {
            TheRouter.build("/Profile/Index")
                    .withLong("forum_userId", item.getUserId())
                    .navigation();

        }

    }

    /**
     * Runs for the deleteView tap; for non-visitors it passes only the item, without its position,
     * to listener.onItemClick.
     */
    public final void onDeleteClick(PostCommentOneBean item, View v) {
        if (isForumVisitor()) {
            if (listener != null) listener.onClose();
        } else {
            if (listener != null) listener.onItemClick(item);
        }
    }

    /**
     * Payload contents are never inspected: any non-empty list takes the light path and keeps the
     * content, images and click handlers from the last full bind.
     */
    public void bindPayload(CommentOneHolder holder, PostCommentOneBean item, List<Object> payloads) {
        if (payloads.isEmpty()) {
            bindView(holder,item);
        } else {
            // partial update: only the like state and count
            holder.likeIcon.setImageResource(item.getIfCount() == 1 ? R.mipmap.like_comment_check : R.mipmap.like_comment);
            holder.kudosCount.setText(CountFormatter.format(item.getKudosCount()));
        }
    }
}
