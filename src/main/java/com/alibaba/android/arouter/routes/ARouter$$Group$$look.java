/*
 * Registers the single route of the look group, a FRAGMENT for LookGoodsFragment, in the map
 * passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.quavovik.look.index.LookGoodsFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$look implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Because this is a FRAGMENT route, navigating to "/look/GoodsIndex" returns a fragment
        // instance rather than launching an activity.
        atlas.put("/look/GoodsIndex", RouteMeta.build(RouteType.FRAGMENT, LookGoodsFragment.class, "/look/goodsindex", "look", null, -1, Integer.MIN_VALUE));
    }
}
