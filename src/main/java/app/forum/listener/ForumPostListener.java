package app.forum.listener;

import android.widget.ImageView;

import com.quavovik.base.widget.bean.MultiImageBean;
import com.quavovik.forum.bean.ForumPostBean;

import java.util.List;

/**
 * Taps on a post row of the forum lists (image posts and video posts), handled by the list page.
 * The row binders call some actions by other names; those forward to the page's handlers.
 */
public interface ForumPostListener {

    /** 打开帖子详情 */
    void onItemClick(int position, ForumPostBean item);

    /** 打开详情并弹出评论输入 */
    void onCommentClick(ForumPostBean item);

    /** 点赞 / 取消点赞 */
    void onKudosClick(int position, ForumPostBean item);

    void showMessage(String msg);

    /** 查看大图; video is the video cover, or null for image posts */
    void onImagesClick(int index, List<MultiImageBean> images, ImageView video, ImageView[] preview);

    /** 游客操作: sign in first */
    void onLoginRequired();

    default void onContentClick(int position, ForumPostBean item) {
        onItemClick(position, item);
    }

    default void onLikeClick(int position, ForumPostBean item) {
        onKudosClick(position, item);
    }

    default void onShowMessage(String msg) {
        showMessage(msg);
    }

    default void onImageClick(int index, List<MultiImageBean> images, ImageView video, ImageView[] preview) {
        onImagesClick(index, images, video, preview);
    }

    default void previewImages(int index, List<MultiImageBean> images, ImageView video, ImageView[] preview) {
        onImagesClick(index, images, video, preview);
    }

    default void onVisitorClick() {
        onLoginRequired();
    }
}
