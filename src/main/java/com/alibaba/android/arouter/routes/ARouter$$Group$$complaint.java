package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes the code calls that the first commit's tables lacked (added for the TheRouter stand-in). */
public class ARouter$$Group$$complaint implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/complaint/Detail", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.mine.complaint.detail.ComplaintDetailActivity.class, "/complaint/detail", "complaint", null, -1, Integer.MIN_VALUE));
    }
}
