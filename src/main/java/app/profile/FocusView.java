/*
 * Receives a paged list result, a delete success, or an error with its state code and message.
 */
package app.profile;

import com.quavovik.profile.bean.ProfileFocusResultBean;

import mvp.BaseView;

public interface FocusView extends BaseView {
    void showFocusList(ProfileFocusResultBean bean);
    void showSuccess();
    void showError(int code, String message);
}
