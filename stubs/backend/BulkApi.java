// Stand-in back end, bulk-goods endpoints: the bulk goods list with its filters (brand, keyword, sex,
// season, top category), sorted and paged, and the filter options the goods on offer give; the cart's piece counts per shop
// type (the bulk cart: the user's cart rows of shop 1, which GroupApi's addCar.do writes for a bulk add and its
// getProductByCar.do lists; the common goods, presale, alliance and group carts likewise). Tables:
// bulkGoods (seeded), carts.
package backend;

import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BulkApi {
    private BulkApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/bulkProduct/queryByList.do", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            String keyword = req.param("goods_no");
            for (Map<String, Object> g : store.table("bulkGoods")) {
                if (!req.param("bid").isEmpty() && !req.param("bid").equals(String.valueOf(g.get("bid")))) continue;
                if (!keyword.isEmpty() && !String.valueOf(g.get("goods_no")).contains(keyword)
                        && !String.valueOf(g.get("goodName")).contains(keyword)) continue;
                if (!oneOf(req.param("sexStr"), g.get("sex")) || !oneOf(req.param("seasonStr"), g.get("season"))) continue;
                if (!req.param("topCname").isEmpty() && !req.param("topCname").equals(g.get("topCname"))) continue;
                found.add(g);
            }
            String sort = req.param("sort");
            if (!sort.isEmpty()) {
                Comparator<Map<String, Object>> by = Comparator.comparingDouble(g -> Double.parseDouble(String.valueOf(g.get(
                        sort.contains("zhekou") || sort.contains("discount") ? "discount" : "proxyPrice"))));
                found.sort("desc".equals(req.param("order")) ? by.reversed() : by);
            }
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 20));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("currentPage", page);
            data.put("total", found.size());
            data.put("rows", StubBackend.page(found, page, rows));
            return ok(data);
        });

        // The pieces of the user's cart per shop type (shop, none: 0), under the names the cart tabs read their counts by.
        backend.route("appapinew/productAndBulkCount.do", req -> {
            long[] pieces = new long[5];
            for (Map<String, Object> row : store.table("carts")) {
                if (!req.param("userId").equals(String.valueOf(row.get("userId")))) continue;
                int shop = row.get("shop") == null ? 0 : ((Number) row.get("shop")).intValue();
                if (shop < pieces.length) pieces[shop] += ((Number) row.get("number")).longValue();
            }
            return ok(Map.of("productTotalCount", pieces[0], "bulkProductTotalCount", pieces[1], "preSaleProductTotalCount", pieces[2],
                    "jxProductTotalCount", pieces[3], "groupBuyCarCount", pieces[4]));
        });

        // Each option once, in the order the goods give them: brands by id, sexes, top categories and seasons by name.
        backend.route("appapinew/getBulkCate.do", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("brandArray", options(store, "bid", "bname"));
            data.put("sexArray", options(store, "sex", "sex"));
            data.put("cateArray", options(store, "topCname", "topCname"));
            data.put("seasonArray", options(store, "season", "season"));
            return ok(data);
        });
    }

    /** An empty choice lets everything through; otherwise the value is one of the comma-separated choices. */
    private static boolean oneOf(String choices, Object value) {
        return choices.isEmpty() || Arrays.asList(choices.split(",")).contains(String.valueOf(value));
    }

    private static List<Map<String, Object>> options(StubBackend.Store store, String keyField, String labelField) {
        Map<String, Map<String, Object>> seen = new LinkedHashMap<>();
        for (Map<String, Object> g : store.table("bulkGoods")) {
            String key = String.valueOf(g.get(keyField));
            if (seen.containsKey(key)) continue;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("key", key);
            o.put("value", String.valueOf(g.get(labelField)));
            o.put("label", String.valueOf(g.get(labelField)));
            o.put("cname", String.valueOf(g.get(labelField)));
            seen.put(key, o);
        }
        return new ArrayList<>(seen.values());
    }
}
