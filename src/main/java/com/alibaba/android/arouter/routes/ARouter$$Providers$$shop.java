package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/** Services of module shop, keyed by the interface that TheRouter.get(Class) asks for. */
public class ARouter$$Providers$$shop implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("tracking.RouterService", RouteMeta.build(RouteType.PROVIDER, startup.SplashOssTaskStarter.class, null, "shop", null, -1, Integer.MIN_VALUE));
    }
}
