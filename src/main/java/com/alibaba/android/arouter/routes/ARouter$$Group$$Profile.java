/*
 * Registers the one route of the Profile group. loadInto adds a single ACTIVITY entry for
 * ProfileActivity to the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.profile.index.ProfileActivity;

import java.util.Map;

public class ARouter$$Group$$Profile implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key "/Profile/Index" keeps its capitals, but the path argument is "/profile/index".
        // A String-keyed map matches keys exactly, so a lookup in this map needs the capitalised
        // form.
        atlas.put("/Profile/Index", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/profile/index", "profile", null, -1, Integer.MIN_VALUE));
    }
}
