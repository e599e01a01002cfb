/*
 * Registers the wallet group. loadInto adds three ACTIVITY routes to the given map, under the keys
 * MultiPay, Recharge and Fast.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.wallet.pay.WalletPayActivity;
import com.quavovik.wallet.recharge.WalletRechargeActivity;

import java.util.Map;

public class ARouter$$Group$$wallet implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key "/wallet/MultiPay" opens WalletPayActivity. Because the key and class name
        // differ, this screen is reached under MultiPay.
        atlas.put("/wallet/MultiPay", RouteMeta.build(RouteType.ACTIVITY, WalletPayActivity.class, "/wallet/multipay", "wallet", null, -1, Integer.MIN_VALUE));
        atlas.put("/wallet/Recharge", RouteMeta.build(RouteType.ACTIVITY, WalletRechargeActivity.class, "/wallet/recharge", "wallet", null, -1, Integer.MIN_VALUE));
        // The Fast screen is named by full package instead of an import, which leaves the entry in
        // the map the same.
        atlas.put("/wallet/Fast", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.wallet.fast.index.WalletFastActivity.class, "/wallet/fast", "wallet", null, -1, Integer.MIN_VALUE));
    }
}
