/*
 * Callbacks from the post presenter; deleted flags say whether something was removed, and
 * requestId names the failing action.
 */
package profile.post;

import com.quavovik.profile.bean.ProfileListResultBean;

import mvp.BaseView;

public interface ProfileView extends BaseView {

    void showError(int requestId, String msg);

    void onKudosStatus(boolean deleted);
    void onPostStatus(boolean deleted);

    void onPostsLoaded(ProfileListResultBean bean);
}
