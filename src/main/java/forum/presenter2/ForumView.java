/*
 * Callbacks the presenter drives after each request; showError's tag, from 1 to 6, names the
 * request that failed.
 */
package forum.presenter2;

import mvp.BaseView;

import com.quavovik.forum.bean.ForumListResultBean;

import java.util.List;

public interface ForumView extends BaseView {
    void showPostList(ForumListResultBean result);
    void showBanners(List list);
    void showError(int tag, String msg);
    void setKudosState(boolean success);
    void onWordChecked();
    void onUserInfoUpdated();
}
