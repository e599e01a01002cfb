/*
 * Receives the password change result: a success message, or an error code with a message.
 */
package app.account;

import mvp.BaseView;

public interface PasswordView extends BaseView {
    void showSuccess(String message);
    void showError(int code, String message);
}
