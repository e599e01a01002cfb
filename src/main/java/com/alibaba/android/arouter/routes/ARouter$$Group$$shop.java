/*
 * Adds four ACTIVITY routes of the shop group to the supplied map, for KefuH5Activity,
 * MallActivity and two entries for ShopWebActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.shop.kefu.KefuH5Activity;
import com.quavovik.shop.mall.MallActivity;
import com.quavovik.shop.web.ShopWebActivity;

import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key "/shop/KeFuH5" capitalises the F while the class name KefuH5Activity does not.
        // The path argument lowers the key to "/shop/kefuh5".
        atlas.put("/shop/KeFuH5", RouteMeta.build(RouteType.ACTIVITY, KefuH5Activity.class, "/shop/kefuh5", "shop", null, -1, Integer.MIN_VALUE));
        // ShopWebActivity is registered twice, under "/shop/MAllX5" here and "/shop/CMall" below.
        // Both keys open the same class, each through its own RouteMeta.
        atlas.put("/shop/MAllX5", RouteMeta.build(RouteType.ACTIVITY, ShopWebActivity.class, "/shop/mallx5", "shop", null, -1, Integer.MIN_VALUE));
        atlas.put("/shop/Mall", RouteMeta.build(RouteType.ACTIVITY, MallActivity.class, "/shop/mall", "shop", null, -1, Integer.MIN_VALUE));
        atlas.put("/shop/CMall", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.shop.web.ShopWebActivity.class, "/shop/cmall", "shop", null, -1, Integer.MIN_VALUE));
    }
}
