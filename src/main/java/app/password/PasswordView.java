/*
 * Callbacks for rule text, errors by request code (1 modify, 2 rule) and lock state.
 */
package app.password;

import mvp.BaseView;

public interface PasswordView extends BaseView {

    void onSuccess(String msg);

    void onError(int requestCode, String error);

    void onPasswordLocked(String msg, boolean update);
}
