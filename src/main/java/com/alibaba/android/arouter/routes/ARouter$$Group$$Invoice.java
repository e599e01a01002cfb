/*
 * Registers four invoice screens as activity routes in the map passed to loadInto, each key tied
 * to its activity class and the group "Invoice". Callers look a path up in that map to learn which
 * activity to start.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes the code calls that the first commit's tables lacked (added for the TheRouter stand-in). */
public class ARouter$$Group$$Invoice implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key keeps capitals while the stored path is lower-case, so both spellings appear in
        // one entry.
        atlas.put("/Invoice/Apply", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.invoice.apply.InvoiceApplyActivity.class, "/invoice/apply", "Invoice", null, -1, Integer.MIN_VALUE));
        atlas.put("/Invoice/Detail", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.invoice.detail.InvoiceDetailActivity.class, "/invoice/detail", "Invoice", null, -1, Integer.MIN_VALUE));
        atlas.put("/Invoice/Edit", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.invoice.head.list.InvoiceHeadListActivity.class, "/invoice/edit", "Invoice", null, -1, Integer.MIN_VALUE));
        atlas.put("/Invoice/Index", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.invoice.index.InvoiceIndexActivity.class, "/invoice/index", "Invoice", null, -1, Integer.MIN_VALUE));
    }
}
