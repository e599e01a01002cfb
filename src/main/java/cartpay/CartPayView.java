package cartpay;

import com.quavovik.common.bean.AddressBean;
import com.quavovik.goods.bean.CartGoodsBean;
import com.quavovik.goods.bean.ExpressBean;
import com.quavovik.goods.bean.GoodsMergeBean;
import com.quavovik.goods.bean.GoodsPayResultBean;

import java.util.List;

import mvp.BaseView;

/** The cart checkout (CartPayActivity) as its presenter sees it. */
public interface CartPayView extends BaseView {
    /** The goods the cart handed over (KvStore "goods"). */
    void onCartGoodsLoaded(List<CartGoodsBean> beanList);

    /** The couriers that reach the address from a warehouse; empty when none does. */
    void onExpressListLoaded(List<ExpressBean> expressBeanList);

    /** The user's default delivery address. */
    void onAddressLoaded(AddressBean bean);

    /** Exactly one is non-null: the merged payment (pay by password), or the result when the balance is short. */
    void onPayInfoLoaded(GoodsMergeBean payBean, GoodsPayResultBean resultBean);

    /** code names the failing call: 1 address, 2 express, 3 submit, 4 pay info. */
    void onError(int code, String desc);

    /** The trade created by the submit, and its order codes ("[A1,B2]"). */
    void onOrderSubmitted(String treadId, String orderCodes);
}
