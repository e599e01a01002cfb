/*
 * Callbacks for PostCommentTwoBean rows: click, reply and like pass the bean, the last two with a
 * position; onSubCommentMore takes nothing; onImagesClick matches PostCommentOneListener's
 * signature.
 */
package app.postcomment;

import android.widget.ImageView;

import com.quavovik.forum.bean.PostCommentTwoBean;

import java.util.List;

public interface PostCommentTwoListener {
    void onSubCommentClick(PostCommentTwoBean data);
    void onSubCommentReply(int position, PostCommentTwoBean data);
    void onSubCommentLike(int position, PostCommentTwoBean data);
    void onSubCommentMore();
    void onImagesClick(int position, List views,
                       ImageView thumbView, ImageView[] sharedViews);
}
