/*
 * Registers the saled group. loadInto writes five entries into the caller's map, four ACTIVITY
 * routes and one FRAGMENT route. All of them use group "saled", priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.saled.detail.SaledDetailActivity;
import com.quavovik.saled.index.SaledIndexActivity;
import com.quavovik.saled.service.SaledServiceActivity;
import com.quavovik.saled.supplement.SaledSupplementActivity;

import com.quavovik.saled.index.SaledIndexFragment;

import java.util.Map;

public class ARouter$$Group$$saled implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/saled/Detail", RouteMeta.build(RouteType.ACTIVITY, SaledDetailActivity.class, "/saled/detail", "saled", null, -1, Integer.MIN_VALUE));
        // The index is registered in two forms: SaledIndexFragment under "/saled/Index" as a
        // FRAGMENT, and SaledIndexActivity under "/saled/SaledActivity" on the next line as an
        // ACTIVITY.
        atlas.put("/saled/Index", RouteMeta.build(RouteType.FRAGMENT, SaledIndexFragment.class, "/saled/index", "saled", null, -1, Integer.MIN_VALUE));
        atlas.put("/saled/SaledActivity", RouteMeta.build(RouteType.ACTIVITY, SaledIndexActivity.class, "/saled/saledactivity", "saled", null, -1, Integer.MIN_VALUE));
        atlas.put("/saled/Service", RouteMeta.build(RouteType.ACTIVITY, SaledServiceActivity.class, "/saled/service", "saled", null, -1, Integer.MIN_VALUE));
        // Each put writes its own key, so all five entries are in the map after the call.
        atlas.put("/saled/Supplement", RouteMeta.build(RouteType.ACTIVITY, SaledSupplementActivity.class, "/saled/supplement", "saled", null, -1, Integer.MIN_VALUE));
    }
}
