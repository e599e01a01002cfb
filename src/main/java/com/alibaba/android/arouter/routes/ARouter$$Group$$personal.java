/*
 * Registers the single ACTIVITY route of the personal group, for PersonalActivity, in the map
 * given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.mine.personal.PersonalActivity;

import java.util.Map;

public class ARouter$$Group$$personal implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The class lives in the mine.personal package, but its route is placed under group
        // "personal", not "mine".
        atlas.put("/personal/Personal", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/personal/personal", "personal", null, -1, Integer.MIN_VALUE));
    }
}
