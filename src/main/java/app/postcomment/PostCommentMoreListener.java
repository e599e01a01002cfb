/*
 * One callback that hands over a row position and its PostCommentMoreBean.
 */
package app.postcomment;

import com.quavovik.forum.bean.PostCommentMoreBean;

public interface PostCommentMoreListener {
    void onCommentMore(int position, PostCommentMoreBean data);
}
