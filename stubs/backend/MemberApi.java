// Stand-in back end, points mall endpoints: point totals, the goods list with its filters, goods detail,
// exchange (points and stock change, a redeem record is written), redeem records, the daily sign-in with its calendar, the
// tasks (a timed task is recorded when started and earns its points once reported finished), the points ledger by month, the points ranking and the hot goods of this month, quarter and year.
// The wealth code: rules and tabs, category buttons, filters read off the stored goods, the goods by page (filtered,
// sorted, with their discount) and a goods's warehouses with their discount.
// Tables: products, pointRecords, memberTasks, wealthTabs, wealthButtons, wealthGoods (seeded), redeemRecords, taskRecords (built at run time).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MemberApi {
    private static final int SIGN_POINTS = 10;

    private MemberApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;
        wealthCode(backend, store);

        backend.authed("appapinew/memberPoint/indexTotalPoint.do", (req, user) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            long current = 0, today = 0, exchanged = 0;
            for (Map<String, Object> r : records(store, user)) {
                long p = num(r.get("point"));
                current += p;
                if (p < 0) exchanged -= p;
                else if (String.valueOf(r.get("time")).startsWith(LocalDate.now().toString())) today += p;
            }
            data.put("currentPoint", current);
            data.put("exchangePoint", exchanged);
            data.put("freezePoint", 0);
            data.put("growValue", current + exchanged);
            data.put("todayPoint", today);
            return ok(data);
        });

        // The points mall's rules as rich text: the daily sign-in and each task with its points (memberTasks).
        backend.authed("appapinew/membercenter/getMemberActivityExplain.do", (req, user) -> {
            StringBuilder html = new StringBuilder("<p>每日签到可获得" + SIGN_POINTS + "积分。</p>");
            for (Map<String, Object> t : store.table("memberTasks")) {
                html.append("<p>").append(t.get("taskTypeName")).append("：").append(t.get("taskName")).append("，")
                        .append(t.get("taskDesc")).append("，奖励").append(t.get("rewardPoint")).append("积分。</p>");
            }
            html.append("<p>积分可在积分商城兑换精选实物与服务权益，兑换后积分不退还。</p>");
            return ok(html.toString());
        });

        // data: {page, rows, flag (only what the points cover), sort/order ("point", asc|desc), cid}
        backend.authed("appapinew/membercenter/getProductPreList.do", (req, user) -> {
            Map<String, Object> q = query(req);
            long points = points(store, user);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : store.table("products")) {
                if (Boolean.parseBoolean(String.valueOf(q.get("flag"))) && num(p.get("exchangePoints")) > points) continue;
                String cid = String.valueOf(q.getOrDefault("cid", ""));
                if (!cid.isEmpty() && !cid.equals(String.valueOf(p.get("cid")))) continue;
                rows.add(product(p, points));
            }
            String order = String.valueOf(q.getOrDefault("order", ""));
            if (!order.isEmpty()) {
                Comparator<Map<String, Object>> byPoints = Comparator.comparingLong(p -> num(p.get("exchangePoints")));
                rows.sort("desc".equals(order) ? byPoints.reversed() : byPoints);
            }
            return ok(page(rows, q));
        });

        backend.authed("appapinew/membercenter/getProductInfo.do", (req, user) -> {
            Map<String, Object> p = store.find("products", "goodsNo", query(req).get("goodsNo"));
            return p == null ? fail(41001, "商品不存在") : ok(product(p, points(store, user)));
        });

        // data: {goodsNo, goodsType, count, size, postId, remark, and the delivery address: name, phone, province, city, area, address}
        backend.authed("appapinew/membercenter/exchangeProduct.do", (req, user) -> {
            Map<String, Object> q = query(req);
            Map<String, Object> p = store.find("products", "goodsNo", q.get("goodsNo"));
            if (p == null) return fail(41001, "商品不存在");
            long count = Math.max(1, num(q.getOrDefault("count", 1L)));
            long cost = num(p.get("exchangePoints")) * count;
            if (num(p.get("canExchangeNum")) < count) return fail(41002, "库存不足");
            if (points(store, user) < cost) return fail(41003, "积分不足");
            p.put("canExchangeNum", num(p.get("canExchangeNum")) - count);
            p.put("exchangedNum", num(p.get("exchangedNum")) + count);
            for (Object s : (List<?>) p.getOrDefault("sizeJsonArr", new ArrayList<>())) {
                @SuppressWarnings("unchecked") Map<String, Object> size = (Map<String, Object>) s;
                if (String.valueOf(size.get("size")).equals(String.valueOf(q.get("size")))) size.put("num", num(size.get("num")) - count);
            }
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            Map<String, Object> spend = new LinkedHashMap<>();
            spend.put("userId", user.get("userId"));
            spend.put("point", -cost);
            spend.put("time", now);
            spend.put("title", "兑换" + p.get("name"));
            store.table("pointRecords").add(spend);
            Map<String, Object> record = new LinkedHashMap<>();
            long orderId = 900000 + store.table("redeemRecords").size() + 1;
            record.put("userId", user.get("userId"));
            record.put("orderId", orderId);
            record.put("orderIdStr", String.valueOf(orderId));
            record.put("goodsNo", p.get("goodsNo"));
            record.put("productId", p.get("id"));
            record.put("productName", p.get("name"));
            record.put("picUrl", p.get("picUrl"));
            record.put("price", p.get("price"));
            record.put("goodsType", p.get("cid"));
            record.put("count", count);
            record.put("size", q.getOrDefault("size", ""));
            record.put("remark", q.getOrDefault("remark", ""));
            for (String k : new String[]{"name", "phone", "province", "city", "area", "address"}) record.put(k, q.getOrDefault(k, ""));
            record.put("exchangePoint", cost);
            record.put("currentPoint", points(store, user));
            record.put("exchangeTime", now);
            record.put("exchangeStatus", 0);
            store.table("redeemRecords").add(record);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("resUrl", p.getOrDefault("resUrl", ""));
            data.put("resFileType", p.getOrDefault("resFileType", ""));
            return ok(data);
        });

        backend.authed("appapinew/membercenter/getOrderListPre.do", (req, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : store.table("redeemRecords")) {
                if (String.valueOf(user.get("userId")).equals(String.valueOf(r.get("userId")))) rows.add(0, r);
            }
            return ok(page(rows, query(req)));
        });

        // Signing in earns SIGN_POINTS once a day; the answer is the points earned.
        backend.authed("appapinew/memberPoint/taskPoint.do", (req, user) -> {
            String today = LocalDate.now().toString();
            for (Map<String, Object> r : records(store, user)) {
                if ("sign".equals(r.get("type")) && String.valueOf(r.get("time")).startsWith(today)) return fail(41004, "今日已签到");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.get("userId"));
            row.put("point", (long) SIGN_POINTS);
            row.put("type", "sign");
            row.put("title", "每日签到");
            row.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            store.table("pointRecords").add(row);
            return ok(SIGN_POINTS);
        });
        // The sign-in calendar of one month (date "yyyy-MM"), in whole weeks from Monday: each day with its points, signed (status 1) and today (isToday
        // 1) or still to come (2), the run of days signed up to today, tomorrow's points and the balance.
        backend.authed("appapinew/memberPoint/queryMoreCalendarInfo.do", (req, user) -> {
            LocalDate today = LocalDate.now();
            java.util.Set<String> signed = new java.util.HashSet<>();
            for (Map<String, Object> r : records(store, user)) {
                if ("sign".equals(r.get("type"))) signed.add(String.valueOf(r.get("time")).substring(0, 10));
            }
            LocalDate first = LocalDate.parse(req.param("date") + "-01");
            // Whole weeks, Monday to Sunday, as the page's seven columns (一 .. 日) and its week strip lay them out: the
            // month's first week starts with the last days of the month before, its last week ends with the next's.
            LocalDate last = first.plusMonths(1).minusDays(1);
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate d = first.minusDays(first.getDayOfWeek().getValue() - 1); !d.isAfter(last.plusDays(7 - last.getDayOfWeek().getValue())); d = d.plusDays(1)) {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("date", d.toString());
                day.put("point", SIGN_POINTS);
                day.put("status", signed.contains(d.toString()) ? 1 : 0);
                day.put("isToday", d.equals(today) ? 1 : d.isAfter(today) ? 2 : 0);
                days.add(day);
            }
            int run = 0;
            for (LocalDate d = signed.contains(today.toString()) ? today : today.minusDays(1); signed.contains(d.toString()); d = d.minusDays(1)) run++;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("signDays", run);
            data.put("nextDayPoint", SIGN_POINTS);
            data.put("currentPoint", points(store, user));
            data.put("pointDesc", "每日签到可获得" + SIGN_POINTS + "积分");
            data.put("moreInfo", days);
            return ok(data);
        });
        // The tasks by module (memberTasks), each done (completeStatus 1) once the user earned its points today.
        backend.authed("appapinew/membercenter/dataTaskList.do", (req, user) -> {
            Map<Object, Map<String, Object>> modules = new LinkedHashMap<>();
            for (Map<String, Object> t : store.table("memberTasks")) {
                Map<String, Object> module = modules.computeIfAbsent(t.get("taskModule"), k -> new LinkedHashMap<>(Map.of(
                        "taskModule", k, "taskTypeName", t.get("taskTypeName"), "list", new ArrayList<>())));
                Map<String, Object> task = new LinkedHashMap<>(t);
                task.put("completeStatus", doneToday(store, user, t.get("id")) ? 1 : 0);
                @SuppressWarnings("unchecked") List<Object> list = (List<Object>) module.get("list");
                list.add(task);
            }
            return ok(new ArrayList<>(modules.values()));
        });
        // A timed task (memberTasks "scanTime" seconds): starting it records it (taskRecords); the app reports it finished
        // with the record's id, which earns the task's points once a day; its status is then 1.
        backend.authed("appapinew/membercenter/addMemberPointTaskRecords.do", (req, user) -> {
            Map<String, Object> task = store.find("memberTasks", "id", req.param("id"));
            if (task == null) return fail(41005, "任务不存在");
            if (doneToday(store, user, task.get("id"))) return fail(41006, "今日任务已完成");
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", (long) store.table("taskRecords").size() + 1);
            record.put("taskId", task.get("id"));
            record.put("userId", user.get("userId"));
            record.put("scanTime", task.getOrDefault("scanTime", 15L));
            record.put("point", Long.parseLong(String.valueOf(task.get("rewardPoint"))));
            store.table("taskRecords").add(record);
            return ok(record);
        });
        backend.authed("appapinew/membercenter/completeMemberPointTaskRecords.do", (req, user) -> {
            Map<String, Object> record = store.find("taskRecords", "id", req.param("id"));
            if (record == null || !String.valueOf(user.get("userId")).equals(String.valueOf(record.get("userId")))) return fail(41005, "任务不存在");
            if (doneToday(store, user, record.get("taskId"))) return fail(41006, "今日任务已完成");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.get("userId"));
            row.put("point", record.get("point"));
            row.put("type", "task");
            row.put("title", store.find("memberTasks", "id", record.get("taskId")).get("taskName"));
            row.put("taskId", record.get("taskId"));
            row.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            store.table("pointRecords").add(row);
            return ok(record.get("point"));
        });
        backend.authed("appapinew/membercenter/dataTaskListOneCompleteStatus.do", (req, user) ->
                ok(doneToday(store, user, req.param("explainId")) ? 1 : 0));
        // 积分收支明细 (queryFenXiaoDetail): the user's point records by month, newest first, with the month's in and out.
        backend.authed("appapinew/memberPoint/queryFenXiaoDetail.do", (req, user) -> {
            Map<String, Map<String, Object>> months = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (Map<String, Object> r : records(store, user)) {
                String time = String.valueOf(r.get("time"));
                Map<String, Object> m = months.computeIfAbsent(time.substring(0, 7), k -> new LinkedHashMap<>(Map.of(
                        "monthKey", k, "inPoint", 0L, "outPoint", 0L, "monthValues", new ArrayList<>())));
                long p = num(r.get("point"));
                m.put(p < 0 ? "outPoint" : "inPoint", num(m.get(p < 0 ? "outPoint" : "inPoint")) + Math.abs(p));
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("createTime", time);
                v.put("point", p);
                v.put("unit", (p > 0 ? "+" : "") + p);
                v.put("remark", r.get("title"));
                v.put("type", r.get("type"));
                v.put("userId", user.get("userId"));
                @SuppressWarnings("unchecked") List<Object> values = (List<Object>) m.get("monthValues");
                values.add(0, v);
            }
            return ok(new ArrayList<>(months.values()));
        });

        // 积分排行 (getFxPointRankList): this month's, quarter's and year's ranking of the points users earned.
        backend.authed("appapinew/membercenter/getFxPointRankList.do", (req, user) -> {
            List<Map<String, Object>> lists = new ArrayList<>();
            for (String since : periods()) {
                List<Map<String, Object>> datas = new ArrayList<>();
                for (Map<String, Object> u : store.table("users")) {
                    long earned = 0;
                    for (Map<String, Object> r : records(store, u)) {
                        if (num(r.get("point")) > 0 && String.valueOf(r.get("time")).compareTo(since) >= 0) earned += num(r.get("point"));
                    }
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("userId", u.get("userId"));
                    d.put("userName", u.get("nickname"));
                    d.put("monthPoint", earned);
                    d.put("quarterPoint", earned);
                    d.put("yearPoint", earned);
                    if (earned > 0) datas.add(d);
                }
                datas.sort(Comparator.comparingLong((Map<String, Object> d) -> num(d.get("monthPoint"))).reversed());
                int now = 0;
                for (int i = 0; i < datas.size(); i++) if (String.valueOf(user.get("userId")).equals(String.valueOf(datas.get(i).get("userId")))) now = i + 1;
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("currentPoint", points(store, user));
                list.put("datas", datas);
                list.put("nowRank", now);
                list.put("updateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                lists.add(list);
            }
            return ok(lists);
        });

        // 热门浏览 (getFxHotRankList): this month's, quarter's and year's points-mall goods, the most exchanged first.
        backend.authed("appapinew/membercenter/getFxHotRankList.do", (req, user) -> {
            List<Map<String, Object>> lists = new ArrayList<>();
            for (String since : periods()) {
                List<Map<String, Object>> datas = new ArrayList<>();
                Map<Object, Long> exchanged = new java.util.HashMap<>();
                for (Map<String, Object> r : store.table("redeemRecords")) {
                    if (String.valueOf(r.get("exchangeTime")).compareTo(since) >= 0) exchanged.merge(r.get("goodsNo"), num(r.get("count")), Long::sum);
                }
                for (Map<String, Object> p : store.table("products")) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    for (String k : new String[]{"goodsNo", "picUrl", "exchangePoints", "name"}) d.put(k, p.get(k));
                    datas.add(d);
                }
                datas.sort(Comparator.comparingLong((Map<String, Object> d) -> exchanged.getOrDefault(d.get("goodsNo"), 0L)).reversed());
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("datas", datas);
                list.put("statisticTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                lists.add(list);
            }
            return ok(lists);
        });
    }

    /** The starts of this month, this quarter and this year, as record times compare. */
    private static List<String> periods() {
        LocalDate today = LocalDate.now();
        return List.of(today.withDayOfMonth(1).toString(), today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).toString(),
                today.withDayOfYear(1).toString());
    }

    private static List<Map<String, Object>> records(StubBackend.Store store, Map<String, Object> user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : store.table("pointRecords")) {
            if (String.valueOf(user.get("userId")).equals(String.valueOf(r.get("userId")))) rows.add(r);
        }
        return rows;
    }

    /** Whether the user earned the task's points today. */
    private static boolean doneToday(StubBackend.Store store, Map<String, Object> user, Object taskId) {
        for (Map<String, Object> r : records(store, user)) {
            if (String.valueOf(taskId).equals(String.valueOf(r.get("taskId"))) && String.valueOf(r.get("time")).startsWith(LocalDate.now().toString())) return true;
        }
        return false;
    }

    private static long points(StubBackend.Store store, Map<String, Object> user) {
        long sum = 0;
        for (Map<String, Object> r : records(store, user)) sum += num(r.get("point"));
        return sum;
    }

    /** The request's "data" JSON object (the app sends its query there), else the plain params. */
    private static Map<String, Object> query(StubBackend.Req req) {
        String data = req.param("data");
        return data.startsWith("{") ? StubBackend.Json.object(StubBackend.Json.parse(data)) : req.params;
    }

    private static Map<String, Object> product(Map<String, Object> p, long userPoints) {
        Map<String, Object> m = new LinkedHashMap<>(p);
        m.put("userPoints", userPoints);
        return m;
    }

    /** MemberPageListBean: one page of rows (page from 1) with the paging counts. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> q) {
        long page = Math.max(1, num(q.getOrDefault("page", 1L)));
        long size = Math.max(1, num(q.getOrDefault("rows", 10L)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current", page);
        m.put("size", size);
        m.put("total", rows.size());
        m.put("pages", (rows.size() + size - 1) / size);
        m.put("records", StubBackend.page(rows, (int) page, (int) size));
        return m;
    }

    private static void wealthCode(StubBackend backend, StubBackend.Store store) {
        backend.authed("appapinew/wealthcode/queryRuleAndVersion.do", (req, user) -> {
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("ruleMsg", "按平台与货号推荐利润款，利润为预估值");
            rule.put("newOldFlagV2", 1);
            return ok(rule);
        });
        backend.authed("appapinew/wealthcode/queryWealthCodeTebList.do", (req, user) -> ok(store.table("wealthTabs")));
        backend.authed("appapinew/wealthcode/queryWealthCodeButton.do", (req, user) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("wealthCodeButtonVoList", store.table("wealthButtons"));
            return ok(data);
        });
        // One group per code, its options the distinct values among the tab's goods.
        backend.authed("appapinew/wealthcode/queryWealthCodeFilter.do", (req, user) -> {
            List<Object> groups = new ArrayList<>();
            for (String[] g : new String[][]{{"brand", "品牌"}, {"season", "季节"}}) {
                List<Object> options = new ArrayList<>();
                List<Object> seen = new ArrayList<>();
                for (Map<String, Object> goods : wealthGoods(store, req)) {
                    Object v = goods.get(g[0]);
                    if (seen.contains(v)) continue;
                    seen.add(v);
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("id", v);
                    o.put("name", v);
                    options.add(o);
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("code", g[0]);
                group.put("name", g[1]);
                group.put("dataArray", options);
                groups.add(group);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("filter", groups);
            return ok(data);
        });
        // Filter codes carry comma-joined option ids; buttonId narrows to a category button (10 is all).
        backend.authed("appapinew/wealthcode/queryWealthCodeByPage.do", (req, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            long days = "1".equals(req.param("weekOrMonthSales")) ? 7 : 30;
            for (Map<String, Object> goods : wealthGoods(store, req)) {
                long button = num(req.param("buttonId"));
                if (button > 0 && button != 10 && button != num(goods.get("buttonId"))) continue;
                if (!matches(goods, req, "brand") || !matches(goods, req, "season")) continue;
                Map<String, Object> row = new LinkedHashMap<>(goods);
                row.remove("warehouses");
                row.put("title", goods.get("productName")); // the row's name
                row.put("vipDiscount", discount(goods.get("proxyPrice"), goods.get("marketPrice")));
                List<Object> vos = new ArrayList<>();
                long sold = 0;
                for (Object w : (List<?>) goods.get("warehouses")) {
                    Map<String, Object> vo = new LinkedHashMap<>(StubBackend.Json.object(w));
                    vo.put("goodsNo", goods.get("goodsNo"));
                    vo.put("vipDiscount", discount(vo.get("proxyPrice"), goods.get("marketPrice")));
                    // The warehouse's sales in the days asked (weekOrMonthSales 1: 7 days, else 30).
                    vo.put("saleDay", days);
                    vo.put("saleNum", vo.remove("saleNum" + days));
                    vo.remove("saleNum" + (days == 7 ? 30 : 7));
                    sold += num(vo.get("saleNum"));
                    vos.add(vo);
                }
                row.put("saleNum", sold);
                row.put("wealthCodeListWarehouseVoList", vos);
                rows.add(row);
            }
            String sortKey = Map.of("profit", "proxyPrice", "saleNum", "saleNum", "price", "proxyPrice").get(req.param("sortName"));
            if (sortKey != null) {
                Comparator<Map<String, Object>> by = Comparator.comparingDouble(r -> Double.parseDouble(String.valueOf(r.get(sortKey))));
                rows.sort("desc".equals(req.param("sort")) ? by.reversed() : by);
            }
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("page", req.param("pageNo"));
            q.put("rows", 10L);
            Map<String, Object> page = page(rows, q);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pageNo", page.get("current"));
            data.put("totalPage", page.get("pages"));
            data.put("resultList", page.get("records"));
            return ok(data);
        });
        // The goods's warehouses with the price after the member discount (proxy price against the market price).
        backend.authed("appapinew/wealthcode/queryWealthCodePriceDiscount.do", (req, user) -> {
            Map<String, Object> goods = store.find("wealthGoods", "goodsNo", req.param("goodsNo"));
            if (goods == null) return fail(40040, "商品不存在");
            List<Object> vos = new ArrayList<>();
            for (Object w : (List<?>) goods.get("warehouses")) {
                Map<String, Object> vo = new LinkedHashMap<>(StubBackend.Json.object(w));
                double price = Double.parseDouble(String.valueOf(vo.get("proxyPrice")));
                vo.put("goodsNo", goods.get("goodsNo"));
                vo.put("warehousePrice", price);
                vo.put("discount", discount(price, goods.get("marketPrice")));
                vos.add(vo);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goodsNo", goods.get("goodsNo"));
            data.put("wealthCodeListWarehouseVoList", vos);
            return ok(data);
        });
    }

    /** A price against the market price, in tenths (5.6 for 389 of 699). */
    private static double discount(Object price, Object market) {
        return Math.round(Double.parseDouble(String.valueOf(price)) * 100 / Double.parseDouble(String.valueOf(market))) / 10.0;
    }

    /** The goods of the request's tab (appManifestId). */
    private static List<Map<String, Object>> wealthGoods(StubBackend.Store store, StubBackend.Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : store.table("wealthGoods")) {
            if (String.valueOf(g.get("appManifestId")).equals(req.param("appManifestId"))) list.add(g);
        }
        return list;
    }

    private static boolean matches(Map<String, Object> goods, StubBackend.Req req, String code) {
        String chosen = req.param(code);
        return chosen.isEmpty() || List.of(chosen.split(",")).contains(String.valueOf(goods.get(code)));
    }

    private static long num(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return Long.parseLong(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
