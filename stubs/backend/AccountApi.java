// Stand-in back end, account endpoints: version check, sign-in by password and by an SMS code that the
// server issued, registration (with the region tree it picks from), sign-out and user info; contact messages left before sign-in; the nickname word check; real-name verification; password rule, changes and resets; feature feedback; the browsing footprint; complaints (types, filing, my complaints: list, detail, revoke, rating, message thread); my collection (categories, the list, pinning, price-drop notices); recommended goods; the mine tab's invoice guide flag, order ranking and after-sale rules (a PDF in ossObjects).
// Tables: users, versions, regions, complaintTypes, collections, footprints, complaints, complaintReplies (seeded),
// sessions, smsCodes, imgCodes, priceNotices, leaveMessages, feedbacks, idBindings and rankNotices (built at run time); the online identity (bind, unbind, state).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AccountApi {
    private static final long CODE_TTL_MS = 5 * 60_000, CODE_INTERVAL_MS = 60_000;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The login password of a new user, which the registration dialogs tell (RegisterCertifiedDialog: 123456). */
    private static final String INITIAL_PASSWORD = "123456";

    private AccountApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/checkAppVersion.do", req -> checkVersion(store, req));

        // The image code the sign-in screens draw (VerifyCodeView): one per client id, replaced on each request.
        backend.route("appapinew/getImgVerifyCode.do", req -> {
            String clientId = req.param("clientId");
            if (clientId.isEmpty()) return fail(40008, "缺少参数 clientId");
            store.table("imgCodes").remove(store.find("imgCodes", "clientId", clientId));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("clientId", clientId);
            row.put("code", String.format("%04d", RANDOM.nextInt(10_000)));
            store.table("imgCodes").add(row);
            return ok(row.get("code"));
        });

        // The account is a phone number or a nickname; the password is sent as typed, with the image code
        // issued to the client (once a client has asked for one).
        backend.route("appapinew/login.do", req -> {
            Map<String, Object> img = store.find("imgCodes", "clientId", req.param("clientid"));
            if (img != null && !img.get("code").equals(req.param("verifyCode"))) return fail(40009, "图形验证码错误");
            String account = req.param("nickname");
            Map<String, Object> user = store.find("users", "phone", account);
            if (user == null) user = store.find("users", "nickname", account);
            if (user == null || !req.param("pwd").equals(user.get("password"))) return fail(40001, "账号或密码错误");
            return signIn(store, user);
        });

        backend.route("appapinew/getPhoneCode.do", req -> {
            String phone = req.param("phone");
            if (phone.isEmpty()) return fail(40002, "手机号不能为空");
            // Type 1 is sign-in, which needs a registered phone.
            if ("1".equals(req.param("type")) && store.find("users", "phone", phone) == null) {
                return fail(40003, "该手机号未注册");
            }
            long now = System.currentTimeMillis();
            Map<String, Object> last = store.find("smsCodes", "phone", phone);
            if (last != null && now - (Long) last.get("issuedAt") < CODE_INTERVAL_MS) {
                return fail(40004, "验证码已发送，请稍后再试");
            }
            store.table("smsCodes").remove(last);
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("phone", phone);
            row.put("type", req.param("type"));
            row.put("code", code);
            row.put("issuedAt", now);
            store.table("smsCodes").add(row);
            System.out.println("[sms] " + phone + ": " + code);
            Map<String, Object> reply = ok(new LinkedHashMap<>());
            reply.put("msg", "验证码已发送");
            return reply;
        });

        // Resetting a password by an SMS code (RecoverPasswordActivity): type 3 the login password, 4 the pay password.
        backend.route("appapinew/retrievePwd.do", req -> {
            Map<String, Object> user = store.find("users", "phone", req.param("phone"));
            if (user == null) return fail(40003, "该手机号未注册");
            Map<String, Object> issued = store.find("smsCodes", "phone", req.param("phone"));
            if (issued == null || !issued.get("code").equals(req.param("code")) || !req.param("type").equals(issued.get("type"))
                    || System.currentTimeMillis() - (Long) issued.get("issuedAt") > CODE_TTL_MS) {
                return fail(40006, "验证码错误或已过期");
            }
            if (req.param("newPwd").length() < 6 || !req.param("newPwd").equals(req.param("confirmPwd"))) return fail(40065, "两次输入的密码不一致或少于6位");
            store.table("smsCodes").remove(issued);
            user.put("4".equals(req.param("type")) ? "payPassword" : "password", req.param("newPwd"));
            // A reset login password signs the user in: data is a sign-in answer (LoginSuccessBean).
            Map<String, Object> reply = ok("4".equals(req.param("type")) ? null : signIn(store, user));
            reply.put("msg", "密码已重置");
            return reply;
        });

        // A code signs in once, within its lifetime. One-tap sign-in (loginToken) is not offered here.
        backend.route("appapinew/loginByPhone.do", req -> {
            if (!req.param("loginToken").isEmpty()) return fail(40005, "一键登录不可用，请用验证码登录");
            String phone = req.param("phone");
            Map<String, Object> issued = store.find("smsCodes", "phone", phone);
            if (issued == null || !issued.get("code").equals(req.param("code"))
                    || System.currentTimeMillis() - (Long) issued.get("issuedAt") > CODE_TTL_MS) {
                return fail(40006, "验证码错误或已过期");
            }
            store.table("smsCodes").remove(issued);
            return signIn(store, store.find("users", "phone", phone));
        });

        // Registration (RegisterActivity): the phone step checks the SMS code of type 0 (kept for the profile step),
        // a name check answers whether the account name is free; the profile step adds the user and signs in.
        backend.route("appapinew/UnifiedLogin/toRegistt.do", req -> {
            if ("true".equals(req.param("checkProxyName"))) {
                return store.find("users", "nickname", req.param("proxyName")) == null ? ok(null) : fail(40070, "用户名已存在");
            }
            if (store.find("users", "phone", req.param("phone")) != null) return fail(40071, "该手机号已注册");
            return registerCodeValid(store, req) ? ok(null) : fail(40006, "验证码错误或已过期");
        });
        backend.route("appapinew/UnifiedLogin/new/Register.do", req -> register(store, req, false));
        // The region tree (province, city, district) that the registration and address forms pick from.
        backend.route("appapinew/common/area.do", req -> ok(store.table("regions")));
        // The C-user registration (RegisterCActivity): phone, SMS code and account name in one step.
        backend.route("appapinew/UnifiedLogin/toRegisttForCC.do", req -> register(store, req, true));

        backend.authed("appapinew/logout.do", (req, user) -> {
            store.table("sessions").remove(store.find("sessions", "token", req.token()));
            Map<String, Object> reply = ok(null);
            reply.put("msg", "退出成功");
            return reply;
        });

        // A contact message left from the sign-in screens (LoginCommentViewModel): name, phone and region are required.
        backend.route("webContact/insertLeaveLog.do", req -> {
            if (req.param("userName").isEmpty() || req.param("phone").isEmpty() || req.param("region").isEmpty()) {
                return fail(40060, "请填写完整的联系信息");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"userName", "phone", "region", "msg"}) row.put(key, req.param(key));
            store.table("leaveMessages").add(row);
            Map<String, Object> reply = ok(null);
            reply.put("msg", "提交成功，我们会尽快与您联系");
            return reply;
        });

        // The word check of a forum nickname (EditNickNameActivity): a word that contains a reserved word is refused.
        backend.route("wordCheck/checkWord", req -> {
            for (String reserved : new String[]{"官方", "客服", "管理员", "admin"}) {
                if (req.param("word").toLowerCase(java.util.Locale.ROOT).contains(reserved)) return fail(40061, "昵称含有敏感词：" + reserved);
            }
            return ok(null);
        });

        // Real-name verification (IdentityVerifyActivity): an 18-character identity card number and a name, kept on the user.
        backend.route("appapinew/UnifiedLogin/updateCard.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            if (user == null) return fail(40050, "用户不存在");
            if (!req.param("idCard").matches("\\d{17}[\\dXx]") || req.param("idCardName").isEmpty()) return fail(40062, "身份信息有误");
            user.put("idCard", req.param("idCard"));
            user.put("realName", req.param("idCardName"));
            Map<String, Object> reply = ok(null);
            reply.put("msg", "认证成功");
            return reply;
        });

        // Passwords (LoginPwdActivity, PayPwdActivity): the rule shown above the form; a change needs the old password,
        // type 1 (the pay password) also the login password.
        backend.route("appapinew/UnifiedLogin/getPwdRule.do", req -> {
            Map<String, Object> reply = ok(null);
            reply.put("msg", "密码须为6-20位字母或数字组合，不能包含空格");
            return reply;
        });
        backend.route("appapinew/modifyPwd.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userid"));
            if (user == null) return fail(40050, "用户不存在");
            boolean pay = "1".equals(req.param("type"));
            // A refusal carries no data: a data object would hold the lock (unLockMsg, nowLockTime), which this stand-in never sets.
            if (pay && !req.param("loginPwd").equals(user.get("password"))) return noData(fail(40063, "登录密码错误"));
            String field = pay ? "payPassword" : "password";
            if (!req.param("oldPwd").equals(user.get(field))) return noData(fail(40064, "原密码错误"));
            if (req.param("newPwd").length() < 6) return noData(fail(40065, "新密码至少6位"));
            user.put(field, req.param("newPwd"));
            Map<String, Object> reply = ok(null);
            reply.put("msg", "修改成功");
            return reply;
        });

        // Feature feedback (FeedbackViewModel): a score of 1 to 5 and an optional remark.
        backend.route("appapinew/feedback/save.do", req -> {
            int score = req.intParam("score", 0);
            if (score < 1 || score > 5) return fail(40066, "请先为功能打分");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", req.param("userId"));
            row.put("score", score);
            row.put("content", req.param("content"));
            store.table("feedbacks").add(row);
            Map<String, Object> reply = ok(null);
            reply.put("msg", "反馈提交成功");
            return reply;
        });

        complaints(backend, store);
        onlineIdentity(backend, store);
        profile(backend, store);

        // A guest (no token; the home tab asks at start) gets an empty profile; a token that names no session has expired.
        backend.route("appapinew/my.do", req -> {
            if (req.token().isEmpty()) return ok(new LinkedHashMap<>());
            Map<String, Object> user = store.sessionUser(req.token());
            if (user == null) return fail(StubBackend.EXPIRED, "登录已失效，请重新登录");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("nickname", user.get("nickname"));
            info.put("img", user.get("avatar"));
            info.put("proxyid", user.get("proxyId"));
            info.put("account", user.get("balance"));
            info.put("approveStatus", user.get("approveStatus"));
            info.put("token", req.token());
            // The order counters by the order centre's tabs (待付款, 待发货, 已发货), over the orders they list (presale ones too); the unread order and after-sale messages.
            int[] tabs = new int[4];
            for (Map<String, Object> o : OrderApi.rows(store)) {
                if (String.valueOf(user.get("userId")).equals(String.valueOf(o.get("userId")))) tabs[OrderApi.statusTab(String.valueOf(o.get("status")))]++;
            }
            info.put("order0", tabs[0]);
            info.put("order3040", tabs[1]);
            info.put("shipped", tabs[2]);
            long unread = 0;
            for (Map<String, Object> m : store.table("orderMsgs")) {
                if (String.valueOf(user.get("userId")).equals(String.valueOf(m.get("userId"))) && ((Number) m.get("read_flag")).intValue() == 0) unread++;
            }
            for (Map<String, Object> m : store.table("saleMsgs")) {
                if (String.valueOf(user.get("userId")).equals(String.valueOf(m.get("userId")))) unread += ((Number) m.get("noReadNum")).longValue();
            }
            info.put("messagesNum", unread);
            return ok(info);
        });
        // 开票引导 (getGuideFlag): set while a shipped order of the user has no invoice yet.
        backend.authed("appapinew/appcommon/getGuideFlag.do", (req, user) -> {
            boolean open = false;
            for (Map<String, Object> o : store.table("orders")) {
                open |= String.valueOf(user.get("userId")).equals(String.valueOf(o.get("userId"))) && ((Number) o.get("status")).intValue() == 50
                        && store.find("invoices", "orderId", o.get("order_id")) == null;
            }
            return ok(Map.of("invoiceGuideFlag", open));
        });
        // 售后说明 (getSaleQuestionExplain): the address of the after-sale rules' PDF in the OSS bucket (ossObjects).
        backend.route("appapinew/saleQuestions/getSaleQuestionExplain.do", req -> {
            Map<String, Object> doc = store.find("ossObjects", "key", "doc/saled-explain.pdf");
            return doc == null ? fail(40404, "暂无售后说明") : ok(Map.of("url", "http://" + req.host + "/oss/" + doc.get("bucket") + "/" + doc.get("key")));
        });
        // 我的排名 (rank.do): the user's place among the users by paid orders this week, month and year (Now) and in the
        // one before (Pre), the places gained (Cha) and the orders that pass the next user up; a period's flag is set on
        // the first ask in that period with a place, so the tab reports the place once.
        backend.authed("appapinew/rank.do", (req, user) -> {
            java.time.LocalDate today = java.time.LocalDate.now();
            java.time.LocalDate[] starts = {today.with(java.time.DayOfWeek.MONDAY), today.withDayOfMonth(1), today.withDayOfYear(1)};
            java.time.LocalDate[] before = {starts[0].minusWeeks(1), starts[1].minusMonths(1), starts[2].minusYears(1)};
            Map<String, Object> rank = new LinkedHashMap<>();
            rank.put("proxyid", user.get("proxyId"));
            rank.put("proxyname", user.get("nickname"));
            String[] names = {"Week", "Month", "Year"};
            for (int p = 0; p < 3; p++) {
                long[] now = place(store, user, starts[p], today.plusDays(1)), pre = place(store, user, before[p], starts[p]);
                String period = names[p].toLowerCase(), seen = user.get("userId") + "/" + period + "/" + starts[p];
                rank.put(period + "OrderNum", now[0]);
                rank.put("rank" + names[p] + "Now", now[1]);
                rank.put("rank" + names[p] + "Pre", pre[1]);
                rank.put("rank" + names[p] + "Cha", now[1] == 0 || pre[1] == 0 ? 0 : pre[1] - now[1]);
                rank.put("up" + names[p] + "OrderNum", now[2]);
                boolean first = now[1] > 0 && store.find("rankNotices", "key", seen) == null;
                rank.put(period + "Flag", first);
                if (first) store.table("rankNotices").add(new LinkedHashMap<>(Map.of("key", seen)));
            }
            return ok(Map.of("rank", rank));
        });

        // My collection: the categories of the collected goods, then the list (pinned first, newest next), narrowed by
        // keyword (name or goods number) and comma-joined categories, paged by currPage and pageSize.
        backend.route("appapinew/getCollectionCnameScreen.do", req -> {
            List<Object> names = new java.util.ArrayList<>();
            for (Map<String, Object> c : store.table("collections")) {
                if (String.valueOf(c.get("userId")).equals(req.param("userId")) && !names.contains(c.get("cname"))) names.add(c.get("cname"));
            }
            return ok(names);
        });
        backend.route("appnew/productCollection/getCollectionListByUserId.do", req -> {
            int page = Math.max(1, req.intParam("currPage", 1)), size = Math.max(1, req.intParam("pageSize", 20));
            List<String> cnames = java.util.Arrays.asList(req.param("cname").split(","));
            List<Map<String, Object>> found = new java.util.ArrayList<>();
            for (Map<String, Object> c : store.table("collections")) {
                if (!String.valueOf(c.get("userId")).equals(req.param("userId"))) continue;
                if (!req.param("cname").isEmpty() && !cnames.contains(String.valueOf(c.get("cname")))) continue;
                if (!(c.get("productName") + " " + c.get("productNo")).contains(req.param("keyword"))) continue;
                c.put("newPrice", c.get("price")); // the goods' current price, which a price-drop notice must stay under
                c.put("newMinDiscount", Math.round(((Number) c.get("price")).doubleValue() * 100 / ((Number) c.get("marketPrice")).doubleValue()) / 10.0); // its discount off the market price
                found.add(c);
            }
            found.sort((a, b) -> ((Number) b.get("topFlag")).intValue() != ((Number) a.get("topFlag")).intValue()
                    ? ((Number) b.get("topFlag")).intValue() - ((Number) a.get("topFlag")).intValue()
                    : String.valueOf(b.get("createdAt")).compareTo(String.valueOf(a.get("createdAt"))));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", StubBackend.page(found, page, size));
            data.put("total", found.size());
            return ok(data);
        });
        // Recommended goods (type 4: the mine tab's feed, the empty footprint): the goods of searchGoods, best sellers first, in pages of rows.
        backend.route("appapinew/getGoodsNoListNewApp.do", req -> {
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            List<Map<String, Object>> goods = new java.util.ArrayList<>(store.table("searchGoods"));
            goods.sort((a, b) -> ((Number) b.get("monthOrderNum")).intValue() - ((Number) a.get("monthOrderNum")).intValue());
            List<Map<String, Object>> found = new java.util.ArrayList<>();
            for (Map<String, Object> g : StubBackend.page(goods, page, rows)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", g.get("goodsNo").hashCode());
                row.put("goods_no", g.get("goodsNo"));
                row.put("product_name", g.get("title"));
                row.put("pic_url", g.get("picPath"));
                row.put("bname", g.get("brandName"));
                row.put("season", g.get("season"));
                row.put("marketPrice", g.get("marketPrice"));
                row.put("proxyProce", g.get("proxyPrice"));
                row.put("discount", g.get("discount"));
                row.put("monthOrderNum", g.get("monthOrderNum"));
                found.add(row);
            }
            Map<String, Object> reply = ok(null);
            reply.put("rows", found);
            reply.put("total", goods.size());
            return reply;
        });

        // Price-drop notices of collected goods (CollectNotifyActivity): one per collection, below the current price;
        // the collection then names it (hasValidNotice, noticeId). An update changes it, cancelNotice 1 removes it.
        backend.route("appapinew/applyProductDepreciate.do", req -> {
            Map<String, Object> c = store.find("collections", "id", req.param("collectionId"));
            if (c == null || !String.valueOf(c.get("userId")).equals(req.param("encryptUserId"))) return fail(44001, "收藏商品不存在");
            if ("1".equals(String.valueOf(c.get("hasValidNotice")))) return fail(44003, "已订阅降价通知");
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("id", (long) store.table("priceNotices").size() + 1);
            notice.put("userId", c.get("userId"));
            notice.put("collectionId", c.get("id"));
            notice.put("productId", c.get("productId"));
            notice.put("goodsNo", c.get("productNo"));
            notice.put("price", c.get("price"));
            String bad = fillNotice(notice, req, ((Number) c.get("price")).doubleValue());
            if (bad != null) return fail(44004, bad);
            store.table("priceNotices").add(notice);
            c.put("hasValidNotice", 1);
            c.put("noticeId", notice.get("id"));
            return ok(null);
        });
        backend.route("appapinew/getApplyProductDepreciate.do", req -> {
            Map<String, Object> notice = store.find("priceNotices", "id", req.param("id"));
            if (notice == null || !String.valueOf(notice.get("userId")).equals(req.param("encryptUserId"))) return fail(44005, "降价通知不存在");
            return ok(notice);
        });
        backend.route("appapinew/updateApplyProductDepreciate.do", req -> {
            Map<String, Object> notice = store.find("priceNotices", "id", req.param("id"));
            if (notice == null || !String.valueOf(notice.get("userId")).equals(req.param("encryptUserId"))) return fail(44005, "降价通知不存在");
            Map<String, Object> c = store.find("collections", "id", notice.get("collectionId"));
            if ("1".equals(req.param("cancelNotice"))) {
                store.table("priceNotices").remove(notice);
                if (c != null) c.put("hasValidNotice", 0);
                return ok(null);
            }
            String bad = fillNotice(notice, req, ((Number) notice.get("price")).doubleValue());
            return bad == null ? ok(null) : fail(44004, bad);
        });

        // My browsing footprint (FootprintActivity): the user's footprints newest day first, size a page, grouped by
        // day; the first page also names the often viewed ones (viewed twice or more, most viewed first). A clear
        // removes the comma-joined footPrintIds, or all with isClearAll 1.
        backend.route("appapinew/ProductFootPrint/getUserFootPrint.do", req -> {
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("size", 10));
            List<Map<String, Object>> mine = new java.util.ArrayList<>();
            for (Map<String, Object> f : store.table("footprints")) {
                if (String.valueOf(f.get("userId")).equals(req.param("userId"))) mine.add(f);
            }
            mine.sort((a, b) -> String.valueOf(b.get("viewedAt")).compareTo(String.valueOf(a.get("viewedAt"))));
            List<Map<String, Object>> rows = StubBackend.page(mine, page, size);
            // displayPage 1 (the goods detail's footprints) takes the page as a flat list; 2 (FootprintActivity) the groups.
            if (req.intParam("displayPage", 2) == 1) return ok(new java.util.ArrayList<>(rows));
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            for (Map<String, Object> f : rows) {
                String day = String.valueOf(f.get("viewedAt")).substring(5, 10).replace('-', '/');
                Map<String, Object> group = days.computeIfAbsent(day, d -> new LinkedHashMap<>(Map.of("time", d, "footPrintProducts", new java.util.ArrayList<>())));
                ((List<Object>) group.get("footPrintProducts")).add(f);
            }
            List<Map<String, Object>> frequent = new java.util.ArrayList<>();
            for (Map<String, Object> f : mine) if (((Number) f.get("lookNum")).intValue() >= 2) frequent.add(f);
            frequent.sort((a, b) -> ((Number) b.get("lookNum")).intValue() - ((Number) a.get("lookNum")).intValue());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("frequentLook", frequent);
            data.put("userCenterFootPrints", new java.util.ArrayList<>(days.values()));
            return ok(data);
        });
        backend.route("appapinew/ProductFootPrint/clearFootPrint.do", req -> {
            List<String> ids = java.util.Arrays.asList(req.param("footPrintIds").split(","));
            boolean all = "1".equals(req.param("isClearAll"));
            if (!all && req.param("footPrintIds").isEmpty()) return fail(44002, "请选择商品");
            store.table("footprints").removeIf(f -> String.valueOf(f.get("userId")).equals(req.param("userId"))
                    && (all || ids.contains(String.valueOf(f.get("id")))));
            Map<String, Object> reply = ok(null);
            reply.put("msg", all ? "已清空浏览足迹" : "删除成功");
            return reply;
        });
        // operFlag 1 pins the goods, 2 unpins it.
        backend.route("appnew/productCollection/topCollection.do", req -> {
            for (Map<String, Object> c : store.table("collections")) {
                if (String.valueOf(c.get("userId")).equals(req.param("userId")) && String.valueOf(c.get("productNo")).equals(req.param("goodsNo"))) {
                    c.put("topFlag", "1".equals(req.param("operFlag")) ? 1 : 0);
                    return ok(null);
                }
            }
            return fail(44001, "收藏商品不存在");
        });
        // 收藏 / 取消收藏: productId (the details) or comma-joined productIds (my collection's cancel) toggles each goods;
        // a JSON list of {productId} (the cart, the order list) collects each not yet collected. data: 1 collected, 0 not.
        backend.route("appnew/productCollection/toggleCollectProduct.do", req -> {
            String sent = req.param("productId").isEmpty() ? req.param("productIds") : req.param("productId");
            boolean list = sent.trim().startsWith("[");
            List<String> ids = new java.util.ArrayList<>();
            if (list) for (Object o : (List<?>) StubBackend.Json.parse(sent)) ids.add(String.valueOf(StubBackend.Json.object(o).get("productId")));
            else for (String id : sent.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
            if (req.param("userId").isEmpty() || ids.isEmpty()) return fail(44002, "请选择商品");
            int collected = 0;
            for (String id : ids) {
                Map<String, Object> had = null;
                for (Map<String, Object> c : store.table("collections")) {
                    if (String.valueOf(c.get("userId")).equals(req.param("userId")) && String.valueOf(c.get("productId")).equals(id)) had = c;
                }
                if (had != null) {
                    if (!list) store.table("collections").remove(had);
                    collected = list ? 1 : 0;
                    continue;
                }
                Map<String, Object> g = GoodsDetailApi.collectable(store, id);
                if (g == null) return fail(40401, "商品不存在");
                Object goodsNo = g.get("productNo");
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", store.table("collections").stream().mapToLong(c -> ((Number) c.get("id")).longValue()).max().orElse(0) + 1);
                row.put("userId", req.param("userId"));
                row.put("productId", Long.parseLong(id));
                row.putAll(g);
                row.put("topFlag", 0);
                row.put("inventoryFlag", store.table("stocks").stream().anyMatch(s -> goodsNo.equals(s.get("goodsNo")) && ((Number) s.get("num")).intValue() > 0) ? 1 : 0);
                row.put("hasValidNotice", 0);
                row.put("entrance", req.param("entrance"));
                row.put("createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                store.table("collections").add(row);
                collected = 1;
            }
            return ok(collected);
        });
    }

    /** The complaint form (MineComplaintViewModel): the objects of a dictionary with their question types, and filing. */
    private static void complaints(StubBackend backend, StubBackend.Store store) {
        backend.authed("appapinew/dataDictionary/getCommonLevelListApp.do", (req, user) -> {
            List<Map<String, Object>> types = new java.util.ArrayList<>();
            for (Map<String, Object> t : store.table("complaintTypes")) {
                if (t.get("dict_code").equals(req.param("dict_code"))) types.add(t);
            }
            return ok(types);
        });
        // The object (kfType) must be one of the dictionary's; a question type, when sent, one of its children.
        backend.authed("appapinew/contant/save.do", (req, user) -> {
            Map<String, Object> object = store.find("complaintTypes", "dict_cas_code", req.param("kfType"));
            if (object == null) return fail(40020, "请选择投诉/建议对象");
            String problem = req.param("problemType");
            if (!problem.isEmpty() && ((List<?>) object.get("children")).stream()
                    .noneMatch(c -> problem.equals(((Map<?, ?>) c).get("dict_cas_code")))) {
                return fail(40021, "问题类型不属于该对象");
            }
            if (req.param("content").trim().isEmpty()) return fail(40022, "请填写投诉/建议内容");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", (long) store.table("complaints").size() + 1);
            row.put("userId", user.get("userId"));
            row.put("evaluteType", req.param("evaluteType"));
            row.put("kfType", req.param("kfType"));
            row.put("problemType", problem);
            row.put("orderId", req.param("orderId"));
            row.put("content", req.param("content"));
            row.put("status", 0);
            store.table("complaints").add(row);
            return ok(row.get("id"));
        });
        // My complaints (ComplaintListViewModel, ComplaintDetailViewModel), newest first: status 0 waiting, 1 in hand,
        // 2 finished, 3 withdrawn. Withdrawing is open while waiting or in hand; rating once finished or withdrawn.
        backend.authed("appapinew/contant/list.do", (req, user) -> {
            int page = Math.max(1, req.intParam("currentPage", 1)), size = 20;
            List<Map<String, Object>> mine = new java.util.ArrayList<>();
            for (Map<String, Object> c : store.table("complaints")) {
                if (String.valueOf(user.get("userId")).equals(String.valueOf(c.get("userId")))
                        && (req.param("status").isEmpty() || req.param("status").equals(String.valueOf(c.get("status"))))) {
                    mine.add(0, complaintView(store, c));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("pageNum", page);
            result.put("pageSize", size);
            result.put("total", mine.size());
            result.put("totalPage", (mine.size() + size - 1) / size);
            result.put("dataList", StubBackend.page(mine, page, size));
            return ok(result);
        });
        backend.authed("appapinew/contant/detail.do", (req, user) -> {
            Map<String, Object> c = ownComplaint(store, user, req.param("id"));
            return c == null ? fail(40023, "投诉不存在") : ok(complaintView(store, c));
        });
        backend.authed("appapinew/contant/cancel.do", (req, user) -> {
            Map<String, Object> c = ownComplaint(store, user, req.param("suggestId"));
            if (c == null) return fail(40023, "投诉不存在");
            if (!Boolean.TRUE.equals(complaintView(store, c).get("showWithdraw"))) return fail(40024, "该投诉不能撤销");
            c.put("status", 3);
            Map<String, Object> reply = ok(null);
            reply.put("msg", "撤销成功");
            return reply;
        });
        // A complaint's message thread (ComplaintMessageActivity), oldest first, and a message to it (ComplaintPostActivity).
        backend.authed("appapinew/contant/replyList.do", (req, user) -> {
            Map<String, Object> c = ownComplaint(store, user, req.param("suggestId"));
            if (c == null) return fail(40023, "投诉不存在");
            List<Map<String, Object>> rows = new java.util.ArrayList<>();
            for (Map<String, Object> r : store.table("complaintReplies")) {
                if (!String.valueOf(c.get("id")).equals(String.valueOf(r.get("complaintId")))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", rows.size() + 1);
                row.put("suggestId", c.get("id"));
                row.put("returnName", r.get("name"));
                row.put("content", r.get("content"));
                row.put("createTime", r.get("time"));
                row.put("pictureImgPath", r.getOrDefault("pictures", ""));
                row.put("type", r.getOrDefault("type", 0));
                rows.add(row);
            }
            int page = Math.max(1, req.intParam("currentPage", 1)), size = Math.max(1, req.intParam("pageSize", 20));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("pageNum", page);
            result.put("pageSize", size);
            result.put("total", rows.size());
            result.put("totalPage", (rows.size() + size - 1) / size);
            result.put("dataList", StubBackend.page(rows, page, size));
            return ok(result);
        });
        backend.authed("appapinew/contant/reply.do", (req, user) -> {
            Map<String, Object> c = ownComplaint(store, user, req.param("suggestId"));
            if (c == null) return fail(40023, "投诉不存在");
            if (req.param("content").trim().isEmpty() && req.param("imgUrls").isEmpty()) return fail(40026, "内容不能为空");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("complaintId", c.get("id"));
            reply.put("name", "我");
            reply.put("content", req.param("content"));
            reply.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            reply.put("pictures", req.param("imgUrls"));
            reply.put("type", 1);
            store.table("complaintReplies").add(reply);
            Map<String, Object> answer = ok(null);
            answer.put("msg", "留言成功");
            return answer;
        });
        backend.authed("appapinew/contant/evaluate.do", (req, user) -> {
            Map<String, Object> c = ownComplaint(store, user, req.param("id"));
            if (c == null) return fail(40023, "投诉不存在");
            if (!Boolean.TRUE.equals(complaintView(store, c).get("showEvaluation"))) return fail(40025, "该投诉不能评价");
            c.put("evaluationLevel", req.intParam("evaluationLevel", 0));
            c.put("evaluationRemark", req.param("evaluationRemark"));
            Map<String, Object> reply = ok(null);
            reply.put("msg", "评价成功");
            return reply;
        });
    }

    /** The user's paid orders created in [from, to), the user's place by them (0 with none) and the orders that pass the next user up. */
    private static long[] place(StubBackend.Store store, Map<String, Object> user, java.time.LocalDate from, java.time.LocalDate to) {
        Map<String, Long> counts = new java.util.HashMap<>();
        for (Map<String, Object> u : store.table("users")) counts.put(String.valueOf(u.get("userId")), 0L);
        for (Map<String, Object> o : store.table("orders")) {
            int status = ((Number) o.get("status")).intValue();
            String created = String.valueOf(o.get("created"));
            if (status != 0 && status != OrderApi.CANCELLED && created.compareTo(from.toString()) >= 0 && created.compareTo(to.toString()) < 0) {
                counts.merge(String.valueOf(o.get("userId")), 1L, Long::sum);
            }
        }
        long mine = counts.getOrDefault(String.valueOf(user.get("userId")), 0L), place = 1, up = 0;
        for (long c : counts.values()) {
            if (c > mine) {
                place++;
                up = up == 0 ? c - mine + 1 : Math.min(up, c - mine + 1);
            }
        }
        return new long[]{mine, mine == 0 ? 0 : place, up};
    }

    private static Map<String, Object> ownComplaint(StubBackend.Store store, Map<String, Object> user, String id) {
        Map<String, Object> c = store.find("complaints", "id", id);
        return c != null && String.valueOf(user.get("userId")).equals(String.valueOf(c.get("userId"))) ? c : null;
    }

    /** A filed complaint as the list row and the detail read it (type names from the dictionary, its replies). */
    private static Map<String, Object> complaintView(StubBackend.Store store, Map<String, Object> c) {
        int status = Integer.parseInt(String.valueOf(c.get("status")));
        Map<String, Object> object = store.find("complaintTypes", "dict_cas_code", c.get("kfType"));
        String objectName = object == null ? "" : String.valueOf(object.get("dict_cas_name")), problemName = "";
        for (Object child : object == null ? List.of() : (List<?>) object.get("children")) {
            if (String.valueOf(c.get("problemType")).equals(((Map<?, ?>) child).get("dict_cas_code"))) problemName = String.valueOf(((Map<?, ?>) child).get("dict_cas_name"));
        }
        List<Map<String, Object>> process = new java.util.ArrayList<>();
        Map<String, Object> last = null;
        for (Map<String, Object> r : store.table("complaintReplies")) {
            if (!String.valueOf(c.get("id")).equals(String.valueOf(r.get("complaintId")))) continue;
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("processName", r.get("content"));
            step.put("processTime", r.get("time"));
            process.add(step);
            last = r;
        }
        boolean evaluated = c.containsKey("evaluationLevel");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", c.get("id"));
        v.put("couplainTypeStr", objectName);
        v.put("complainType", objectName);
        v.put("problemTypeStr", problemName);
        v.put("problemType", problemName);
        v.put("orderId", c.get("orderId"));
        v.put("complainContent", c.get("content"));
        v.put("lastReplyName", last == null ? "" : last.get("name"));
        v.put("lastReplyContent", last == null ? "" : last.get("content"));
        v.put("lastReplyTime", last == null ? "" : last.get("time"));
        v.put("status", status);
        v.put("statusStr", new String[]{"待跟进", "跟进中", "已完结", "已撤诉"}[status]);
        v.put("showWithdraw", status < 2);
        v.put("showEvaluation", status >= 2 && !evaluated);
        v.put("hasEvaluated", evaluated);
        v.put("suggestProcessList", process);
        return v;
    }

    /** The online identity (CyberIdentityViewModel): operateFlag 1 binds the checked identity card data, 2 unbinds. */
    private static void onlineIdentity(StubBackend backend, StubBackend.Store store) {
        backend.authed("appapinew/countryauth/queryBind.do", (req, user) -> {
            boolean bound = store.find("idBindings", "userId", user.get("userId")) != null;
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("desc", bound ? "已绑定" : "未绑定");
            state.put("flag", bound ? 1 : 0);
            return ok(state);
        });
        backend.authed("appapinew/countryauth/bindOrUnbind.do", (req, user) -> {
            Map<String, Object> binding = store.find("idBindings", "userId", user.get("userId"));
            if ("1".equals(req.param("operateFlag"))) {
                if (req.param("idCardAuthData").isEmpty()) return fail(40030, "身份认证数据为空");
                if (binding == null) {
                    binding = new LinkedHashMap<>();
                    binding.put("userId", user.get("userId"));
                    store.table("idBindings").add(binding);
                }
                binding.put("idCardAuthData", req.param("idCardAuthData"));
            } else if ("2".equals(req.param("operateFlag"))) {
                if (binding == null) return fail(40031, "尚未绑定网络身份");
                store.table("idBindings").remove(binding);
            } else {
                return fail(40032, "operateFlag 无效");
            }
            Map<String, Object> reply = ok(null);
            reply.put("msg", "操作成功");
            return reply;
        });
    }

    /** The personal profile (PersonalActivity): its reads and updates name the user by userId, without a token. */
    private static void profile(StubBackend backend, StubBackend.Store store) {
        backend.route("appnew/sysUser/getSysUserExpandById.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            if (user == null) return fail(40050, "用户不存在");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("img", user.get("avatar"));
            info.put("nickName", user.get("nickname"));
            info.put("sex", user.getOrDefault("sex", 0));
            info.put("birthTime", user.getOrDefault("birthTime", ""));
            return ok(info);
        });
        // Only the fields sent change: userName is the real name, nickName the nickname, img the avatar.
        backend.route("appnew/sysUser/updateUserExpandById.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            if (user == null) return fail(40050, "用户不存在");
            for (String[] f : new String[][]{{"userName", "realName"}, {"nickName", "nickname"}, {"sex", "sex"}, {"birthTime", "birthTime"}, {"img", "avatar"}}) {
                if (req.params.containsKey(f[0])) user.put(f[1], "sex".equals(f[1]) ? (Object) (long) req.intParam("sex", 0) : req.param(f[0]));
            }
            Map<String, Object> reply = ok(null);
            reply.put("msg", "修改成功");
            return reply;
        });
    }

    private static Map<String, Object> noData(Map<String, Object> reply) {
        reply.remove("data");
        return reply;
    }

    /** A new session for user; the answer is read whole as LoginSuccessBean (userid, token, data). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> register(StubBackend.Store store, StubBackend.Req req, boolean cUser) {
        if (store.find("users", "phone", req.param("phone")) != null) return fail(40071, "该手机号已注册");
        if (store.find("users", "nickname", req.param("proxyName")) != null) return fail(40070, "用户名已存在");
        if (req.param("oneClickLoginFlag").isEmpty() && !registerCodeValid(store, req)) return fail(40006, "验证码错误或已过期");
        store.table("smsCodes").remove(store.find("smsCodes", "phone", req.param("phone")));
        long userId = 10001;
        for (Map<String, Object> u : store.table("users")) userId = Math.max(userId, ((Number) u.get("userId")).longValue() + 1);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", userId);
        user.put("proxyId", String.valueOf(userId + 10000));
        user.put("phone", req.param("phone"));
        user.put("nickname", req.param("proxyName"));
        user.put("password", INITIAL_PASSWORD);
        user.put("payPassword", "");
        user.put("avatar", "");
        user.put("cProxyFlag", cUser);
        user.put("shopId", "");
        user.put("centerUserId", userId + 40000);
        user.put("cancelling", false);
        for (String key : new String[]{"name", "mx", "province", "city", "area"}) user.put(key, req.param(key));
        store.table("users").add(user);
        Map<String, Object> reply = signIn(store, user);
        ((Map<String, Object>) reply.get("data")).put("defaultLoginPwd", INITIAL_PASSWORD); // the registration dialogs tell it
        return reply;
    }

    /** Copies a notice's expected price, period (1..3) and SMS choice from the request, or names what is wrong. */
    private static String fillNotice(Map<String, Object> notice, StubBackend.Req req, double price) {
        double expect;
        try {
            expect = Double.parseDouble(req.param("expectPrice"));
        } catch (NumberFormatException e) {
            return "请输入期望价格";
        }
        if (expect <= 0 || expect >= price) return "期望价格须低于当前价格";
        int period = req.intParam("noticeTimeType", 0);
        if (period < 1 || period > 3) return "请选择通知时间";
        boolean sms = "1".equals(req.param("smsNoticeStatus"));
        if (sms && !req.param("smsNoticePhone").matches("1\\d{10}")) return "请输入正确号码格式";
        notice.put("expectPrice", expect);
        notice.put("noticeTimeType", period);
        notice.put("smsNoticeStatus", sms ? 1 : 0);
        notice.put("smsNoticePhone", sms ? req.param("smsNoticePhone") : "");
        return null;
    }

    private static boolean registerCodeValid(StubBackend.Store store, StubBackend.Req req) {
        Map<String, Object> issued = store.find("smsCodes", "phone", req.param("phone"));
        return issued != null && issued.get("code").equals(req.param("phoneCode")) && "0".equals(issued.get("type"))
                && System.currentTimeMillis() - (Long) issued.get("issuedAt") <= CODE_TTL_MS;
    }

    private static Map<String, Object> signIn(StubBackend.Store store, Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", token);
        session.put("userId", user.get("userId"));
        session.put("since", System.currentTimeMillis());
        store.table("sessions").add(session);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", String.valueOf(user.get("userId")));
        data.put("proxyId", user.get("proxyId"));
        data.put("nickName", user.get("nickname"));
        data.put("avatar", user.get("avatar"));
        data.put("mobilePhone", user.get("phone"));
        data.put("loginPwdFlag", !"".equals(user.get("password")));
        data.put("payPwdFlag", !"".equals(user.get("payPassword")));
        data.put("cProxyFlag", user.get("cProxyFlag"));
        data.put("shop_id", user.get("shopId"));
        data.put("centerUserId", user.get("centerUserId"));
        data.put("cancelIng", user.get("cancelling"));
        data.put("defaultLoginPwd", "");
        data.put("defaultPayPwd", "");
        data.put("timestamp", String.valueOf(session.get("since")));
        data.put("sign", "");
        Map<String, Object> reply = ok(data);
        reply.put("userid", String.valueOf(user.get("userId")));
        reply.put("token", token);
        return reply;
    }

    /** Compares currentVersion with the releases of platForm: the newest newer one, forced if any newer one is. */
    private static Map<String, Object> checkVersion(StubBackend.Store store, StubBackend.Req req) {
        String current = req.param("currentVersion");
        if (current.isEmpty()) return fail(40007, "缺少参数 currentVersion");
        String platform = req.param("platForm").isEmpty() ? "APP-ANDROID" : req.param("platForm");
        Map<String, Object> newest = null;
        boolean force = false;
        List<Map<String, Object>> releases = store.table("versions");
        for (Map<String, Object> r : releases) {
            String version = String.valueOf(r.get("version"));
            if (!platform.equals(r.get("platForm")) || compare(version, current) <= 0) continue;
            force |= Boolean.TRUE.equals(r.get("force"));
            if (newest == null || compare(version, String.valueOf(newest.get("version"))) > 0) newest = r;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isUpdate", newest == null ? 0 : 1);
        data.put("needUpdate", force ? 1 : 0);
        data.put("forceUpdate", force ? 1 : 0);
        data.put("updateVersion", newest == null ? current : newest.get("version"));
        data.put("updateNote", newest == null ? "" : newest.get("note"));
        data.put("downLoadUrl", newest == null ? "" : newest.get("downLoadUrl"));
        return ok(data);
    }

    /** Dotted versions compared part by part as numbers ("1.10.0" > "1.9.2"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
