/*
 * Callbacks through which order requests report to the screen: a loading signal, two error
 * callbacks keyed by request id, three merge results each paired with a pay result, and a loaded
 * list.
 */
package app.order3;

import mvp.BaseView;

import com.quavovik.order.bean.OrderMergeBean;
import com.quavovik.order.bean.OrderPayResultBean;
import com.quavovik.order.bean.PresaleMergeResultBean;
import com.quavovik.order.bean.PresaleTailMergeResultBean;

import java.util.ArrayList;

public interface OrderView extends BaseView {

    void onLoading(boolean isRefresh);

    void onFailure(int requestId, String msg);

    void onOrderMerged(OrderMergeBean orderMergeBean, OrderPayResultBean orderPayResultBean);

    void onPresaleMerged(PresaleMergeResultBean presaleMergeResultBean, OrderPayResultBean orderPayResultBean);

    void onPresaleTailMerged(PresaleTailMergeResultBean presaleTailMergeResultBean, OrderPayResultBean orderPayResultBean);

    void onListLoaded(ArrayList dataList);

    void onError(int requestId, String errMsg);
}
