/*
 * Receives cart counts and error messages, each tagged with its request type.
 */
package app.cart2;

import mvp.BaseView;

public interface CartView extends BaseView {
    void showCount(int requestType, int count);

    void showError(int requestType, String message);
}
