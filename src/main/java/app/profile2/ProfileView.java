package app.profile2;

import com.quavovik.profile.bean.ProfileMsgCountBean;
import com.quavovik.profile.bean.ProfileUserInfoBean;

import mvp.BaseView;

public interface ProfileView extends BaseView {
    void showUserInfo(ProfileUserInfoBean bean);
    void showMsgCount(int type, ProfileMsgCountBean bean);
    /**
     * type is 1 for getUserInfo, 2 for addConcerns, 3 for deleteConcerns and 4 for getUnreadCount,
     * as ProfilePresenter passes it.
     */
    void showError(int type, String msg);
    void onAddConcernsResult(boolean sucess);
    void onDeleteConcernsResult(boolean sucess);
}
