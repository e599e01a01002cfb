/*
 * Callbacks for fan page results, add or delete success, and errors tagged by request code.
 */
package app.fans;

import com.quavovik.profile.bean.ProfileFansResultBean;

import mvp.BaseView;

public interface FansView extends BaseView {

    void showFans(ProfileFansResultBean fans);

    void onError(int requestCode, String message);

    void onAddSuccess();

    void onDeleteSuccess();
}
