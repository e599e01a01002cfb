// Stand-in back end, forum profile endpoints (issue 23): a user's forum profile (the signed-in user's own without
// an id) and following or unfollowing a user; searching the posts by a keyword in their title or content, newest (or
// oldest, publishTimeSort asc) first, paged; a post's detail with its author, and its comments; a square (module) with
// its post count; fans and followed users; the squares for a new post and publishing one; the forum feed's banners.
// Tables: forumBanners (seeded), concerns
// (follower userId -> followed concernsUserId, seeded), forumPosts (a post's type is its square), users,
// forumComments (shared with ForumMessageApi), forumModules (seeded, with sub-squares).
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

        // From the followed list the user is concernsUserId; from the fans list (fanType 2) the fan is fanUserId.
        backend.authed("forum/userCenter/deleteConcerns", (req, user) -> {
            Object target = req.params.containsKey("concernsUserId") ? req.params.get("concernsUserId") : req.params.get("fanUserId");
            store.table("concerns").remove(following(store, user.get("userId"), target));
            return ok(null);
        });

        // A user's (the signed-in one's without userId) followed users (fanType 1) or fans (fanType 2), paged; a fan's
        // status is 2 when the user follows them back, else 1.
        backend.authed("forum/userCenter/getConcerns", (req, user) -> {
            Object owner = req.param("userId").isEmpty() ? user.get("userId") : req.params.get("userId");
            boolean fans = "2".equals(req.param("fanType"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : store.table("concerns")) {
                if (!same(c.get(fans ? "concernsUserId" : "userId"), owner)) continue;
                Object other = c.get(fans ? "userId" : "concernsUserId");
                Map<String, Object> u = store.find("users", "userId", other);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("fanUserId", fans ? other : owner);
                row.put("concernsUserId", fans ? owner : other);
                row.put("nickName", u == null ? "" : u.get("nickname"));
                row.put("headImgUrl", u == null ? "" : u.get("avatar"));
                row.put("level", 1);
                int posts = 0;
                for (Map<String, Object> p : store.table("forumPosts")) if (same(p.get("userId"), other)) posts++;
                row.put("postsCount", posts);
                row.put("fansCount", count(store, "concernsUserId", other));
                row.put("status", following(store, user.get("userId"), other) != null ? 2 : 1);
                rows.add(row);
            }
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("currPage", page);
            data.put("totalPage", (rows.size() + size - 1) / size);
            data.put("list", StubBackend.page(rows, page, size));
            return ok(data);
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
            data.put("list", StubBackend.page(found, page, rows));
            return ok(data);
        });

        backend.route("forum/getPostsDetailIndex", req -> {
            Map<String, Object> post = store.find("forumPosts", "id", req.param("id"));
            if (post == null) return fail(40020, "帖子不存在");
            Map<String, Object> author = store.find("users", "userId", post.get("userId"));
            Map<String, Object> forumUser = new LinkedHashMap<>();
            forumUser.put("userId", post.get("userId"));
            forumUser.put("nickName", author == null ? post.get("authorName") : author.get("nickname"));
            forumUser.put("headImgUrl", author == null ? "" : author.get("avatar"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("forumUser", forumUser);
            data.put("postsDetail", post);
            return ok(data);
        });

        backend.route("forum/getCommentListByUserIdAndPostId", req -> {
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> c : store.table("forumComments")) {
                if (req.param("postsId").equals(String.valueOf(c.get("postsId")))) comments.add(c);
            }
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("currPage", page);
            data.put("totalPage", (comments.size() + rows - 1) / rows);
            data.put("list", StubBackend.page(comments, page, rows));
            return ok(data);
        });

        backend.route("forum/module/fx/getForumModuleById", req -> {
            Map<String, Object> module = store.find("forumModules", "id", req.param("id"));
            if (module == null) return fail(40030, "分区不存在");
            Map<String, Object> data = new LinkedHashMap<>(module);
            int posts = 0;
            for (Map<String, Object> p : store.table("forumPosts")) if (same(p.get("type"), module.get("id"))) posts++;
            data.put("postsCount", posts);
            return ok(data);
        });

        // The forum feed's banners of the asked system and type that are on (disable 1) and within their time window, by sort.
        backend.route("forum/getBannerIndex", req -> {
            String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> b : store.table("forumBanners")) {
                if (same(b.get("system"), req.param("system")) && same(b.get("type"), req.param("type")) && same(b.get("disable"), 1)
                        && String.valueOf(b.get("beginTime")).compareTo(now) <= 0 && now.compareTo(String.valueOf(b.get("endTime"))) < 0) banners.add(b);
            }
            banners.sort(java.util.Comparator.comparingLong(b -> ((Number) b.get("sort")).longValue()));
            return ok(banners);
        });
        registerPosting(backend);
    }

    /** The squares for a new post, with their sub-squares (isMulti 1 when any square has some); publishing a post. */
    private static void registerPosting(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("forum/module/fx/getListForumModule", req -> {
            int multi = 0;
            for (Map<String, Object> m : store.table("forumModules")) {
                if (m.get("children") instanceof List && !((List<?>) m.get("children")).isEmpty()) multi = 1;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isMulti", multi);
            data.put("list", store.table("forumModules"));
            return ok(data);
        });

        // A post of the user in square `type`: title of 4 characters or more, content of 10 or more; its images (or
        // video) are the uploaded addresses. Answers the saved post with its author.
        backend.authed("forum/posts/fx/savePostsManager", (req, user) -> {
            if (req.param("title").trim().length() < 4 || req.param("content").trim().length() < 10) return fail(40021, "标题或内容字数不够");
            Map<String, Object> post = new LinkedHashMap<>();
            long id = 901;
            for (Map<String, Object> p : store.table("forumPosts")) id = Math.max(id, ((Number) p.get("id")).longValue() + 1);
            post.put("id", id);
            post.put("userId", user.get("userId"));
            post.put("authorName", user.get("nickname"));
            post.put("title", req.param("title"));
            post.put("content", req.param("content"));
            post.put("type", req.params.get("type"));
            post.put("postType", req.params.get("postType"));
            post.put("status", 1);
            post.put("sendContentTimeApp", java.time.LocalDate.now().toString());
            post.put("imgUrls", req.params.getOrDefault("imageUrls", new ArrayList<>()));
            store.table("forumPosts").add(post);
            Map<String, Object> forumUser = new LinkedHashMap<>();
            forumUser.put("userId", user.get("userId"));
            forumUser.put("isChangeNickName", 0);
            forumUser.put("nickName", user.get("nickname"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("forumUser", forumUser);
            data.put("postsDetail", post);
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
