package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.goods.action.detail.ActionDetailActivity;
import com.quavovik.goods.address.list.AddressActivity;
import com.quavovik.goods.bulk.detail.BulkDetailActivity;
import com.quavovik.goods.bulk.pay.BulkCartPayActivity;
import com.quavovik.goods.cart.index.CartActivity;
import com.quavovik.goods.cart.pay.CartPayActivity;
import com.quavovik.goods.common.detail.GoodsActivity;
import com.quavovik.goods.password.GoodsPasswordActivity;
import com.quavovik.goods.success.GoodsSuccessActivity;

import java.util.Map;

import goodscart.GoodsCartFragment;

/**
 * Ten routes in one group. Each put uses a distinct key, so no entry overwrites another inside
 * this method.
 */
public class ARouter$$Group$$goods implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Every route in these groups passes the same arguments here: null parameter types,
        // priority -1 and Integer.MIN_VALUE as the final argument.
        atlas.put("/goods/Address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/goods/address", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/BulkCartPay", RouteMeta.build(RouteType.ACTIVITY, BulkCartPayActivity.class, "/goods/bulkcartpay", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/CartPay", RouteMeta.build(RouteType.ACTIVITY, CartPayActivity.class, "/goods/cartpay", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/PassWord", RouteMeta.build(RouteType.ACTIVITY, GoodsPasswordActivity.class, "/goods/password", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/Success", RouteMeta.build(RouteType.ACTIVITY, GoodsSuccessActivity.class, "/goods/success", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/actionDetail", RouteMeta.build(RouteType.ACTIVITY, ActionDetailActivity.class, "/goods/actiondetail", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/bulkDetail", RouteMeta.build(RouteType.ACTIVITY, BulkDetailActivity.class, "/goods/bulkdetail", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/cartActivity", RouteMeta.build(RouteType.ACTIVITY, CartActivity.class, "/goods/cartactivity", "goods", null, -1, Integer.MIN_VALUE));
        // The cart appears twice under separate keys: cartActivity is an ACTIVITY route and
        // cartIndex is a FRAGMENT route.
        atlas.put("/goods/cartIndex", RouteMeta.build(RouteType.FRAGMENT, GoodsCartFragment.class, "/goods/cartindex", "goods", null, -1, Integer.MIN_VALUE));
        // This is the only key here that is already all lowercase, so the key and the stored path
        // are identical.
        atlas.put("/goods/index", RouteMeta.build(RouteType.ACTIVITY, GoodsActivity.class, "/goods/index", "goods", null, -1, Integer.MIN_VALUE));
    }
}
