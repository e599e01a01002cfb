// Stand-in back end, forum profile endpoints (issue 23): a user's forum profile (the signed-in user's own without
// an id) and following or unfollowing a user; searching the posts by a keyword in their title or content, newest (or
// oldest, publishTimeSort asc) first, paged. Tables: concerns (follower userId -> followed concernsUserId), forumPosts.
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileApi {
    private ProfileApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.authed("forum/userCenter/getDetailedByUserId", (req, user) -> {
            Map<String, Object> shown = req.param("id").isEmpty() ? user : store.find("users", "userId", req.param("id"));
            if (shown == null) return fail(44001, "用户不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", shown.get("userId"));
            data.put("nickName", shown.get("nickname"));
            data.put("headImgUrl", shown.get("avatar"));
            data.put("grade", 1);
            data.put("fansCount", count(store, "concernsUserId", shown.get("userId")));
            data.put("focusCount", count(store, "userId", shown.get("userId")));
            data.put("isOwner", shown == user ? 1 : 0);
            data.put("isConcerns", following(store, user.get("userId"), shown.get("userId")) != null ? 1 : 0);
            return ok(data);
        });

        backend.authed("forum/userCenter/addConcerns", (req, user) -> {
            Object target = req.params.get("fanUserId");
            if (store.find("users", "userId", target) == null) return fail(44001, "用户不存在");
            if (following(store, user.get("userId"), target) == null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", user.get("userId"));
                row.put("concernsUserId", target);
                store.table("concerns").add(row);
            }
            return ok(null);
        });

        backend.authed("forum/userCenter/deleteConcerns", (req, user) -> {
            store.table("concerns").remove(following(store, user.get("userId"), req.params.get("concernsUserId")));
            return ok(null);
        });

        backend.route("forum/searchPostsList", req -> {
            String keyword = req.param("keyWords").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : store.table("forumPosts")) {
                if (String.valueOf(p.get("title")).contains(keyword) || String.valueOf(p.get("content")).contains(keyword)) found.add(p);
            }
            found.sort((a, b) -> Long.compare(((Number) b.get("id")).longValue(), ((Number) a.get("id")).longValue()));
            if ("asc".equals(req.param("publishTimeSort"))) java.util.Collections.reverse(found);
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("currPage", page);
            data.put("totalPage", (found.size() + rows - 1) / rows);
            data.put("list", new ArrayList<>(found.subList(Math.min(found.size(), (page - 1) * rows), Math.min(found.size(), page * rows))));
            return ok(data);
        });
    }

    private static Map<String, Object> following(StubBackend.Store store, Object fan, Object target) {
        for (Map<String, Object> row : store.table("concerns")) {
            if (same(row.get("userId"), fan) && same(row.get("concernsUserId"), target)) return row;
        }
        return null;
    }

    private static int count(StubBackend.Store store, String key, Object userId) {
        int n = 0;
        for (Map<String, Object> row : store.table("concerns")) if (same(row.get(key), userId)) n++;
        return n;
    }

    /** Ids compare as numbers: 10002, 10002.0 (a JSON number) and "10002" are the same user. */
    private static boolean same(Object a, Object b) {
        if (a == null || b == null) return false;
        try {
            return Double.parseDouble(String.valueOf(a)) == Double.parseDouble(String.valueOf(b));
        } catch (NumberFormatException e) {
            return String.valueOf(a).equals(String.valueOf(b));
        }
    }
}
