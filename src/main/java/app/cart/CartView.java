/*
 * Callbacks the cart presenter uses to report check results, failures and counts.
 */
package app.cart;

import mvp.BaseView;

public interface CartView extends BaseView {
    void onCheckResult(boolean success, String message);

    void onFailure(int type, String message);

    void onSuccessCount(int type, int count);
}
