// Stand-in back end, live-stream selection endpoints: the goods pool (filter options, a page of goods by keyword,
// brand, category and sex, a product's detail and sizes, putting it in the user's window) and the user's shelving and
// restocking requests (type 2 shelving, 1 restock; list by status and goods number, add, change, delete). Tables: liveGoods (seeded),
// liveRequirements (seeded; requests add, change or remove rows).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LiveApi {
    private LiveApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/liveStreamPool/productFilterItem.do", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sexList", distinct(store, "sex"));
            data.put("cnameList", distinct(store, "cname"));
            data.put("bnameList", distinct(store, "bname"));
            return ok(data);
        });

        // compositeQuery matches name, brand or goods number; "data" holds the page and the chosen filter keys.
        backend.route("appapinew/liveStreamPool/datalist.do", req -> {
            Map<String, Object> query = req.param("data").isEmpty() ? Map.of() : StubBackend.Json.object(StubBackend.Json.parse(req.param("data")));
            Map<String, Object> page = StubBackend.Json.object(query.getOrDefault("page", Map.of()));
            int size = Math.max(1, ((Number) page.getOrDefault("size", 20L)).intValue());
            int current = Math.max(1, ((Number) page.getOrDefault("page", 1L)).intValue());
            Map<String, String> fields = Map.of("品牌", "bname", "分类", "cname", "性别", "sex");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> g : store.table("liveGoods")) {
                String text = g.get("productName") + " " + g.get("bname") + " " + g.get("goodsNo");
                if (!text.contains(req.param("compositeQuery"))) continue;
                boolean keep = true;
                for (Object o : (List<?>) query.getOrDefault("productCateDtoList", List.of())) {
                    Map<String, Object> group = StubBackend.Json.object(o);
                    List<?> keys = (List<?>) group.getOrDefault("keys", List.of());
                    String field = fields.get(String.valueOf(group.get("keyName")));
                    if (field != null && !keys.isEmpty() && !keys.contains(g.get(field))) keep = false;
                }
                if (keep) hits.add(goods(g));
            }
            // The sort the screen chose (sortName as the app names the fields, sort asc or desc); "sort" keeps the pool's order.
            String sortKey = Map.of("live_stream_price", "liveStreamPrice", "brokerage", "brokerage", "brokerage_scale", "brokerageScale",
                    "sales30", "sales30", "season", "season").get(String.valueOf(query.get("sortName")));
            if (sortKey != null) {
                java.util.Comparator<Map<String, Object>> by = java.util.Comparator.comparing(g -> String.valueOf(g.get(sortKey)));
                if (!"season".equals(sortKey)) by = java.util.Comparator.comparingDouble(g -> ((Number) g.get(sortKey)).doubleValue());
                hits.sort("asc".equals(query.get("sort")) ? by : by.reversed());
            }
            Map<String, Object> reply = ok(StubBackend.page(hits, current, size));
            reply.put("currentPage", current);
            reply.put("totalPage", Math.max(1, (hits.size() + size - 1) / size));
            return reply;
        });

        backend.route("appapinew/liveStreamPool/productDetail.do", req -> {
            Map<String, Object> g = store.find("liveGoods", "id", req.param("pid"));
            if (g == null) return fail(45001, "商品不存在");
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("goods_no", g.get("goodsNo"));
            detail.put("bname", g.get("bname"));
            detail.put("cname", g.get("cname"));
            detail.put("sex", g.get("sex"));
            detail.put("season", g.get("season"));
            detail.put("market_price", g.get("marketPrice"));
            detail.put("pic_url", g.get("picUrl"));
            detail.put("descrp", g.get("descrp"));
            detail.put("pramsBeanList", List.of(Map.of("name", "货号", "value", g.get("goodsNo")), Map.of("name", "季节", "value", g.get("season"))));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("detail", goods(g));
            data.put("productDetail", detail);
            return ok(data);
        });

        backend.route("appapinew/liveStreamPool/sizeDetail.do", req -> {
            Map<String, Object> g = store.find("liveGoods", "id", req.param("pid"));
            return g == null ? fail(45001, "商品不存在") : ok(g.get("sizes"));
        });

        // Type 1: the goods went into the user's window (the goods carry a shelving request from then on).
        backend.route("appapinew/liveStreamPool/addWindow.do", req -> {
            Map<String, Object> g = store.find("liveGoods", "id", req.param("pid"));
            if (g == null) return fail(45001, "商品不存在");
            return ok(Map.of("type", 1));
        });

        // Newest first; status "" is every request (1 waiting, 3 handled, 2 rejected), goodsNo narrows by goods number.
        backend.route("appapinew/lsRequirement/datalist.do", req -> {
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> r : store.table("liveRequirements")) {
                if (!String.valueOf(r.get("userId")).equals(req.param("userid"))) continue;
                if (!req.param("status").isEmpty() && !req.param("status").equals(String.valueOf(r.get("status")))) continue;
                if (!String.valueOf(r.get("goodsNo")).contains(req.param("goodsNo"))) continue;
                mine.add(r);
            }
            mine.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
            Map<String, Object> reply = ok(StubBackend.page(mine, page, rows));
            reply.put("currentPage", page);
            reply.put("totalPage", Math.max(1, (mine.size() + rows - 1) / rows));
            return reply;
        });

        backend.route("appapinew/lsRequirement/add.do", req -> {
            Map<String, Object> g = store.find("liveGoods", "id", req.param("pid"));
            if (g == null) return fail(45001, "商品不存在");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", 1 + store.table("liveRequirements").stream().mapToLong(r -> ((Number) r.get("id")).longValue()).max().orElse(0));
            row.put("userId", Long.parseLong(req.param("userId")));
            row.put("pid", g.get("id"));
            row.put("goodsNo", g.get("goodsNo"));
            row.put("type", req.param("type"));
            row.put("typeName", "2".equals(req.param("type")) ? "上架" : "补货");
            row.put("status", 1);
            row.put("statusName", "待处理");
            row.put("remark", req.param("remark"));
            row.put("reply", "");
            row.put("picUrl", g.get("picUrl"));
            row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            row.put("handleTime", "");
            store.table("liveRequirements").add(row);
            return ok(row.get("id"));
        });

        backend.route("appapinew/lsRequirement/modify.do", req -> {
            Map<String, Object> r = store.find("liveRequirements", "id", req.param("id"));
            if (r == null) return fail(45002, "需求不存在");
            if (!req.param("remark").isEmpty()) r.put("remark", req.param("remark"));
            return ok(null);
        });

        backend.route("appapinew/lsRequirement/delete.do", req -> {
            Map<String, Object> r = store.find("liveRequirements", "id", req.param("id"));
            if (r == null) return fail(45002, "需求不存在");
            store.table("liveRequirements").remove(r);
            return ok(null);
        });
    }

    /** A pool row as the goods list shows it (without its sizes). */
    private static Map<String, Object> goods(Map<String, Object> g) {
        Map<String, Object> out = new LinkedHashMap<>(g);
        out.remove("sizes");
        return out;
    }

    private static List<Object> distinct(StubBackend.Store store, String key) {
        List<Object> values = new ArrayList<>();
        for (Map<String, Object> g : store.table("liveGoods")) {
            if (!values.contains(g.get(key))) values.add(g.get(key));
        }
        return values;
    }
}
