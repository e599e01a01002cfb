// Stand-in back end, special-topic endpoints: a topic with its plates and each plate's goods, the goods
// of one plate when a plateId is given; the ranking: brands by their goods' orders, a brand's categories, and a
// brand's (or one category's) goods by orders, paged; the find-goods category tree. Tables: specialTopics (seeded, one
// row a topic with its plates), specialRanks (seeded, one row a goods with its brand, categories and order counts of 7 and 30 days),
// shopCategories (seeded, one row a top category with its two levels below); a plate's goods with their brand filter;
// the find-goods search by brand, sex, season and category (over searchGoods) and its filter options; the brochures
// (artBooks, seeded) and their PDFs.
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.nio.charset.StandardCharsets;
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

        // A brand's (or category's) goods by their orders of the period asked (days 30: ordercount30, else the 7 days' ordercount).
        backend.route("appapinew/queryRankByGoods.do", req -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : store.table("specialRanks")) {
                if (!req.param("brandName").isEmpty() && !req.param("brandName").equals(g.get("brandName"))) continue;
                String category = req.param("category");
                if (!category.isEmpty() && !category.equals(g.get("secondCategory")) && !category.equals(g.get("thirdCategory"))) continue;
                Map<String, Object> row = new LinkedHashMap<>(g);
                row.put("ordercount", "30".equals(req.param("days")) ? g.get("ordercount30") : g.get("ordercount"));
                goods.add(row);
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

        // A plate's goods with filters (the topic page's "more"): the filter groups of the plate's goods (brand by id,
        // category by cid, sex), then a page of them narrowed by the chosen keys of each group (bid, cid, sex).
        backend.route("appapinew/clientProductCateList.do", req -> {
            List<Object> groups = new ArrayList<>();
            for (String[] f : new String[][]{{"品牌", "brandId", "brandName"}, {"分类", "cid", "cname"}, {"性别", "sex", "sex"}}) {
                List<Object> options = new ArrayList<>();
                for (Map<String, Object> g : plateGoods(store, req)) {
                    Map<String, Object> o = Map.of("key", String.valueOf(g.get(f[1])), "name", String.valueOf(g.get(f[2])));
                    if (g.get(f[1]) != null && !options.contains(o)) options.add(o);
                }
                groups.add(Map.of("keyName", f[1], "label", f[0], "options", options));
            }
            return ok(groups);
        });

        backend.route("appapinew/clientProductList.do", req -> {
            Map<String, Object> query = StubBackend.Json.object(StubBackend.Json.parse(req.param("data")));
            Map<String, String> fields = Map.of("bid", "brandId", "cid", "cid", "sex", "sex");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : plateGoods(store, req)) {
                boolean keep = true;
                for (Object o : (List<?>) query.getOrDefault("productCateDtoList", List.of())) {
                    Map<String, Object> group = StubBackend.Json.object(o);
                    List<?> keys = (List<?>) group.getOrDefault("keys", List.of());
                    String field = fields.get(String.valueOf(group.get("keyName")));
                    if (field != null && !keys.isEmpty() && !keys.contains(String.valueOf(g.get(field)))) keep = false;
                }
                if (keep) rows.add(g);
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

        // The find-goods filter panel (团购查询): the brands, sexes and seasons of the goods, and each top category with
        // the names of the categories below it.
        backend.route("appapinew/groupFilterData.do", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (String[] f : new String[][]{{"brandArray", "brandName"}, {"sexArray", "sex"}, {"seasonArray", "season"}}) {
                List<Object> options = new ArrayList<>();
                for (Map<String, Object> g : store.table("searchGoods")) {
                    if (!options.contains(Map.of("value", g.get(f[1])))) options.add(Map.of("value", g.get(f[1])));
                }
                data.put(f[0], options);
            }
            List<Object> cates = new ArrayList<>();
            for (Map<String, Object> top : store.table("shopCategories")) {
                List<Object> names = new ArrayList<>();
                for (Object c : (List<?>) top.getOrDefault("children", List.of())) names.add(StubBackend.Json.object(c).get("name"));
                cates.add(Map.of("key", top.get("name"), "value", names));
            }
            data.put("cateArray", cates);
            return ok(data);
        });

        // Find-goods search from the category page: the goods of the chosen brands and sexes (comma lists), a page at a
        // time, in the search list's fields; the page numbers stand beside the envelope.
        backend.route("appapinew/Inventory/groupListNew.do", req -> {
            List<String> brands = req.param("brandArrStr").isEmpty() ? List.of() : List.of(req.param("brandArrStr").split(","));
            List<String> sexes = req.param("sexArrStr").isEmpty() ? List.of() : List.of(req.param("sexArrStr").split(","));
            List<String> seasons = req.param("seasonArrStr").isEmpty() ? List.of() : List.of(req.param("seasonArrStr").split(","));
            List<String> cates = req.param("cateArrStr").isEmpty() ? List.of() : List.of(req.param("cateArrStr").split(","));
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> g : store.table("searchGoods")) {
                if (!brands.isEmpty() && !brands.contains(String.valueOf(g.get("brandName")))) continue;
                if (!sexes.isEmpty() && !sexes.contains(String.valueOf(g.get("sex")))) continue;
                if (!seasons.isEmpty() && !seasons.contains(String.valueOf(g.get("season")))) continue;
                if (!cates.isEmpty() && GoodsDetailApi.categoryChain(store, g.get("cid")).stream().noneMatch(c -> cates.contains(String.valueOf(c.get("name"))))) continue;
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
            List<Map<String, Object>> books = new ArrayList<>();
            for (Map<String, Object> b : store.table("artBooks")) {
                Map<String, Object> book = new LinkedHashMap<>(b);
                book.put("artUrl", "http://" + req.host + b.get("artUrl"));
                books.add(book);
            }
            books.sort((a, b) -> String.valueOf(b.get("updatetime")).compareTo(String.valueOf(a.get("updatetime"))));
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", StubBackend.page(books, page, rows));
            data.put("currentPage", page);
            data.put("totalPage", Math.max(1, (books.size() + rows - 1) / rows));
            return ok(data);
        });

        // A brochure's PDF (the artUrl path of a seeded brochure): one page in the brochure's colour of its type.
        backend.raw("/pdf/", exchange -> {
            try {
                Map<String, Object> book = store.find("artBooks", "artUrl", exchange.getRequestURI().getPath());
                byte[] body = book == null ? "no such brochure".getBytes(StandardCharsets.UTF_8) : pdf("1".equals(book.get("type")) ? "0.2 0.5 0.8" : "0.9 0.5 0.1");
                exchange.getResponseHeaders().set("Content-Type", book == null ? "text/plain" : "application/pdf");
                exchange.sendResponseHeaders(book == null ? 404 : 200, body.length);
                exchange.getResponseBody().write(body);
            } finally {
                exchange.close();
            }
        });
    }

    /** A one-page PDF filled with one colour (r g b, 0..1). */
    private static byte[] pdf(String rgb) {
        String content = rgb + " rg 20 20 260 360 re f";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 5\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 5 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The goods of the plate named by the request's data (plate_id), each with its brand, category and sex from the goods table. */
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
                    Map<String, Object> named = store.find("searchGoods", "goodsNo", row.get("goodsNo"));
                    if (named != null) {
                        for (String k : new String[]{"brandName", "brandId", "cid", "sex"}) row.putIfAbsent(k, named.get(k));
                        row.put("cname", GoodsDetailApi.category(store, row.get("goodsNo")));
                    }
                    goods.add(row);
                }
            }
        }
        return goods;
    }
}
