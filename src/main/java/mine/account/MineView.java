/*
 * Callbacks the account presenter makes on the main thread; showError's requestId tells which
 * action failed.
 */
package mine.account;

import com.quavovik.mine.bean.AppVersionBean;

import mvp.BaseView;

public interface MineView  extends BaseView {

    void onAppVersion(AppVersionBean bean);

    void onLogout(String msg);
    void onSmartRecommendationChanged(int requestId, boolean enabled);
    void showError(int requestId, String msg);
    void onActionSuccess(String msg);
}
