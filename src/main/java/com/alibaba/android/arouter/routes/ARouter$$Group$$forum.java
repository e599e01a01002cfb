/*
 * Registers the forum group in the map that ARouter passes to loadInto. It adds one ACTIVITY route
 * for the detail screen and one FRAGMENT route for the index.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.forum.detail.ForumDetailActivity;

import com.quavovik.forum.index.ForumIndexFragment;

import java.util.Map;

public class ARouter$$Group$$forum implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/forum/Detail", RouteMeta.build(RouteType.ACTIVITY, ForumDetailActivity.class, "/forum/detail", "forum", null, -1, Integer.MIN_VALUE));
        // RouteType.FRAGMENT marks this entry as a fragment. With ARouter, navigating to a
        // fragment route returns an instance instead of starting an activity.
        atlas.put("/forum/Index", RouteMeta.build(RouteType.FRAGMENT, ForumIndexFragment.class, "/forum/index", "forum", null, -1, Integer.MIN_VALUE));
    }
}
