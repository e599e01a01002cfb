/*
 * Supplies the goods group of the route table: loadInto writes nineteen entries into the caller's
 * map, eighteen of type ACTIVITY and one of type FRAGMENT. Each entry pairs a mixed-case key with
 * a RouteMeta whose path is the same key in lower case and whose group is "goods". The first ten
 * destinations come from imports. The later nine are named by full package inside the calls, which
 * compiles the same way.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.goods.multi.detail.MultiDetailActivity;
import com.quavovik.goods.address.list.AddressActivity;
import com.quavovik.goods.bulk.detail.BulkDetailActivity;
import com.quavovik.goods.bulk.pay.BradaViaActivity;
import com.quavovik.goods.cart.index.CartActivity;
import com.quavovik.goods.cart.pay.CartPayActivity;
import com.quavovik.goods.common.detail.GoodsActivity;
import com.quavovik.goods.password.PwdPayActivity;
import com.quavovik.goods.success.GoodsSuccessActivity;

import java.util.Map;

import com.quavovik.goods.cart.index.CartFragment;

/**
 * Each put uses a distinct key, so no entry overwrites another inside
 * this method.
 */
public class ARouter$$Group$$goods implements IRouteGroup {
    /**
     * loadInto only calls put, so an entry already in atlas under one of these keys is replaced by
     * the entry here. The map must be non-null and modifiable, or the first put throws.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The order of the puts does not affect lookups, because each call writes its own key.
        atlas.put("/goods/Address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/goods/address", "goods", null, -1, Integer.MIN_VALUE));
        // The key "/goods/BulkCartPay" maps to BradaViaActivity. The key and class name share no
        // words, so this line is where the pairing is recorded.
        atlas.put("/goods/BulkCartPay", RouteMeta.build(RouteType.ACTIVITY, BradaViaActivity.class, "/goods/bulkcartpay", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/CartPay", RouteMeta.build(RouteType.ACTIVITY, CartPayActivity.class, "/goods/cartpay", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/PassWord", RouteMeta.build(RouteType.ACTIVITY, PwdPayActivity.class, "/goods/password", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/Success", RouteMeta.build(RouteType.ACTIVITY, GoodsSuccessActivity.class, "/goods/success", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/actionDetail", RouteMeta.build(RouteType.ACTIVITY, MultiDetailActivity.class, "/goods/actiondetail", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/bulkDetail", RouteMeta.build(RouteType.ACTIVITY, BulkDetailActivity.class, "/goods/bulkdetail", "goods", null, -1, Integer.MIN_VALUE));
        // cartActivity and cartIndex point at two separate classes in the same package.
        // CartActivity is an ACTIVITY here and CartFragment is a FRAGMENT on the next line.
        atlas.put("/goods/cartActivity", RouteMeta.build(RouteType.ACTIVITY, CartActivity.class, "/goods/cartactivity", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/cartIndex", RouteMeta.build(RouteType.FRAGMENT, CartFragment.class, "/goods/cartindex", "goods", null, -1, Integer.MIN_VALUE));
        // The key "/goods/index" is already all lower case, so here the key and the path argument
        // are identical strings.
        atlas.put("/goods/index", RouteMeta.build(RouteType.ACTIVITY, GoodsActivity.class, "/goods/index", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/AddAddress", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.goods.address.add.NewAddressActivity.class, "/goods/addaddress", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/AllianceDetail", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.goods.alliance.detail.AllianceDetailActivity.class, "/goods/alliancedetail", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/AlliancePay", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.goods.alliance.pay.AlliancePayActivity.class, "/goods/alliancepay", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/CleanFast", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.goods.cart.clean.CartCleanActivity.class, "/goods/cleanfast", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/CommonGoodsPay", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.goods.common.pay.CommonPayActivity.class, "/goods/commongoodspay", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/CommonParams", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.goods.params.common.GoodsCommonParamsActivity.class, "/goods/commonparams", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/PresaleOrder", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.goods.presale.order.PresaleOrderActivity.class, "/goods/presaleorder", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/PresalePay", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.goods.presale.pay.PresalePayActivity.class, "/goods/presalepay", "goods", null, -1, Integer.MIN_VALUE));
        // The key "/goods/cIndex" leads to CPortDetailActivity, and its path argument
        // "/goods/cindex" lowers the capital I.
        atlas.put("/goods/cIndex", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.goods.cport.detail.CPortDetailActivity.class, "/goods/cindex", "goods", null, -1, Integer.MIN_VALUE));
    }
}
