/*
 * Adds the two member screens, rich text and sign, to the route map as activities in the group
 * "Member", keyed by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes the code calls that the first commit's tables lacked (added for the TheRouter stand-in). */
public class ARouter$$Group$$Member implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each put replaces any earlier entry with the same key, as with any Map.
        atlas.put("/Member/Rich", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.member.ui.richtext.MemberRichTextActivity.class, "/member/rich", "Member", null, -1, Integer.MIN_VALUE));
        atlas.put("/Member/Sign", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.member.ui.sign.MemberSignActivity.class, "/member/sign", "Member", null, -1, Integer.MIN_VALUE));
    }
}
