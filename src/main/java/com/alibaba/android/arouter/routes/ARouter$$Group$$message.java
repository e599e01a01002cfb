/*
 * Adds four ACTIVITY routes of the message group to the supplied map: the message centre, forum
 * messages, message history and a complaint list.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.message.MessageActivity;
import com.quavovik.message.messageforum.MessageForumActivity;
import com.quavovik.message.messagehistory.MessageHistoryActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/message/MessageCenter", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/messagecenter", "message", null, -1, Integer.MIN_VALUE));
        // The map holds the key "/message/MessageFroum" and the path "/message/messagefroum"
        // exactly as spelled here. A lookup must use the same spelling.
        atlas.put("/message/MessageFroum", RouteMeta.build(RouteType.ACTIVITY, MessageForumActivity.class, "/message/messagefroum", "message", null, -1, Integer.MIN_VALUE));
        atlas.put("/message/MessageHistory", RouteMeta.build(RouteType.ACTIVITY, MessageHistoryActivity.class, "/message/messagehistory", "message", null, -1, Integer.MIN_VALUE));
        // The destination class is in the complaint.message subpackage and is referenced by its
        // full name rather than an import.
        atlas.put("/message/ComplaintList", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.message.complaint.message.ComplaintMessageActivity.class, "/message/complaintlist", "message", null, -1, Integer.MIN_VALUE));
    }
}
