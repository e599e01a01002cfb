package contract;

import com.quavovik.forum.bean.ForumSquareBean;
import com.quavovik.forum.bean.ForumVisitorBean;

import mvp.BaseView;

/** The forum section screen as its presenter sees it. */
public interface ForumSpecialView extends BaseView {

    /** code: 1 section detail, 2 visitor detail. */
    void showErrorMessage(int code, String error);

    void showSquareInfo(ForumSquareBean bean);

    void saveVisitorNickname(ForumVisitorBean bean);
}
