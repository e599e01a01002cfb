/*
 * Puts two activity routes of the group "alliance" into the supplied map, the filter list and the
 * manifest list, each bound to the activity class it starts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes the code calls that the first commit's tables lacked (added for the TheRouter stand-in). */
public class ARouter$$Group$$alliance implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/alliance/FilterList", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.alliance.filter.AllianceFilterActivity.class, "/alliance/filterlist", "alliance", null, -1, Integer.MIN_VALUE));
        // The key "/alliance/ManifestList" leads to the orders activity; lookups must use the
        // key's exact case.
        atlas.put("/alliance/ManifestList", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.alliance.orders.AllianceOrdersActivity.class, "/alliance/manifestlist", "alliance", null, -1, Integer.MIN_VALUE));
    }
}
