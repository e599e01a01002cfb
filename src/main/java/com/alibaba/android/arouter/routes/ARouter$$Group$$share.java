/*
 * Registers the single route of the share group in the map passed to loadInto, typed PROVIDER
 * rather than ACTIVITY.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.quavovik.share.ShareSheetDialog;

public class ARouter$$Group$$share implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // ShareSheetDialog is entered with RouteType.PROVIDER, so ARouter handles
        // "/share/Provider" as a provider route, not as an activity to start.
        atlas.put("/share/Provider", RouteMeta.build(RouteType.PROVIDER, ShareSheetDialog.class, "/share/provider", "share", null, -1, Integer.MIN_VALUE));
    }
}
