package contract;

import com.quavovik.common.bean.OrderListBean;

import mvp.BaseView;

/** The pay-password screen (GoodsPasswordActivity) as its presenter sees it. */
public interface PasswordView extends BaseView {

    /** orderListBean: the paid order when the answer carries one (tradeOrder), else null; orderIdStr: the paid tid/order pairs as JSON. */
    void onPaySuccess(OrderListBean orderListBean, String orderIdStr);

    /** The payment was given up on the server (optionType as the error codes below). */
    void onPayFail(int optionType, String errMessage);

    /** optionType: 1 balance pay by order ids, 2 by trade ids, 3 giving up, 11 a wrong password tried more than once. */
    void onError(int optionType, String errMessage);
}
