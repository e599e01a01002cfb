package goodspay;

import com.quavovik.common.bean.AddressBean;
import com.quavovik.goods.bean.ExpressBean;
import com.quavovik.goods.bean.GoodsMergeBean;
import com.quavovik.goods.bean.GoodsPayResultBean;

import java.util.List;

import mvp.BaseView;

/** The single-goods checkout (GoodsPayActivity) as its presenter sees it. */
public interface GoodsPayView extends BaseView {
    /** Exactly one is non-null: the merged payment (pay by password), or the result when the balance is short. */
    void onOrderMerged(GoodsMergeBean mergeBean, GoodsPayResultBean payResultBean);

    /** The couriers that reach the address from the warehouse; empty when none does. */
    void onExpressListLoaded(List<ExpressBean> data);

    /** The user's default delivery address. */
    void onAddressLoaded(AddressBean ab);

    /** errorCode names the failing call: 1 address, 2 express, 3 order, 4 merge. */
    void onError(int errorCode, String errorMessage);

    /** The trade created for the order, and its order ids ("[A1,B2]"). */
    void onOrderIdsReceived(String treadId, String detail);
}
