/*
 * Callbacks that a presenter uses to drive the forum detail screen: errors, loading and refresh
 * indicators, the detail content, the like state, page progress and the result of posting a
 * comment.
 */
package forum.presenter;

import com.quavovik.forum.bean.ForumDetailBean;
import com.quavovik.forum.bean.PostCommentResultBean;

import mvp.BaseView;

public interface ForumDetailView extends BaseView {
    void  showError(int code, String msg);
    void setLoadingState(boolean isFinish, boolean hasMore );
    void setRefreshing(boolean isDone);
    void showForumDetail(ForumDetailBean forumDetailBean);
    void setLikeState(boolean selected);
    void onPageLoaded(int page);
    void showCommentResult(PostCommentResultBean msg);
}
