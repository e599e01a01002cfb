/*
 * Callbacks through which version-update details, errors and warnings reach the mall screen, with
 * errors and warnings tagged by request code.
 */
package app.home;

import com.quavovik.shop.bean.UpdateVersionBean;

import mvp.BaseView;

public interface MallUpdateView extends BaseView {
    void showUpdateVersion(UpdateVersionBean versionBean);
    void showError(int requestCode, String errorMessage);
    void showWarning(int requestCode, String errorMessage);

}
