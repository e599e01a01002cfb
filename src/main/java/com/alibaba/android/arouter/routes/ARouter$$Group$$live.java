/*
 * Adds the live group's two ACTIVITY routes to the map handed to loadInto, one under Select and
 * one under Shelf.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.live.filter.LiveFilterActivity;
import com.quavovik.live.shelf.LiveShelfActivity;

import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key "/live/Select" opens LiveFilterActivity, and the path argument lowers it to
        // "/live/select".
        atlas.put("/live/Select", RouteMeta.build(RouteType.ACTIVITY, LiveFilterActivity.class, "/live/select", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/Shelf", RouteMeta.build(RouteType.ACTIVITY, LiveShelfActivity.class, "/live/shelf", "live", null, -1, Integer.MIN_VALUE));
    }
}
