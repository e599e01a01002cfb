/*
 * Fills the order group of the route table with seven entries through loadInto: six ACTIVITY
 * routes and one FRAGMENT route. Each key has a capitalised last segment that the path argument
 * lowers; for example, "/order/FastReplenish" becomes "/order/fastreplenish".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.order.detail.OrderDetailActivity;
import com.quavovik.order.express.OrderExpressActivity;
import com.quavovik.order.index.OrderIndexActivity;
import com.quavovik.order.list.OrderListActivity;

import com.quavovik.order.index.OrderIndexFragment;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Two destinations share the order.index package. OrderIndexActivity is registered under
        // "/order/Activity" here, and OrderIndexFragment under "/order/Index" below as a FRAGMENT.
        atlas.put("/order/Activity", RouteMeta.build(RouteType.ACTIVITY, OrderIndexActivity.class, "/order/activity", "order", null, -1, Integer.MIN_VALUE));
        atlas.put("/order/Detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/detail", "order", null, -1, Integer.MIN_VALUE));
        atlas.put("/order/Express", RouteMeta.build(RouteType.ACTIVITY, OrderExpressActivity.class, "/order/express", "order", null, -1, Integer.MIN_VALUE));
        atlas.put("/order/Index", RouteMeta.build(RouteType.FRAGMENT, OrderIndexFragment.class, "/order/index", "order", null, -1, Integer.MIN_VALUE));
        atlas.put("/order/List", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/order/list", "order", null, -1, Integer.MIN_VALUE));
        // The last two entries name their classes by full package instead of imports, which makes
        // no difference to the entries put into the map.
        atlas.put("/order/Delivery", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.order.track.index.DeliveryTrackActivity.class, "/order/delivery", "order", null, -1, Integer.MIN_VALUE));
        atlas.put("/order/FastReplenish", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.order.replenish.FastReplenishActivity.class, "/order/fastreplenish", "order", null, -1, Integer.MIN_VALUE));
    }
}
