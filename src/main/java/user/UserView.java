/*
 * Callbacks UserPresenter invokes; requestId names the call: 1 user expand fetch, 2 expand update,
 * 3 profile update or image upload, 4 forum detail.
 */
package user;

import com.quavovik.mine.bean.PersonalFroumUserInfoBean;
import com.quavovik.mine.bean.UserInfoBean;

import mvp.BaseView;

public interface UserView extends BaseView {

    void showUserInfo(UserInfoBean result);

    void showForumUserInfo(int requestCode, PersonalFroumUserInfoBean result);

    void showOperationResult(String result);

    void showUpdateMessage(String msg);

    void showError(int requestId, String message);

    void showSuccess(int requestId, String message);
}
