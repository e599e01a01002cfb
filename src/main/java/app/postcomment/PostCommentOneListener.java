/*
 * Callbacks for PostCommentOneBean rows: item, reply and delete clicks pass the bean, the latter
 * two with its position; image clicks pass views; onClose takes no arguments.
 */
package app.postcomment;

import android.widget.ImageView;

import com.quavovik.forum.bean.PostCommentOneBean;

import java.util.List;

public interface PostCommentOneListener {
    void onItemClick(PostCommentOneBean data);
    void onReplyClick(int position, PostCommentOneBean data);
    void onDeleteClick(int position, PostCommentOneBean data);
    void onImagesClick(int position, List views,
                       ImageView thumbView, ImageView[] sharedViews);
    void onClose();
}
