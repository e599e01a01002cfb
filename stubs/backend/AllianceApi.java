// Stand-in back end, alliance (精选联盟) endpoints: the activities (manifests) with their goods, filtered by keyword and
// warehouse, paged, with the property and warehouse options; an activity's filter options with the list of activities,
// and the goods of an activity filtered by keyword and options, paged; booking an alliance order (jxlmBookingPay.do) and
// paying it from the user's balance with the pay password (jxlmOrderPayment.do). Tables: trades (CheckoutApi), users, allianceActivities (seeded),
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

        // Books the alliance sizes of jsonStr ([{hd_id, hd_type, articleno, size (the size's second label), orderCount, wareHouseID,
        // wareHouseName, express}]) for the user: one unpaid trade a warehouse, at the sizes' prices (market price at their
        // discount) with the courier's fee. Answered at the top level, as the checkout reads it: tid (the trades, comma-joined),
        // tidList, totalPrice, postage and account (the user's balance).
        backend.route("appapinew/jxlmBookingPay.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            if (user == null) return fail(-3, "登录已失效，请重新登录");
            long tid = 70001;
            for (Map<String, Object> t : store.table("trades")) tid = Math.max(tid, ((Number) t.get("tid")).longValue() + 1);
            Map<String, Map<String, Object>> trades = new LinkedHashMap<>();
            for (Object o : (List<?>) StubBackend.Json.parse(req.param("jsonStr").isEmpty() ? "[]" : req.param("jsonStr"))) {
                Map<String, Object> item = StubBackend.Json.object(o), size = null;
                for (Map<String, Object> g : store.table("allianceGoods")) {
                    if (!String.valueOf(item.get("articleno")).equals(g.get("goods_no")) || !String.valueOf(item.get("hd_id")).equals(String.valueOf(g.get("hdId")))) continue;
                    for (Object w : (List<?>) g.get("wareHouses")) {
                        if (!String.valueOf(item.get("wareHouseID")).equals(String.valueOf(StubBackend.Json.object(w).get("id")))) continue;
                        for (Object i : (List<?>) StubBackend.Json.object(w).get("inventorys")) {
                            if (String.valueOf(item.get("size")).equals(StubBackend.Json.object(i).get("size2"))) size = StubBackend.Json.object(i);
                        }
                    }
                }
                if (size == null) return fail(40601, "该仓库没有此尺码");
                long count = ((Number) item.get("orderCount")).longValue(), id = tid + trades.size();
                Map<String, Object> trade = trades.computeIfAbsent(String.valueOf(item.get("wareHouseID")), k -> new LinkedHashMap<>(Map.of("tid", id,
                        "orderId", "DD" + id + "-1", "userId", user.get("userId"), "hd_id", item.get("hd_id"), "hd_type", item.get("hd_type"), "wareHouseId", item.get("wareHouseID"),
                        "warehouseName", String.valueOf(item.get("wareHouseName")), "express", String.valueOf(item.get("express")), "price", 0.0, "pieces", 0L)));
                trade.put("price", (Double) trade.get("price") + count * GoodsDetailApi.discountPrice(size.get("marketprice"), size.get("discount")));
                trade.put("pieces", (Long) trade.get("pieces") + count);
            }
            if (trades.isEmpty()) return fail(40105, "请选择商品");
            double total = 0, postage = 0;
            List<Object> tids = new ArrayList<>(), tidList = new ArrayList<>();
            for (Map<String, Object> trade : trades.values()) {
                double fee = GoodsDetailApi.courierFee(store, trade.get("express"), (Long) trade.get("pieces"), 0);
                trade.put("postage", fee);
                trade.put("price", Math.round(((Double) trade.get("price") + fee) * 100) / 100.0);
                trade.put("status", "unpaid");
                total += (Double) trade.get("price");
                postage += fee;
                tids.add(trade.get("tid"));
                tidList.add(new LinkedHashMap<>(Map.of("hd_type", trade.get("hd_type"), "hd_id", trade.get("hd_id"), "tid", trade.get("tid"))));
                store.table("trades").add(trade);
            }
            Map<String, Object> reply = ok(null);
            reply.put("tid", String.join(",", tids.stream().map(String::valueOf).toList()));
            reply.put("tidList", tidList);
            reply.put("totalPrice", String.format("%.2f", total));
            reply.put("postage", String.format("%.2f", postage));
            reply.put("account", String.valueOf(user.get("balance")));
            return reply;
        });

        // Pays the user's unpaid alliance trades of tidStr (comma-joined) from the balance with the pay password.
        backend.route("appapinew/jxlmOrderPayment.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            if (user == null) return fail(-3, "登录已失效，请重新登录");
            List<Map<String, Object>> trades = new ArrayList<>();
            List<Object> paid = new ArrayList<>();
            double total = 0;
            for (String tid : req.param("tidStr").split(",")) {
                Map<String, Object> trade = store.find("trades", "tid", tid.trim());
                if (trade == null || !String.valueOf(user.get("userId")).equals(String.valueOf(trade.get("userId")))) return fail(40101, "订单不存在");
                if (!"unpaid".equals(trade.get("status"))) return fail(40102, "订单已支付");
                trades.add(trade);
                total += ((Number) trade.get("price")).doubleValue();
                paid.add(new LinkedHashMap<>(Map.of("tid", trade.get("tid"), "orderId", trade.get("orderId"))));
            }
            Map<String, Object> reply = PresaleApi.payFromBalance(user, req.param("payPwd"), total, paid);
            if ((Boolean) reply.get("success")) for (Map<String, Object> trade : trades) trade.put("status", "paid");
            return reply;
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
