/*
 * Adds one provider entry for the share module to the providers map; its key is an interface name
 * and its value points at the class that serves it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/** Services of module share, keyed by the interface that TheRouter.get(Class) asks for. */
public class ARouter$$Providers$$share implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("tracking.EventTracker", RouteMeta.build(RouteType.PROVIDER, com.quavovik.share.ShareSheetDialog.class, "/share/provider", "share", null, -1, Integer.MIN_VALUE));
    }
}
