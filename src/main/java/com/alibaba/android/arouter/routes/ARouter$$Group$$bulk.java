/*
 * Adds the two routes of the bulk group to the given map when ARouter calls loadInto, both of type
 * ACTIVITY.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.bulk.filter.BulkFilterActivity;
import com.quavovik.bulk.search.BulkSearchActivity;

import java.util.Map;

public class ARouter$$Group$$bulk implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/bulk/Index", RouteMeta.build(RouteType.ACTIVITY, BulkFilterActivity.class, "/bulk/index", "bulk", null, -1, Integer.MIN_VALUE));
        atlas.put("/bulk/Search", RouteMeta.build(RouteType.ACTIVITY, BulkSearchActivity.class, "/bulk/search", "bulk", null, -1, Integer.MIN_VALUE));
    }
}
