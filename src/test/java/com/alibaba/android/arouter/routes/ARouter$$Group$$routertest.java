package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.therouter.TheRouterTest;

import java.util.Map;

/** A route table in the app's ARouter form, for TheRouterTest (no app screen is in the build yet). */
public class ARouter$$Group$$routertest implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/routertest/Page", RouteMeta.build(RouteType.ACTIVITY, TheRouterTest.PageActivity.class, "/routertest/page", "routertest", null, -1, Integer.MIN_VALUE));
        atlas.put("/routertest/Tab", RouteMeta.build(RouteType.FRAGMENT, TheRouterTest.TabFragment.class, "/routertest/tab", "routertest", null, -1, Integer.MIN_VALUE));
    }
}
