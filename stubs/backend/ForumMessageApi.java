// Stand-in back end, message endpoints: unread counts, the comment and like messages (a page read
// marks its messages read), the forum's system notices, replying to a comment, removing a comment message and the
// read flag of a system message, the system messages list, a complaint or suggestion thread and its replies, the after-sale
// messages (newest first, with the unread count) and clearing them, an after-sale thread (reading it reads it) and
// posting to it; deleting one's comment and taking back a comment's like; the order messages and reading one; the notice switches; the customer-service chat: a user's chat
// login (a new chat token each time) and the pre-sale agent who serves the user (the least busy one, kept from then on).
// Tables: forumMessages (type 2 comment, 3 like), forumSystemMsgs, sysInfos, suggests, suggestReplies, saleMsgs and
// saleReplies (seeded), orderMsgs (seeded), kefuAgents (seeded), forumComments (replies; their post's commentsCount in forumPosts counts them), kudos (comment likes, with commentsId), chatLogins (built at run
// time), users (the notice switches, the pre-sale agent).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ForumMessageApi {
    private ForumMessageApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.authed("forum/message/getUnreadKudosAndCommnets", (req, user) -> {
            int comments = 0, likes = 0, system = 0;
            for (Map<String, Object> m : mine(store, "forumMessages", user)) {
                if (Boolean.TRUE.equals(m.get("read"))) continue;
                if (num(m.get("type")) == 2) comments++; else likes++;
            }
            for (Map<String, Object> m : mine(store, "forumSystemMsgs", user)) {
                if (!Boolean.TRUE.equals(m.get("read"))) system++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("unreadComment", comments);
            data.put("unReadKudos", likes);
            data.put("unReadSystem", system);
            data.put("totalCount", comments + likes + system);
            return ok(data);
        });

        // Newest first; the messages of the page are then read.
        backend.authed("forum/message/getCommentAndKudosDetails", (req, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : mine(store, "forumMessages", user)) {
                if (num(m.get("type")) == num(req.params.getOrDefault("type", 0L))) rows.add(0, m);
            }
            return ok(page(req, rows, "list"));
        });

        backend.authed("forum/message/getListForumSystemMsg", (req, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>(mine(store, "forumSystemMsgs", user));
            java.util.Collections.reverse(rows);
            return ok(page(req, rows, "sysList"));
        });

        backend.authed("forum/addForumPostsComments", (req, user) -> {
            if (req.param("content").trim().isEmpty()) return fail(43001, "回复内容不能为空");
            Map<String, Object> row = new LinkedHashMap<>(req.params);
            double id = 5000;
            for (Map<String, Object> c : store.table("forumComments")) if (c.get("id") != null) id = Math.max(id, num(c.get("id")));
            row.put("id", (long) id + 1);
            row.put("userId", user.get("userId"));
            // What the comment rows show: the author, the one replied to and the time.
            row.put("nickName", user.get("nickname"));
            row.put("avatar", user.get("avatar"));
            Map<String, Object> target = store.find("users", "userId", req.params.get("targetUser"));
            row.put("targetNickName", target == null ? "" : target.get("nickname"));
            String now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            row.put("commentsTime", now);
            row.put("commentsTimeStr", now.substring(0, 16));
            store.table("forumComments").add(row);
            commentsCount(store, row, 1);
            Map<String, Object> reply = ok(null);
            reply.put("msg", "回复成功");
            return reply;
        });

        // Deleting one's own comments (ids): they leave the post's comment list.
        backend.authed("forum/fx/comments/deleteForumFxPostsCommentsById", (req, user) -> {
            List<Map<String, Object>> gone = new ArrayList<>();
            for (Object id : (List<?>) req.params.getOrDefault("ids", new ArrayList<>())) {
                for (Map<String, Object> c : mine(store, "forumComments", user)) if (c.get("id") != null && num(c.get("id")) == num(id)) gone.add(c);
            }
            if (gone.isEmpty()) return fail(43002, "评论记录不存在");
            store.table("forumComments").removeAll(gone);
            for (Map<String, Object> c : gone) commentsCount(store, c, -1);
            return ok(null);
        });

        // Taking back the like of a comment (commentsId): its like count goes down by one.
        backend.authed("postsKudos/cancelKudos", (req, user) -> {
            for (Map<String, Object> k : mine(store, "kudos", user)) {
                if (k.get("commentsId") == null || num(k.get("commentsId")) != num(req.params.getOrDefault("commentsId", -1L))) continue;
                store.table("kudos").remove(k);
                for (Map<String, Object> c : store.table("forumComments")) {
                    if (c.get("id") != null && num(c.get("id")) == num(k.get("commentsId"))) c.put("kudosCount", Math.max(0, (long) num(c.getOrDefault("kudosCount", 0L)) - 1));
                }
                return ok(null);
            }
            return fail(40022, "尚未点赞");
        });

        // A system message opened in the rich-text page is read from then on (readFlag 1 unread, 0 read).
        backend.authed("appapinew/updateSysInfoReadFlag.do", (req, user) -> {
            Map<String, Object> info = store.find("sysInfos", "id", req.param("id"));
            if (info == null || !String.valueOf(info.get("userId")).equals(String.valueOf(user.get("userId")))) {
                return fail(43003, "消息不存在");
            }
            info.put("readFlag", 0);
            return ok(null);
        });

        // Removes the message of that comment from the user's comment messages.
        backend.authed("forum/fx/comments/updateCommentRevealStatus", (req, user) -> {
            for (Map<String, Object> m : mine(store, "forumMessages", user)) {
                if (String.valueOf(m.get("commentId")).equals(req.param("id").replaceAll("\\.0$", ""))) {
                    store.table("forumMessages").remove(m);
                    Map<String, Object> reply = ok(null);
                    reply.put("msg", "删除成功");
                    return reply;
                }
            }
            return fail(43002, "评论记录不存在");
        });

        // The user's system messages, newest first and paged; with isContainSuggest 1 their complaints and
        // suggestions come too (suggestType 1 complaint, 2 suggestion; 0 a plain notice).
        backend.route("appnew/msgrel/getSysInfoListByUserId.do", req -> {
            String userId = req.param("encryptUserId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : store.table("sysInfos")) {
                if (userId.equals(String.valueOf(m.get("userId")))) rows.add(0, m);
            }
            if ("1".equals(req.param("isContainSuggest"))) {
                for (Map<String, Object> g : store.table("suggests")) {
                    if (!userId.equals(String.valueOf(g.get("userId")))) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", g.get("id"));
                    m.put("infoTitle", g.get("title"));
                    m.put("suggestType", g.get("type"));
                    m.put("readFlag", 0);
                    m.put("createTimeStr", g.get("createTimeStr"));
                    rows.add(m);
                }
            }
            int page = Math.max(1, req.intParam("currPage", 1)), size = Math.max(1, req.intParam("pageSize", 20));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", StubBackend.page(rows, page, size));
            return ok(data);
        });

        // A complaint or suggestion thread (the user's own suggestion), oldest first and paged; a reply joins it.
        backend.route("appapinew/getSuggestDetail.do", req -> {
            Map<String, Object> suggest = store.find("suggests", "id", req.param("suggestId"));
            if (suggest == null || !String.valueOf(suggest.get("userId")).equals(req.param("userId"))) return fail(43004, "记录不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : store.table("suggestReplies")) {
                if (String.valueOf(r.get("suggestId")).equals(req.param("suggestId"))) rows.add(r);
            }
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("rows", 20));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("rows", StubBackend.page(rows, page, size));
            return ok(data);
        });

        backend.route("appapinew/saveSuggestReturn.do", req -> {
            Map<String, Object> suggest = store.find("suggests", "id", req.param("suggestId"));
            if (suggest == null || !String.valueOf(suggest.get("userId")).equals(req.param("userId"))) return fail(43004, "记录不存在");
            if (req.param("content").trim().isEmpty()) return fail(43005, "内容不能为空");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("id", (long) store.table("suggestReplies").size() + 1);
            reply.put("suggestId", suggest.get("id"));
            reply.put("type", 1);
            reply.put("returnName", "我");
            reply.put("content", req.param("content"));
            reply.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            store.table("suggestReplies").add(reply);
            return ok(null);
        });

        // The after-sale conversations of userId, a page of size rows; noReadCount and totalPage stand beside data.
        backend.route("appapinew/getAppSaleMsgByUserId.do", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            int unread = 0;
            for (Map<String, Object> m : store.table("saleMsgs")) {
                if (!req.param("userId").equals(String.valueOf(m.get("userId")))) continue;
                rows.add(m);
                unread += (int) num(m.get("noReadNum"));
            }
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("size", 10));
            Map<String, Object> reply = ok(StubBackend.page(rows, page, size));
            reply.put("noReadCount", unread);
            reply.put("totalPage", (rows.size() + size - 1) / size);
            return reply;
        });

        // One order's after-sale thread, newest first; noReadCount counts the page's messages not read before, which
        // doRead=1 then marks read (and the order's conversation with them).
        backend.route("appapinew/getReply.do", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : store.table("saleReplies")) {
                if (req.param("oid").equals(String.valueOf(r.get("oid")))) rows.add(r);
            }
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("rows", 10));
            List<Map<String, Object>> slice = StubBackend.page(rows, page, size);
            int unread = 0;
            for (Map<String, Object> r : slice) {
                if (!Boolean.TRUE.equals(r.get("read"))) unread++;
                if ("1".equals(req.param("doRead"))) r.put("read", true);
            }
            if ("1".equals(req.param("doRead"))) {
                for (Map<String, Object> m : store.table("saleMsgs")) {
                    if (req.param("oid").equals(String.valueOf(m.get("orderId")))) m.put("noReadNum", 0);
                }
            }
            Map<String, Object> reply = ok(null);
            reply.put("rows", slice);
            reply.put("total", rows.size());
            reply.put("totalPage", (rows.size() + size - 1) / size);
            reply.put("noReadCount", unread);
            return reply;
        });

        // The user's message, first in the order's thread.
        backend.route("appapinew/addReply.do", req -> {
            if (req.param("content").trim().isEmpty() && req.param("img_path").isEmpty() && req.param("videoPath").isEmpty()) {
                return fail(43002, "留言内容不能为空");
            }
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", System.nanoTime());
            row.put("oid", req.param("oid"));
            row.put("sq_id", req.param("sq_id"));
            row.put("type", 1);
            row.put("from_type", 1);
            row.put("add_user", user == null ? "" : user.get("nickname"));
            row.put("job_number", user == null ? "" : user.get("nickname")); // the sender the thread signs the message with
            row.put("content", req.param("content"));
            row.put("img_path", req.param("img_path"));
            row.put("videoPath", req.param("videoPath"));
            row.put("videoCoverUrl", req.param("videoCoverUrl"));
            row.put("addTimeStr", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            row.put("add_time", row.get("addTimeStr"));
            row.put("read", true);
            store.table("saleReplies").add(0, row);
            return ok(null);
        });

        backend.route("appapinew/oneClickClearAfterSale.do", req -> {
            for (Map<String, Object> m : store.table("saleMsgs")) {
                if (req.param("userId").equals(String.valueOf(m.get("userId")))) m.put("noReadNum", 0);
            }
            return ok(null);
        });
        registerOrderAndSettings(backend);
        registerChat(backend);
    }

    private static void registerOrderAndSettings(StubBackend backend) {
        StubBackend.Store store = backend.store;

        // The order messages of userId, newest first, a page of rows.
        backend.route("appapinew/triggerMessage/dataList.do", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : store.table("orderMsgs")) {
                if (req.param("userId").equals(String.valueOf(m.get("userId")))) rows.add(0, m);
            }
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("rows", 20));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("rows", StubBackend.page(rows, page, size));
            return ok(data);
        });

        // An order message of userId opened: read_flag 1 from then on.
        backend.route("appapinew/updateReadStatus.do", req -> {
            Map<String, Object> m = store.find("orderMsgs", "id", req.param("msgId"));
            if (m == null || !req.param("userId").equals(String.valueOf(m.get("userId")))) return fail(43006, "消息不存在");
            m.put("read_flag", 1);
            return ok(null);
        });

        // The notice switches of userId (on until turned off): order (type 2), after-sale and system (type 3).
        backend.route("appnew/sysUser/getUserInfoById.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            if (user == null) return fail(44001, "用户不存在");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userId", user.get("userId"));
            info.put("proxyId", user.get("proxyId"));
            info.put("isNoticeOrder", user.getOrDefault("isNoticeOrder", 1));
            info.put("isNoticeSold", user.getOrDefault("isNoticeSold", 1));
            info.put("isNoticeSystem", user.getOrDefault("isNoticeSystem", 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userInfo", info);
            return ok(data);
        });

        backend.route("appnew/sysUser/updateNoticeSwitch.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            if (user == null) return fail(44001, "用户不存在");
            String key = "2".equals(req.param("type")) ? "isNoticeOrder" : "3".equals(req.param("type")) ? "isNoticeSystem" : null;
            if (key == null) return fail(43007, "开关类型不存在");
            user.put(key, req.intParam("isOpen", 1) == 0 ? 0 : 1);
            return ok(null);
        });
    }

    private static void registerChat(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("chat/appnew/queryUserInfo.do", req -> {
            Map<String, Object> user = chatUser(store, req);
            if (user == null) return fail(44001, "用户不存在");
            Map<String, Object> login = store.find("chatLogins", "userId", user.get("userId"));
            if (login == null) {
                login = new LinkedHashMap<>();
                login.put("userId", user.get("userId"));
                login.put("loginname", "u" + user.get("userId"));
                store.table("chatLogins").add(login);
            }
            login.put("token", java.util.UUID.randomUUID().toString().replace("-", ""));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("loginname", login.get("loginname"));
            data.put("token", login.get("token"));
            return ok(data);
        });

        backend.route("appnew/chat/queryPreSale.do", req -> {
            Map<String, Object> user = chatUser(store, req);
            if (user == null) return fail(44001, "用户不存在");
            synchronized (store) {
                // The agent kept for the user, else the one serving the fewest users so far.
                Map<String, Object> agent = store.find("kefuAgents", "loginname", user.get("preSaleKefu"));
                if (agent == null) {
                    for (Map<String, Object> a : store.table("kefuAgents")) {
                        if (agent == null || num(a.getOrDefault("users", 0L)) < num(agent.getOrDefault("users", 0L))) agent = a;
                    }
                    if (agent == null) return fail(44002, "暂无客服在线");
                    user.put("preSaleKefu", agent.get("loginname"));
                    agent.put("users", (long) num(agent.getOrDefault("users", 0L)) + 1);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("loginname", agent.get("loginname"));
                data.put("showname", agent.get("showname"));
                return ok(data);
            }
        });
    }

    /** The user a chat request names ("userid" or "userId"). */
    private static Map<String, Object> chatUser(StubBackend.Store store, StubBackend.Req req) {
        return store.find("users", "userId", req.param("userid").isEmpty() ? req.param("userId") : req.param("userid"));
    }

    private static List<Map<String, Object>> mine(StubBackend.Store store, String table, Map<String, Object> user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : store.table(table)) {
            if (String.valueOf(m.get("userId")).equals(String.valueOf(user.get("userId")))) rows.add(m);
        }
        return rows;
    }

    private static Map<String, Object> page(StubBackend.Req req, List<Map<String, Object>> rows, String key) {
        int page = Math.max(1, (int) num(req.params.getOrDefault("page", 1L)));
        int size = Math.max(1, (int) num(req.params.getOrDefault("rows", 10L)));
        List<Map<String, Object>> slice = StubBackend.page(rows, page, size);
        for (Map<String, Object> m : slice) m.put("read", true);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currPage", page);
        data.put("totalPage", (rows.size() + size - 1) / size);
        data.put(key, slice);
        return data;
    }

    /** The comment's post counts its comments: by [step] as one is added or deleted. */
    private static void commentsCount(StubBackend.Store store, Map<String, Object> comment, long step) {
        Map<String, Object> post = store.find("forumPosts", "id", comment.get("postsId"));
        if (post != null) post.put("commentsCount", Math.max(0, (long) num(post.getOrDefault("commentsCount", 0L)) + step));
    }

    private static double num(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v));
    }
}
