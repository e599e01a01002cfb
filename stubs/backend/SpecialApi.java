// Stand-in back end, special-topic endpoints (issue 24): a topic with its plates and each plate's goods, the goods
// of one plate when a plateId is given; the ranking: brands by their goods' orders, a brand's categories, and a
// brand's (or one category's) goods by orders, paged; the find-goods category tree. Tables: specialTopics (seeded, one
// row a topic with its plates), specialRanks (seeded, one row a goods with its brand, categories and order count),
// shopCategories (seeded, one row a top category with its two levels below); a plate's goods with their brand filter;
// the find-goods search by brand and sex (over searchGoods); the brochures (artBooks, seeded).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SpecialApi {
    private SpecialApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/queryProductByTopicPlate.do", req -> {
            Map<String, Object> topic = store.find("specialTopics", "id", req.param("topic_id"));
            if (topic == null) return fail(40411, "专题不存在");
            Map<String, Object> shown = new LinkedHashMap<>(topic);
            String plateId = req.param("plateId");
            if (!plateId.isEmpty()) {
                List<Object> plates = new ArrayList<>();
                for (Object p : (List<Object>) topic.get("plateList")) {
                    if (plateId.equals(String.valueOf(((Map<String, Object>) p).get("id")))) plates.add(p);
                }
                shown.put("plateList", plates);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("topicBean", shown);
            return ok(data);
        });

        backend.route("appapinew/queryRankByBrand.do", req -> {
            Map<String, Long> orders = new LinkedHashMap<>();
            for (Map<String, Object> g : store.table("specialRanks")) {
                orders.merge(String.valueOf(g.get("brandName")), Long.parseLong(String.valueOf(g.get("ordercount"))), Long::sum);
            }
            List<Map<String, Object>> brands = new ArrayList<>();
            orders.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
                Map<String, Object> brand = new LinkedHashMap<>();
                brand.put("brandName", e.getKey());
                brand.put("orderCount", String.valueOf(e.getValue()));
                brands.add(brand);
            });
            return ok(brands);
        });

        backend.route("appapinew/queryCategory.do", req -> {
            Map<String, List<Object>> thirds = new LinkedHashMap<>();
            for (Map<String, Object> g : store.table("specialRanks")) {
                if (!req.param("brandName").equals(g.get("brandName"))) continue;
                List<Object> third = thirds.computeIfAbsent(String.valueOf(g.get("secondCategory")), k -> new ArrayList<>());
                if (!third.contains(g.get("thirdCategory"))) third.add(g.get("thirdCategory"));
            }
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : thirds.entrySet()) {
                Map<String, Object> category = new LinkedHashMap<>();
                category.put("secondCategory", e.getKey());
                category.put("thirdCategory", e.getValue());
                categories.add(category);
            }
            return ok(categories);
        });

        backend.route("appapinew/queryRankByGoods.do", req -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : store.table("specialRanks")) {
                if (!req.param("brandName").isEmpty() && !req.param("brandName").equals(g.get("brandName"))) continue;
                String category = req.param("category");
                if (!category.isEmpty() && !category.equals(g.get("secondCategory")) && !category.equals(g.get("thirdCategory"))) continue;
                goods.add(g);
            }
            goods.sort((a, b) -> Long.compare(Long.parseLong(String.valueOf(b.get("ordercount"))), Long.parseLong(String.valueOf(a.get("ordercount")))));
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("size", 20));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goodList", StubBackend.page(goods, page, size));
            data.put("totalPage", (goods.size() + size - 1) / size);
            data.put("page", page);
            return ok(data);
        });

        backend.route("appnew/new/getShopCategory.do", req -> ok(store.table("shopCategories")));

        // A plate's goods with filters (the topic page's "more"): the filter groups of the plate's goods, then a page
        // of them narrowed by the chosen brands.
        backend.route("appapinew/clientProductCateList.do", req -> {
            List<Object> options = new ArrayList<>();
            for (Map<String, Object> g : plateGoods(store, req)) {
                Map<String, Object> o = Map.of("key", String.valueOf(g.getOrDefault("brandName", "")), "name", String.valueOf(g.getOrDefault("brandName", "")));
                if (!options.contains(o)) options.add(o);
            }
            return ok(List.of(Map.of("keyName", "品牌", "label", "品牌", "options", options)));
        });

        backend.route("appapinew/clientProductList.do", req -> {
            Map<String, Object> query = StubBackend.Json.object(StubBackend.Json.parse(req.param("data")));
            List<?> brands = List.of();
            for (Object o : (List<?>) query.getOrDefault("productCateDtoList", List.of())) {
                Map<String, Object> group = StubBackend.Json.object(o);
                if ("品牌".equals(group.get("keyName")) || "brand".equals(group.get("keyName"))) brands = (List<?>) group.getOrDefault("keys", List.of());
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : plateGoods(store, req)) {
                if (brands.isEmpty() || brands.contains(g.get("brandName"))) rows.add(g);
            }
            Map<String, Object> page = StubBackend.Json.object(query.getOrDefault("page", Map.of()));
            int size = Math.max(1, ((Number) page.getOrDefault("size", 20L)).intValue());
            int current = Math.max(1, ((Number) page.getOrDefault("page", 1L)).intValue());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", StubBackend.page(rows, current, size));
            data.put("currentPage", current);
            data.put("totalPage", Math.max(1, (rows.size() + size - 1) / size));
            return ok(data);
        });

        // Find-goods search from the category page: the goods of the chosen brands and sexes (comma lists), a page at a
        // time, in the search list's fields; the page numbers stand beside the envelope.
        backend.route("appapinew/Inventory/groupListNew.do", req -> {
            List<String> brands = req.param("brandArrStr").isEmpty() ? List.of() : List.of(req.param("brandArrStr").split(","));
            List<String> sexes = req.param("sexArrStr").isEmpty() ? List.of() : List.of(req.param("sexArrStr").split(","));
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> g : store.table("searchGoods")) {
                if (!brands.isEmpty() && !brands.contains(String.valueOf(g.get("brandName")))) continue;
                if (!sexes.isEmpty() && !sexes.contains(String.valueOf(g.get("sex")))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("goods_no", g.get("goodsNo"));
                row.put("bname", g.get("brandName"));
                row.put("sex", g.get("sex"));
                row.put("season", g.get("season"));
                row.put("appProductTitle", g.get("title"));
                row.put("appProductProxyPrice", g.get("proxyPrice"));
                row.put("market_price", g.get("marketPrice"));
                row.put("appProductDiscount", g.get("discount"));
                row.put("appSales30", g.get("monthOrderNum"));
                row.put("pic_url", g.get("picPath"));
                hits.add(row);
            }
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 20));
            Map<String, Object> reply = ok(StubBackend.page(hits, page, rows));
            reply.put("currentPage", page);
            reply.put("totalPage", Math.max(1, (hits.size() + rows - 1) / rows));
            return reply;
        });

        // The brochures (PDF), newest first, a page at a time.
        backend.route("appapinew/homedecoration/queryArtBook.do", req -> {
            List<Map<String, Object>> books = new ArrayList<>(store.table("artBooks"));
            books.sort((a, b) -> String.valueOf(b.get("updatetime")).compareTo(String.valueOf(a.get("updatetime"))));
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", StubBackend.page(books, page, rows));
            data.put("currentPage", page);
            data.put("totalPage", Math.max(1, (books.size() + rows - 1) / rows));
            return ok(data);
        });
    }

    /** The goods of the plate named by the request's data (plate_id), each with its brand. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> plateGoods(StubBackend.Store store, StubBackend.Req req) {
        Map<String, Object> query = StubBackend.Json.object(StubBackend.Json.parse(req.param("data")));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> topic : store.table("specialTopics")) {
            for (Object p : (List<Object>) topic.get("plateList")) {
                Map<String, Object> plate = (Map<String, Object>) p;
                if (!String.valueOf(plate.get("id")).equals(String.valueOf(query.get("plate_id")))) continue;
                for (Object g : (List<Object>) plate.get("productList")) {
                    Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) g);
                    row.putIfAbsent("productName", row.get("title"));
                    goods.add(row);
                }
            }
        }
        return goods;
    }
}
