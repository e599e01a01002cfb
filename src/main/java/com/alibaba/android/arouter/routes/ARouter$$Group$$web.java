/*
 * Adds the web group's two ACTIVITY routes to the supplied map, one for ProtocolActivity and one
 * for InnerWebActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.shop.web.ProtocolActivity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/web/ProtocolWeb", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/web/protocolweb", "web", null, -1, Integer.MIN_VALUE));
        // Both destinations live in shop packages but are registered under group "web", so they
        // are reached through "/web/..." keys.
        atlas.put("/web/InnerPage", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.shop.inner.InnerWebActivity.class, "/web/innerpage", "web", null, -1, Integer.MIN_VALUE));
    }
}
