package app.sale.presenter;

import com.quavovik.saled.bean.SaledBean;

import java.util.List;

import mvp.BaseView;

/**
 * The after-sale detail screen as SaleQuestionPresenter reports to it. Codes of showError and
 * showSuccess: 1 remark, 2 revoke, 3 confirm return, 4 service user, 5 service token, 6 detail, 7 records.
 */
public interface SaleView extends BaseView {

    void showError(int code, String msg);

    void showSuccess(int code);

    /** The customer-service user to chat with and the name shown for it. */
    void showUserName(String loginName, String showName);

    /** The chat login and its token. */
    void showUserToken(String loginName, String token);

    void showSaleQuestion(SaledBean bean);

    /** At most the first two records, the total count and the unread count. */
    void showSaleRecords(int total, List<Object> records, int unreadCount);
}
