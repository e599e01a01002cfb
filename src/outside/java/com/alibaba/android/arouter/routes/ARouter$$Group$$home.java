package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.home.search.list.SearchListActivity;

import java.util.Map;

import homeindex.HomeIndexFragment;

public class ARouter$$Group$$home implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The index screen is a FRAGMENT route, while the search entry below is an ACTIVITY route.
        atlas.put("/home/Index", RouteMeta.build(RouteType.FRAGMENT, HomeIndexFragment.class, "/home/index", "home", null, -1, Integer.MIN_VALUE));
        // The key is already lowercase, so it equals the stored path "/home/search".
        atlas.put("/home/search", RouteMeta.build(RouteType.ACTIVITY, SearchListActivity.class, "/home/search", "home", null, -1, Integer.MIN_VALUE));
    }
}
