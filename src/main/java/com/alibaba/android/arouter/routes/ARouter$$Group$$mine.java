/*
 * Registers the mine group in the given map. It adds a FRAGMENT for the mine index and an ACTIVITY
 * for WealthCodeActivity.
 */
package com.alibaba.android.arouter.routes;

import com.quavovik.mine.index.MineIndexFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The index is a FRAGMENT route, so navigating to it yields a fragment instance. The
        // wealth-code entry below is an ACTIVITY route.
        atlas.put("/mine/Index", RouteMeta.build(RouteType.FRAGMENT, MineIndexFragment.class, "/mine/index", "mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/mine/WealthCode", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.mine.wealthcode.page.WealthCodeActivity.class, "/mine/wealthcode", "mine", null, -1, Integer.MIN_VALUE));
    }
}
