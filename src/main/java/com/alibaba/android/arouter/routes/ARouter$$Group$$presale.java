/*
 * Fills the route map with the presale batch list and filter list screens as activities in the
 * group "presale", so a path lookup yields the class to open.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes the code calls that the first commit's tables lacked (added for the TheRouter stand-in). */
public class ARouter$$Group$$presale implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Keys are matched as written, e.g. "/presale/BatchList", while the stored path is
        // "/presale/batchlist".
        atlas.put("/presale/BatchList", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.presale.batch.PresaleBatchActivity.class, "/presale/batchlist", "presale", null, -1, Integer.MIN_VALUE));
        atlas.put("/presale/FilterList", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.presale.filter.PresaleFilterActivity.class, "/presale/filterlist", "presale", null, -1, Integer.MIN_VALUE));
    }
}
