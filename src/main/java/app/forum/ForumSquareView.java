/*
 * Callbacks the forum presenter drives; only showSquareList and showError must be implemented, and
 * the others default to doing nothing.
 */
package app.forum;

import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.forum.bean.ForumSquareResultBean;

import java.util.List;

import mvp.BaseView;

public interface ForumSquareView extends BaseView {
    void showSquareList(ForumSquareResultBean resultBean);
    /**
     * The presenter fills one argument: either a single upload result with a null list, or a null
     * string with the uploaded path list.
     */
    default void showTopicList(String action, List ossPathList) {}
    default void showPostDetail(int requestCode, ForumPostBean postBean) {}
    default void showCollectResult(String result) {}
    /**
     * requestCode values: 1 modules, 3 batch upload, 4 loadPostDetail, 5 uploadThumbnail, 6 savePost.
     */
    void showError(int requestCode, String error);
}
