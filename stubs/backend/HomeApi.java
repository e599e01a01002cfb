// Stand-in back end, home endpoints: business certification (scenes, forms, submit, detail), the
// new-customer zone (categories, goods pages), the old home page, the goods list of an applied source, sub-channel pages and the taps on their entries, the video centre, the sales-talk posts with kudos, the home tab's channel tabs, background and shading words, and the recommended goods. Tables: certScenes, certForms,
// newCustomerCates, newCustomerGoods, goodsLists, channelPages, videos, homeSections, forumPosts, homeTabs (seeded); certifications, kudos and btnClicks (built at run time).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {
    /** The contact that a submitted certification is followed up by. */
    private static final String CONTACT_NO = "13900000000";
    private static final int NEW_CUSTOMER_PAGE = 10;
    private static final int GOODS_LIST_PAGE = 6;

    private HomeApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/UnifiedLogin/querySalesScenario.do", req -> {
            if (user(store, req) == null) return fail(40010, "用户不存在");
            return ok(store.table("certScenes"));
        });

        backend.route("appapinew/UnifiedLogin/find/authenticationList.do", req -> {
            if (user(store, req) == null) return fail(40010, "用户不存在");
            Map<String, Object> form = store.find("certForms", "typePro", req.param("typePro"));
            return form == null ? fail(40011, "该场景暂无认证表单") : ok(form);
        });

        // A submission is checked against its scene's form: every required item needs a value, a choice
        // item's keys must be among its options, and a form with a sample url needs a photo ("file").
        backend.route("appapinew/UnifiedLogin/updateProxyAuthentication.do", req -> {
            Map<String, Object> user = user(store, req);
            if (user == null) return fail(40010, "用户不存在");
            Map<String, Object> form = store.find("certForms", "typePro", req.param("typePro"));
            if (form == null) return fail(40011, "该场景暂无认证表单");
            Map<Long, Map<String, Object>> sent = new LinkedHashMap<>();
            Object saleList = req.params.get("saleList");
            if (saleList instanceof List) {
                for (Object o : (List<?>) saleList) {
                    Map<String, Object> item = StubBackend.Json.object(o);
                    sent.put(((Number) item.get("dynamicFormId")).longValue(), item);
                }
            }
            List<Map<String, Object>> details = new ArrayList<>();
            for (Object o : (List<?>) form.get("saleList")) {
                Map<String, Object> field = StubBackend.Json.object(o);
                long id = ((Number) field.get("dynamicFormId")).longValue();
                Map<String, Object> item = sent.get(id);
                List<?> keys = item == null ? List.of() : (List<?>) item.get("children");
                if (keys.isEmpty()) {
                    if (Boolean.TRUE.equals(field.get("need"))) return fail(40012, field.get("dynamicFormName") + "不能为空");
                    continue;
                }
                List<Map<String, Object>> chosen = new ArrayList<>();
                for (Object k : keys) {
                    String key = String.valueOf(StubBackend.Json.object(k).get("key"));
                    Map<String, Object> option = option(field, key);
                    if (option == null && ((Number) field.get("type")).intValue() != 3) {
                        return fail(40013, field.get("dynamicFormName") + "的选项无效");
                    }
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("id", chosen.size() + 1);
                    p.put("key", key);
                    p.put("value", option == null ? key : option.get("value"));
                    chosen.add(p);
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("dynamicFormId", id);
                d.put("dynamicFormName", field.get("dynamicFormName"));
                d.put("children", chosen);
                details.add(d);
            }
            Map<String, Object> file = req.params.get("file") instanceof Map ? StubBackend.Json.object(req.params.get("file")) : null;
            if (file == null && !String.valueOf(form.get("url")).isEmpty()) return fail(40014, String.valueOf(form.get("prompt")));

            store.table("certifications").remove(store.find("certifications", "userId", user.get("userId")));
            Map<String, Object> cert = new LinkedHashMap<>();
            cert.put("userId", user.get("userId"));
            cert.put("typePro", form.get("typePro"));
            cert.put("typeProName", form.get("typeProName"));
            cert.put("img", file == null ? "" : String.valueOf(file.get("img")));
            cert.put("failReason", "");
            cert.put("approveStatus", 2); // 认证中 until reviewed
            cert.put("submissionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            cert.put("auditTime", "");
            cert.put("type", 1);
            cert.put("hint", form.get("hint"));
            cert.put("saleList", details);
            store.table("certifications").add(cert);
            user.put("approveStatus", 2);

            Map<String, Object> contact = new LinkedHashMap<>();
            contact.put("contact_no", CONTACT_NO);
            contact.put("contact_img", "");
            return ok(contact);
        });

        backend.route("appapinew/UnifiedLogin/queryProxyAuthentication.do", req -> {
            Map<String, Object> user = user(store, req);
            if (user == null) return fail(40010, "用户不存在");
            Map<String, Object> cert = store.find("certifications", "userId", user.get("userId"));
            return cert == null ? fail(40015, "暂无认证信息") : ok(cert);
        });

        // 首页 (old home page): each section the request's "data" asks for, cut to the count it asks for (num, goodsNum,
        // size); a section the store has nothing for comes back empty.
        backend.route("appapinew/homePage.do", req -> {
            Map<String, Object> ask = StubBackend.Json.object(StubBackend.Json.parse(req.param("data")));
            Map<String, Object> page = new LinkedHashMap<>();
            for (String section : ask.keySet()) {
                Map<String, Object> want = StubBackend.Json.object(ask.get(section));
                Map<String, Object> stored = store.find("homeSections", "section", section);
                List<?> items = stored == null ? List.of() : (List<?>) stored.get("items");
                Object count = want.getOrDefault("num", want.getOrDefault("goodsNum", want.get("size")));
                int n = count == null ? items.size() : Math.min(items.size(), ((Number) count).intValue());
                List<Object> cut = new ArrayList<>(items.subList(0, n));
                Object data = cut;
                if (stored != null && stored.containsKey("topicName")) {
                    Map<String, Object> table = new LinkedHashMap<>();
                    table.put("topicName", stored.get("topicName"));
                    table.put("topicId", stored.get("topicId"));
                    table.put("rows", cut);
                    table.put("total", items.size());
                    data = table;
                }
                page.put(section, ok(data));
            }
            return ok(page);
        });

        // 视频中心 (/video/Video): a page of videos, most watched first; the video the screen was opened on
        // (jumpVideoId) leads the first page.
        backend.route("appapinew/queryVideo.do", req -> {
            List<Map<String, Object>> videos = new ArrayList<>(store.table("videos"));
            videos.sort((a, b) -> Long.compare(((Number) b.get("hits")).longValue(), ((Number) a.get("hits")).longValue()));
            Map<String, Object> jump = store.find("videos", "id", req.param("jumpVideoId"));
            if (jump != null) {
                videos.remove(jump);
                videos.add(0, jump);
            }
            int rows = Math.max(1, req.intParam("rows", 5));
            int page = Math.max(1, req.intParam("page", 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", StubBackend.page(videos, page, rows));
            data.put("totalPage", (videos.size() + rows - 1) / rows);
            return ok(data);
        });

        // A video's goods (video_id), a page (rows) at a time.
        backend.route("appapinew/getProductList.do", req -> {
            Map<String, Object> video = store.find("videos", "id", req.param("video_id"));
            if (video == null) return fail(40013, "视频不存在");
            List<?> goods = (List<?>) video.get("goodsList");
            int rows = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", StubBackend.page(goods, Math.max(1, req.intParam("page", 1)), rows));
            data.put("totalPage", (goods.size() + rows - 1) / rows);
            return ok(data);
        });

        // A play report: type 0 starts a play of the video and counts into its hits; type 1 (a play ends) changes nothing.
        backend.route("appapinew/video/saveShow.do", req -> {
            Map<String, Object> video = store.find("videos", "id", req.param("videoId"));
            if (video == null) return fail(40013, "视频不存在");
            if ("0".equals(req.param("type"))) video.put("hits", ((Number) video.get("hits")).longValue() + 1);
            return ok(null);
        });

        // 子频道 (/home/childChannel): the sub-page's background and its floors, as the decoration editor saved them;
        // without a sonPageId, the home tab's decoration (homeDecorationId) with its recommend-list type and presale flag.
        backend.route("appapinew/homedecoration/queryHomeIndexContent.do", req -> {
            Map<String, Object> page = req.param("sonPageId").isEmpty()
                    ? store.find("channelPages", "homeDecorationId", req.param("homeDecorationId"))
                    : store.find("channelPages", "sonPageId", req.param("sonPageId"));
            return page == null ? fail(40012, "该页面不存在") : ok(page);
        });
        // A tap on a decoration entry (btnId: a banner, cube or vajra cell) is counted for its button, and the page it opens
        // (pageType 1, firstPage) is checked: an alliance activity (hd_id) or presale batch (batch_id) that is gone or
        // over, or a special topic (topic_id) that is gone, answers with the reason; a rank entry (firstPage 8) gets the
        // rank it names (hotRankId) while that rank stands, else 0 (the rank index).
        backend.route("appapinew/homedecoration/addBtnAndCheck.do", req -> {
            Map<String, Object> click = new LinkedHashMap<>();
            for (String k : new String[]{"userId", "btnId", "typeId", "pageType", "firstPage"}) click.put(k, req.param(k));
            store.table("btnClicks").add(click);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("btnId", req.param("btnId"));
            if (!"1".equals(req.param("pageType"))) return ok(data);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            switch (req.param("firstPage")) {
                case "6":
                    if (!req.param("hd_id").isEmpty() && !"0".equals(req.param("hd_id"))) {
                        Map<String, Object> act = store.find("allianceActivities", "id", req.param("hd_id"));
                        if (act == null || now.compareTo(String.valueOf(act.get("end_time"))) > 0) return fail(40016, "活动已结束");
                    }
                    break;
                case "7":
                    if (store.find("specialTopics", "id", req.param("topic_id")) == null) return fail(40017, "专题已下架");
                    break;
                case "8":
                    Map<String, Object> rank = store.find("goodsRanks", "hotRankId", req.param("hotRankId"));
                    data.put("hotRankId", rank == null ? 0 : rank.get("hotRankId"));
                    break;
                case "9":
                    if (!req.param("batch_id").isEmpty() && !"0".equals(req.param("batch_id"))
                            && store.find("presaleBatches", "id", req.param("batch_id")) == null) return fail(40018, "预售已结束");
                    break;
                default:
            }
            return ok(data);
        });
        // 商品列表 (/home/goodsList): the list that an applied source names, its header texts and a page of its goods.
        backend.route("appapinew/searchnegativefeedbackapply/queryApplyByPage.do", req -> {
            Map<String, Object> list = store.find("goodsLists", "applySourceDetail", req.param("applySourceDetail"));
            @SuppressWarnings("unchecked") List<Object> goods = list == null ? List.of() : (List<Object>) list.get("goods");
            int page = Math.max(1, (int) Double.parseDouble(req.param("currentPage").isEmpty() ? "1" : req.param("currentPage")));
            Map<String, Object> data = new LinkedHashMap<>();
            for (String k : new String[]{"backPic", "backTitle", "backMessage"}) data.put(k, list == null ? "" : list.get(k));
            data.put("rows", StubBackend.page(goods, page, GOODS_LIST_PAGE));
            data.put("currentPage", page);
            data.put("total", goods.size());
            data.put("totalPage", (goods.size() + GOODS_LIST_PAGE - 1) / GOODS_LIST_PAGE);
            return ok(data);
        });
        // 首页 (/home/Index): the channel tabs as the decoration editor configured them, the page background and the
        // search bar's shading words (the hot search words).
        backend.route("appapinew/homedecoration/queryHomeTebList.do", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tebList", store.table("homeTabs"));
            return ok(data);
        });
        backend.route("appapinew/homedecoration/queryHomeIndexBackList.do", req -> {
            Map<String, Object> ui = new LinkedHashMap<>();
            ui.put("backUrl", "");
            ui.put("name", "首页");
            ui.put("iconList", List.of());
            return ok(ui);
        });
        backend.route("appapinew/shadedWords/queryListByUser.do", req -> ok(hotWords(store)));
        backend.route("appapinew/searchrecommend/hotSearch.do", req -> {
            List<Object> hot = new ArrayList<>();
            for (Object w : hotWords(store)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("recommendname", w);
                item.put("search_type", 1);
                hot.add(item);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("title", "热门搜索");
            group.put("hotSearch", hot);
            return ok(List.of(group));
        });

        // 智能推荐: the goods not in the request's recommendedList (those already shown), best sellers first, nums of
        // them (6 by default), the page-th nums of them when the request names its page (none past the last).
        backend.route("appapinew/searchrecommend/getRecommendProduct.do", req -> {
            List<Object> shown = new ArrayList<>();
            if (req.params.get("recommendedList") instanceof List) {
                for (Object o : (List<?>) req.params.get("recommendedList")) shown.add(StubBackend.Json.object(o).get("goods_no"));
            }
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : store.table("searchGoods")) if (!shown.contains(g.get("goodsNo"))) goods.add(g);
            goods.sort((a, b) -> Long.compare(((Number) b.get("monthOrderNum")).longValue(), ((Number) a.get("monthOrderNum")).longValue()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", StubBackend.page(goods, Math.max(1, req.intParam("page", 1)), Math.max(1, req.intParam("nums", 6))));
            data.put("total", goods.size());
            return ok(data);
        });

        backend.route("appapinew/newpeople/getCateTopTen.do", req -> ok(store.table("newCustomerCates")));

        // A page of the category's goods, best sellers (last 30 days) first.
        backend.route("appapinew/newpeople/queryNewPeopleByPage.do", req -> {
            String cid = req.param("cidTwo");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : store.table("newCustomerGoods")) {
                if (cid.isEmpty() || "0".equals(cid) || cid.equals(String.valueOf(g.get("cidTwo")))) goods.add(g);
            }
            goods.sort((a, b) -> Long.compare(((Number) b.get("thirtySaleSize")).longValue(), ((Number) a.get("thirtySaleSize")).longValue()));
            int pageNo = Math.max(1, (int) Double.parseDouble(req.param("pageNo").isEmpty() ? "1" : req.param("pageNo")));
            int totalPage = (goods.size() + NEW_CUSTOMER_PAGE - 1) / NEW_CUSTOMER_PAGE;
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("resultGoodList", StubBackend.page(goods, pageNo, NEW_CUSTOMER_PAGE));
            page.put("totalPage", totalPage);
            page.put("pageNo", pageNo);
            return ok(page);
        });

        // The posts of one sales-talk type (every post for the forum feed, which names none), newest first, with ifKudos for
        // the signed-in reader. The forum's lists narrow it: a square ("type"), its essence posts ("essence" 1), the
        // authors the reader follows ("isConcernsUser" 1), one author ("userId", or the reader with "isOwner" 1).
        backend.route("forum/index", req -> {
            Map<String, Object> reader = store.sessionUser(req.token());
            int page = Math.max(1, (int) Double.parseDouble(req.param("page").isEmpty() ? "1" : req.param("page")));
            int rows = Math.max(1, (int) Double.parseDouble(req.param("rows").isEmpty() ? "20" : req.param("rows")));
            String author = "1".equals(req.param("isOwner")) && reader != null ? String.valueOf(reader.get("userId")) : req.param("userId");
            boolean followed = "1".equals(req.param("isConcernsUser"));
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Map<String, Object> p : store.table("forumPosts")) {
                if (!req.param("type").isEmpty() && !req.param("type").equals(String.valueOf(p.get("type")))) continue;
                if ("1".equals(req.param("essence")) && !"1".equals(String.valueOf(p.get("essence")))) continue;
                if (!author.isEmpty() && !author.equals(String.valueOf(p.get("userId")))) continue;
                if (followed && (reader == null || store.table("concerns").stream().noneMatch(c -> String.valueOf(c.get("userId")).equals(String.valueOf(reader.get("userId")))
                        && String.valueOf(c.get("concernsUserId")).equals(String.valueOf(p.get("userId")))))) continue;
                if (req.param("plateCateId").isEmpty() || req.param("plateCateId").equals(String.valueOf(p.get("plateCateId")))) {
                    Map<String, Object> copy = new LinkedHashMap<>(p);
                    copy.put("ifKudos", reader != null && kudos(store, reader, p.get("id")) != null);
                    copy.putIfAbsent("disable", 1L); // 0 marks a removed post
                    copy.put("readCountText", String.valueOf(((Number) p.getOrDefault("readCount", 0L)).longValue())); // the row's "N浏览"
                    copy.put("sendContentTimeText", p.get("sendContentTimeApp")); // the row's date
                    posts.add(copy);
                }
            }
            posts.sort((a, b) -> Long.compare(((Number) b.get("id")).longValue(), ((Number) a.get("id")).longValue()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalPage", (posts.size() + rows - 1) / rows);
            data.put("currPage", page);
            data.put("list", StubBackend.page(posts, page, rows));
            return ok(data);
        });

        backend.authed("postsKudos/addKudos", (req, user) -> {
            if (req.params.get("commentsId") != null) { // a comment's like, which cancelKudos takes back
                Map<String, Object> comment = store.find("forumComments", "id", req.param("commentsId"));
                if (comment == null) return fail(40020, "评论不存在");
                store.table("kudos").add(new LinkedHashMap<>(Map.of("userId", user.get("userId"), "commentsId", comment.get("id"))));
                comment.put("kudosCount", ((Number) comment.getOrDefault("kudosCount", 0L)).longValue() + 1);
                return ok(comment.get("kudosCount"));
            }
            Map<String, Object> post = store.find("forumPosts", "id", req.param("postsId"));
            if (post == null) return fail(40020, "帖子不存在");
            if (kudos(store, user, post.get("id")) != null) return fail(40021, "已经点过赞了");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.get("userId"));
            row.put("postId", post.get("id"));
            store.table("kudos").add(row);
            post.put("kudosCount", ((Number) post.get("kudosCount")).longValue() + 1);
            return ok(post.get("kudosCount"));
        });

        backend.authed("forum/userCenter/deleteKudos", (req, user) -> {
            Map<String, Object> post = store.find("forumPosts", "id", req.param("id"));
            Map<String, Object> row = post == null ? null : kudos(store, user, post.get("id"));
            if (row == null) return fail(40022, "尚未点赞");
            store.table("kudos").remove(row);
            post.put("kudosCount", Math.max(0, ((Number) post.get("kudosCount")).longValue() - 1));
            return ok(post.get("kudosCount"));
        });
    }

    /** The hot search words, in their stored order. */
    private static List<Object> hotWords(StubBackend.Store store) {
        List<Object> words = new ArrayList<>();
        for (Map<String, Object> w : store.table("searchWords")) if (Boolean.TRUE.equals(w.get("hot"))) words.add(w.get("word"));
        return words;
    }

    /** The user a signed request names by its userId, else the signed-in user of its token. */
    private static Map<String, Object> user(StubBackend.Store store, StubBackend.Req req) {
        Map<String, Object> named = store.find("users", "userId", req.param("userId"));
        return named != null ? named : store.sessionUser(req.token());
    }

    private static Map<String, Object> option(Map<String, Object> field, String key) {
        for (Object o : (List<?>) field.get("children")) {
            Map<String, Object> option = StubBackend.Json.object(o);
            if (key.equals(String.valueOf(option.get("key")))) return option;
        }
        return null;
    }

    static Map<String, Object> kudos(StubBackend.Store store, Map<String, Object> user, Object postId) {
        for (Map<String, Object> row : store.table("kudos")) {
            if (String.valueOf(user.get("userId")).equals(String.valueOf(row.get("userId")))
                    && String.valueOf(postId).equals(String.valueOf(row.get("postId")))) return row;
        }
        return null;
    }
}
