/*
 * Receives parsed logistics details, or a failure tag and message.
 */
package logistics;

import com.quavovik.order.bean.OrderExpressBean;

import mvp.BaseView;

public interface LogisticsView extends BaseView {

    void showLogistics(OrderExpressBean data);

    void showError(int tag, String msg);
}
