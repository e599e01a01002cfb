/*
 * Callback contract the search presenter drives: post and author search results, kudos and follow
 * outcomes, and errors tagged with an int flag.
 */
package app.forum.presenter;

import com.quavovik.forum.bean.ForumSearchAuthorResultBean;
import com.quavovik.forum.bean.ForumSearchResultBean;

import mvp.BaseView;

public interface ForumSearchView extends BaseView {
    void showSearchResult(ForumSearchResultBean forumSearchResultBean);

    void showAuthorResult(ForumSearchAuthorResultBean forumSearchAuthorResultBean);

    void onError(int i, String str);

    void onKudosChanged(boolean isCancel);

    void onConcernAdded(boolean isConcerned);

    void onConcernRemoved(boolean isConcerned);
}
