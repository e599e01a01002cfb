/*
 * Adds the single ACTIVITY route of the pdf group, for PDFH5Activity, to the map passed to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.pdf.h5.PDFH5Activity;

import java.util.Map;

public class ARouter$$Group$$pdf implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key "/pdf/pdfWebpage" has a capital W that the path argument lowers to
        // "/pdf/pdfwebpage".
        atlas.put("/pdf/pdfWebpage", RouteMeta.build(RouteType.ACTIVITY, PDFH5Activity.class, "/pdf/pdfwebpage", "pdf", null, -1, Integer.MIN_VALUE));
    }
}
