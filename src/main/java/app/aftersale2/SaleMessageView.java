/*
 * Callbacks that deliver message pages, unread and page counts, errors and success notices to the
 * screen, each tagged with a request code.
 */
package app.aftersale2;

import java.util.List;

import mvp.BaseView;

public interface SaleMessageView extends BaseView {
    void showSaleMessages(int requestCode, List messages, int noReadCount, int totalPage);
    void showError(int requestCode, String errorMessage);
    void showSuccess(int requestCode, String successMessage);

}
