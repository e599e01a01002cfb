// Stand-in back end, alliance (精选联盟) endpoints: the activities (manifests) with their goods, filtered by keyword and
// warehouse, paged, with the property and warehouse options; an activity's filter options with the list of activities,
// and the goods of an activity filtered by keyword and options, paged. Tables: allianceActivities (seeded),
// allianceGoods (seeded, shared with GoodsDetailApi; each goods' price is its cheapest warehouse's).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AllianceApi {
    private AllianceApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/specialPack/hdList.do", req -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> hd : store.table("allianceActivities")) {
                if (!req.param("keyWord").isEmpty() && !String.valueOf(hd.get("name")).contains(req.param("keyWord"))) continue;
                List<Map<String, Object>> goods = new ArrayList<>();
                boolean inHouse = req.param("warehouse_name").isEmpty();
                for (Map<String, Object> g : store.table("allianceGoods")) {
                    if (!String.valueOf(hd.get("id")).equals(String.valueOf(g.get("hdId")))) continue;
                    goods.add(goods(hd, g));
                    for (Object w : (List<?>) g.get("wareHouses")) {
                        inHouse |= req.param("warehouse_name").equals(StubBackend.Json.object(w).get("wareHouseName"));
                    }
                }
                if (!inHouse) continue;
                Map<String, Object> row = new LinkedHashMap<>(hd);
                row.put("productList", goods);
                found.add(row);
            }
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", StubBackend.page(found, page, rows));
            data.put("total", found.size());
            data.put("title", "精选联盟说明");
            data.put("highlight", "");
            data.put("content", "联盟货单由品牌直供，按货单起订。");
            return ok(data);
        });

        backend.route("appapinew/getHdProperty.do", req -> {
            List<Map<String, Object>> properties = new ArrayList<>();
            String[] names = {"现货", "预售"};
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("key", names[i]);
                p.put("value", i);
                properties.add(p);
            }
            return ok(properties);
        });

        backend.route("appapinew/specialPack/warehouseList.do", req -> {
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> g : store.table("allianceGoods")) {
                for (Object w : (List<?>) g.get("wareHouses")) {
                    Object name = StubBackend.Json.object(w).get("wareHouseName");
                    if (!names.contains(name)) names.add(name);
                }
            }
            return ok(names);
        });

        backend.route("appapinew/jxlmProduct/getId.do", req -> {
            Map<String, Object> hd = store.find("allianceActivities", "id", req.param("id"));
            if (hd == null) return fail(40431, "活动不存在");
            Map<String, Object> data = new LinkedHashMap<>(hd);
            data.put("hdList", store.table("allianceActivities"));
            data.put("brandIds", List.of(option(hd.get("brand"), hd.get("brandId"))));
            data.put("sexes", List.of(option(hd.get("sex"), hd.get("sex"))));
            data.put("seasons", List.of(option(hd.get("season"), hd.get("season"))));
            data.put("topCates", List.of(option(hd.get("topCate"), hd.get("topCate"))));
            data.put("subCates", List.of());
            return ok(data);
        });

        backend.route("appapinew/jxlmProduct/productList.do", req -> {
            Map<String, Object> hd = store.find("allianceActivities", "id", req.param("hd_id"));
            if (hd == null) return fail(40431, "活动不存在");
            List<Map<String, Object>> found = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> g : store.table("allianceGoods")) {
                if (!req.param("hd_id").equals(String.valueOf(g.get("hdId")))) continue;
                String keyword = req.param("keyword");
                if (!keyword.isEmpty() && !String.valueOf(g.get("goods_no")).contains(keyword) && !String.valueOf(g.get("name")).contains(keyword)) continue;
                if (!oneOf(req.param("brandIds"), hd.get("brandId")) || !oneOf(req.param("sexes"), hd.get("sex"))
                        || !oneOf(req.param("seasons"), hd.get("season")) || !oneOf(req.param("topCates"), hd.get("topCate"))) continue;
                Map<String, Object> row = goods(hd, g);
                total += Double.parseDouble((String) row.get("proxyPrice"));
                found.add(row);
            }
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 20));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", StubBackend.page(found, page, rows));
            data.put("total", found.size());
            data.put("goods_list_property", hd.get("goods_list_property"));
            data.put("hd_id", hd.get("id"));
            data.put("hd_type", hd.get("hd_type"));
            data.put("hd_name", hd.get("name"));
            data.put("totalNum", found.size());
            data.put("totalPrice", total);
            return ok(data);
        });
    }

    /** A list row of a goods: the activity's labels and the cheapest warehouse's price and discount. */
    private static Map<String, Object> goods(Map<String, Object> hd, Map<String, Object> g) {
        double price = Double.MAX_VALUE, discount = 10;
        for (Object w : (List<?>) g.get("wareHouses")) {
            Map<String, Object> house = StubBackend.Json.object(w);
            double p = Double.parseDouble(String.valueOf(house.get("proxyPrice")));
            if (p < price) {
                price = p;
                discount = ((Number) house.get("discount")).doubleValue();
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("goodsNo", g.get("goods_no"));
        row.put("productId", g.get("product_id"));
        row.put("productName", g.get("name"));
        row.put("title", g.get("name"));
        row.put("appTitle", g.get("name"));
        row.put("bname", hd.get("brand"));
        row.put("brandName", hd.get("brand"));
        row.put("marketPrice", g.get("market_price"));
        row.put("proxyPrice", String.format("%.2f", price));
        row.put("discount", discount);
        row.put("yfPrice", 0);
        row.put("picPath", "");
        row.put("season", hd.get("season"));
        row.put("sex", hd.get("sex"));
        row.put("topCate", hd.get("topCate"));
        row.put("subCate", "");
        row.put("onsale_date", hd.get("start_time"));
        row.put("orderNum", 0);
        row.put("month_order_num", 0);
        row.put("month_true_num", 0);
        row.put("type", 1);
        row.put("hd_id", hd.get("id"));
        row.put("hd_type", hd.get("hd_type"));
        return row;
    }

    private static Map<String, Object> option(Object label, Object value) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("key", String.valueOf(label));
        o.put("value", String.valueOf(value));
        o.put("isSelect", false);
        return o;
    }

    /** An empty choice lets everything through; otherwise the value is one of the comma-separated choices. */
    private static boolean oneOf(String choices, Object value) {
        return choices.isEmpty() || Arrays.asList(choices.split(",")).contains(String.valueOf(value));
    }
}
