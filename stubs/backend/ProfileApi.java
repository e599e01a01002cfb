// Stand-in back end, forum profile endpoints: a user's forum profile (the signed-in user's own without
// an id) and following or unfollowing a user; searching the posts by a keyword in their title or content, newest (or
// oldest, publishTimeSort asc) first, paged, and the authors by nickname; a post's detail with its author, and its
// comments; a square (module) with
// its post count; fans and followed users; the squares for a new post and publishing one; the forum feed's banners;
// collecting a post and the collected and viewed posts of a user; deleting one's own post; unlocking a paid post
// with gold coins (forumPays: userId, postId); setting the forum nickname. Tables: forumBanners (seeded), forumCollections and
// forumFootprints (userId, postId: built at run time), concerns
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
            data.put("isChangeNickName", shown.getOrDefault("isChangeNickName", 0));
            return ok(data);
        });

        // The forum nickname (modifiedNickName) set: the forum shows it from then on and no longer asks for one.
        backend.authed("forum/userCenter/updateUserInfoByIdApp", (req, user) -> {
            if (req.param("modifiedNickName").trim().isEmpty()) return fail(44002, "昵称不能为空");
            user.put("nickname", req.param("modifiedNickName").trim());
            user.put("isChangeNickName", 1);
            if (!req.param("headImgUrl").isEmpty()) user.put("avatar", req.param("headImgUrl"));
            return ok(null);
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

        // The authors whose nickname holds the keyword, with their fans and posts and the reader's follow status
        // (0 none, 1 following, 2 following each other).
        backend.route("forum/searchPostsListByAuther", req -> {
            Map<String, Object> reader = store.sessionUser(req.token());
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> u : store.table("users")) {
                if (!String.valueOf(u.get("nickname")).contains(req.param("keyWords").trim())) continue;
                Object id = u.get("userId"), me = reader == null ? null : reader.get("userId");
                int posts = 0;
                for (Map<String, Object> p : store.table("forumPosts")) if (same(p.get("userId"), id)) posts++;
                Map<String, Object> author = new LinkedHashMap<>();
                author.put("userId", id);
                author.put("nickName", u.get("nickname"));
                author.put("headImgUrl", u.get("avatar"));
                author.put("level", 1);
                author.put("lables", new ArrayList<>());
                author.put("fansCount", count(store, "concernsUserId", id));
                author.put("postsCount", posts);
                author.put("status", following(store, me, id) == null ? 0 : following(store, id, me) == null ? 1 : 2);
                author.put("isMe", same(id, me));
                found.add(author);
            }
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("currPage", page);
            data.put("pageSize", rows);
            data.put("totalCount", found.size());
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
            // A signed-in reader's view is a footprint (the newest last); isCollection is whether the reader collected it, ifKudos
            // whether they liked it, isConcerns whether they follow its author.
            Map<String, Object> reader = store.sessionUser(req.token());
            Map<String, Object> shown = new LinkedHashMap<>(post);
            shown.put("readCountText", String.valueOf(((Number) post.getOrDefault("readCount", 0L)).longValue())); // "N浏览"
            shown.put("sendContentTimeText", post.get("sendContentTimeApp")); // "date · IP属地…"
            shown.put("ifAuther", reader != null && same(post.get("userId"), reader.get("userId"))); // the reader's own post: 删除, no 关注
            if (reader != null) {
                store.table("forumFootprints").remove(mark(store, "forumFootprints", reader.get("userId"), post.get("id")));
                store.table("forumFootprints").add(markRow(reader.get("userId"), post.get("id")));
                shown.put("isCollection", mark(store, "forumCollections", reader.get("userId"), post.get("id")) == null ? 0 : 1);
                shown.put("ifKudos", HomeApi.kudos(store, reader, post.get("id")) != null); // the reader's like, as the feed sends it
                shown.put("isConcerns", following(store, reader.get("userId"), post.get("userId")) != null ? 1 : 0); // 已关注
                shown.put("ifPayPost", same(post.get("userId"), reader.get("userId")) || mark(store, "forumPays", reader.get("userId"), post.get("id")) != null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("forumUser", forumUser);
            data.put("postsDetail", shown);
            return ok(data);
        });

        // Collecting a post (postsId) and removing it (id), each once, with the post's collection count.
        backend.authed("forum/forumcollection/addForumCollection", (req, user) -> {
            Map<String, Object> post = store.find("forumPosts", "id", req.param("postsId"));
            if (post == null) return fail(40020, "帖子不存在");
            if (mark(store, "forumCollections", user.get("userId"), post.get("id")) != null) return fail(40022, "已经收藏过了");
            store.table("forumCollections").add(markRow(user.get("userId"), post.get("id")));
            post.put("collectionCount", ((Number) post.getOrDefault("collectionCount", 0L)).longValue() + 1);
            return ok(null);
        });
        backend.authed("forum/userCenter/deleteCollection", (req, user) -> {
            Map<String, Object> row = mark(store, "forumCollections", user.get("userId"), req.params.get("id"));
            if (row == null) return fail(40023, "未收藏该帖子");
            store.table("forumCollections").remove(row);
            Map<String, Object> post = store.find("forumPosts", "id", row.get("postId"));
            if (post != null) post.put("collectionCount", Math.max(0, ((Number) post.getOrDefault("collectionCount", 0L)).longValue() - 1));
            return ok(null);
        });
        // Unlocking a paid post (postsId) for its payValue in the reader's gold coins, once: its detail shows it paid
        // (ifPayPost) from then on, and it is among the reader's collections.
        backend.authed("forum/payPostDetail", (req, user) -> {
            Map<String, Object> post = store.find("forumPosts", "id", req.param("postsId"));
            if (post == null) return fail(40020, "帖子不存在");
            if (mark(store, "forumPays", user.get("userId"), post.get("id")) != null) return fail(40025, "已经解锁过了");
            long coins = ((Number) user.getOrDefault("goldCoins", 0L)).longValue(), price = ((Number) post.getOrDefault("payValue", 0L)).longValue();
            if (coins < price) return fail(40026, "金币不足");
            user.put("goldCoins", coins - price);
            store.table("forumPays").add(markRow(user.get("userId"), post.get("id")));
            if (mark(store, "forumCollections", user.get("userId"), post.get("id")) == null) {
                store.table("forumCollections").add(markRow(user.get("userId"), post.get("id")));
                post.put("collectionCount", ((Number) post.getOrDefault("collectionCount", 0L)).longValue() + 1);
            }
            return ok(null);
        });
        // Deleting one's own post (id): it leaves the feed, and the lists that kept it show it removed (disable 0).
        backend.authed("forum/userCenter/deletePostsManager", (req, user) -> {
            Map<String, Object> post = store.find("forumPosts", "id", req.param("id"));
            if (post == null || !same(post.get("userId"), user.get("userId"))) return fail(40024, "只能删除自己的帖子");
            store.table("forumPosts").remove(post);
            return ok(null);
        });
        backend.authed("forum/forumcollection/getCollections", (req, user) -> ok(markedPosts(store, req, user, "forumCollections")));
        backend.authed("forum/userCenter/getFootprints", (req, user) -> ok(markedPosts(store, req, user, "forumFootprints")));

        backend.route("forum/getCommentListByUserIdAndPostId", req -> {
            // The post's comments, each with its replies (level 2, parentId the comment's id) under "vos"; isOwner 1 on the
            // signed-in reader's own (删除).
            Map<String, Object> reader = store.sessionUser(req.token());
            Object readerId = reader == null ? null : reader.get("userId");
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> c : store.table("forumComments")) {
                if (!req.param("postsId").equals(String.valueOf(c.get("postsId"))) || same(c.get("level"), 2)) continue;
                Map<String, Object> shown = new LinkedHashMap<>(c);
                shown.put("isOwner", same(c.get("userId"), readerId) ? 1 : 0);
                List<Object> replies = new ArrayList<>();
                for (Map<String, Object> r : store.table("forumComments")) {
                    if (!same(r.get("level"), 2) || !same(r.get("parentId"), c.get("id"))) continue;
                    Map<String, Object> reply = new LinkedHashMap<>(r);
                    reply.put("isOwner", same(r.get("userId"), readerId) ? 1 : 0);
                    replies.add(reply);
                }
                shown.put("vos", replies);
                comments.add(shown);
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
            for (Map<String, Object> m : store.table("forumModules")) { // or one of a square's sub-squares
                if (module == null && m.get("children") instanceof List) {
                    for (Object c : (List<?>) m.get("children")) if (same(((Map<?, ?>) c).get("id"), req.param("id"))) module = (Map<String, Object>) c;
                }
            }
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

    /** The row of table (forumCollections, forumFootprints) that marks the post for the user, or null. */
    private static Map<String, Object> mark(StubBackend.Store store, String table, Object userId, Object postId) {
        for (Map<String, Object> row : store.table(table)) {
            if (same(row.get("userId"), userId) && same(row.get("postId"), postId)) return row;
        }
        return null;
    }

    private static Map<String, Object> markRow(Object userId, Object postId) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", userId);
        row.put("postId", postId);
        return row;
    }

    /** A page of the posts a user (the signed-in one without userId) marked, newest first; a removed post is disable 0. */
    private static Map<String, Object> markedPosts(StubBackend.Store store, StubBackend.Req req, Map<String, Object> user, String table) {
        Object owner = req.params.containsKey("userId") ? req.params.get("userId") : user.get("userId");
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Map<String, Object> row : store.table(table)) {
            if (!same(row.get("userId"), owner)) continue;
            Map<String, Object> post = store.find("forumPosts", "id", row.get("postId"));
            Map<String, Object> shown = post == null ? markRow(owner, row.get("postId")) : new LinkedHashMap<>(post);
            shown.put("id", row.get("postId"));
            shown.put("disable", post == null ? 0 : 1);
            shown.putIfAbsent("postType", 1);
            shown.put("readCountText", String.valueOf(((Number) shown.getOrDefault("readCount", 0L)).longValue())); // the row's "N浏览"
            shown.put("sendContentTimeText", shown.get("sendContentTimeApp")); // the row's date
            posts.add(0, shown);
        }
        int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 5));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalPage", (posts.size() + rows - 1) / rows);
        data.put("currPage", page);
        data.put("list", StubBackend.page(posts, page, rows));
        return data;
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
