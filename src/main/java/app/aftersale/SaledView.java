/*
 * Callbacks that SaledPresenter delivers results to; showError's model tells which request failed
 * (1, 2 or 3).
 */
package app.aftersale;

import com.quavovik.saled.bean.SaledResultBean;

import mvp.BaseView;

public interface SaledView extends BaseView {

    void showSaledList(SaledResultBean bean);

    void showError(int model, String err);

    void onTokenReceived(String loginName, String token);

    void onLoginSucceeded(String loginName, String showName);
}
