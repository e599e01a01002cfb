/*
 * Fills the map passed to loadInto with four ACTIVITY routes, one per screen. Each is built by
 * RouteMeta.build with no parameter types, priority -1 and extra Integer.MIN_VALUE. The method
 * only adds to the map and never reads from it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.special.discount.LimitDiscountActivity;
import com.quavovik.special.index.SpecialIndexActivity;
import com.quavovik.special.rank.SpecialRankActivity;

import java.util.Map;

public class ARouter$$Group$$Special implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each key keeps mixed case while its path argument is all lower case. The keys are
        // distinct, so no entry here overwrites another.
        atlas.put("/Special/Discount", RouteMeta.build(RouteType.ACTIVITY, LimitDiscountActivity.class, "/special/discount", "special", null, -1, Integer.MIN_VALUE));
        atlas.put("/Special/Index", RouteMeta.build(RouteType.ACTIVITY, SpecialIndexActivity.class, "/special/index", "special", null, -1, Integer.MIN_VALUE));
        atlas.put("/Special/Rank", RouteMeta.build(RouteType.ACTIVITY, SpecialRankActivity.class, "/special/rank", "special", null, -1, Integer.MIN_VALUE));
        // This entry names its class by full package instead of an import. It passes group
        // "Special" with a capital letter, while the three entries above pass "special", so the
        // two group strings differ by case.
        atlas.put("/Special/PdfList", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.special.pdf.PdfListActivity.class, "/special/pdflist", "Special", null, -1, Integer.MIN_VALUE));
    }
}
