// Stand-in back end, group-buy suit endpoints: the suit list and a suit's detail, the cart count and
// adding a suit's chosen sizes to the cart, a size's number (modifyCar), the cart tabs' rows (cartGoods: common, bulk, alliance and group); the design zone's page; the smart recommendation: the questionnaire a step
// at a time, the user's saved step, saving a step's answer, starting over, the recommended plans and more goods; the
// zone's picture albums (artBooks) and topics (specialTopics of a type).
// Tables: groupSuits, groupCards (one row a step), groupPlans (seeded), carts (built at run time, one row a user and
// size), groupAnswers (built at run time, one row a user and step).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GroupApi {
    private GroupApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/groupSuit/suitList.do", req -> {
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            List<Map<String, Object>> suits = store.table("groupSuits");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", suits.size());
            data.put("rows", StubBackend.page(suits, page, rows));
            return ok(data);
        });

        backend.route("appapinew/querySuitDetail.do", req -> {
            Map<String, Object> suit = store.find("groupSuits", "id", req.param("id"));
            return suit == null ? fail(40401, "套装不存在") : ok(suit);
        });

        // The number of pieces in the user's cart (all that onlyCount asks for), and a shop tab's rows (type 6 bulk, 5 group,
        // none common goods) of the categories chosen in screenCname, a page at a time.
        backend.route("appapinew/getProductByCar.do", req -> {
            long total = 0, shop = "6".equals(req.param("type")) ? 1 : "5".equals(req.param("type")) ? 4 : 0;
            for (Map<String, Object> row : store.table("carts")) if (req.param("userId").equals(String.valueOf(row.get("userId")))) total += (Long) row.get("number");
            List<Object> list = cartGoods(store, req.param("userId"), shop, req.param("screenCname"));
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("productTotal", total);
            data.put("totalPage", (list.size() + rows - 1) / rows);
            data.put("list", StubBackend.page(list, page, rows));
            return ok(data);
        });

        // produDtosNew: the chosen sizes as a JSON array of {number, size, skuId, stockId, wareHouseId, ...}; a size
        // already in the cart from that warehouse gets the new pieces added (one row a size and warehouse). More pieces than
        // the stock are refused. A bulk add (bulkId, from the bulk order sheet) goes to the bulk cart (shop 1). data: the
        // pieces now in the user's cart.
        backend.route("appapinew/addCar.do", req -> {
            String userId = req.param("userId");
            if (userId.isEmpty()) return fail(-3, "登录已失效，请重新登录");
            Object parsed = StubBackend.Json.parse(req.param("produDtosNew").isEmpty() ? "[]" : req.param("produDtosNew"));
            List<?> items = (List<?>) parsed;
            if (items.isEmpty()) return fail(40402, "请选择尺码");
            for (Object o : items) {
                Map<String, Object> item = StubBackend.Json.object(o);
                long number = Long.parseLong(String.valueOf(item.get("number")));
                Object stock = item.get("stockNum");
                if (stock != null && number > Long.parseLong(String.valueOf(stock))) return fail(40403, "库存不足");
            }
            for (Object o : items) {
                Map<String, Object> item = StubBackend.Json.object(o);
                String skuId = String.valueOf(item.get("skuId"));
                Map<String, Object> row = null;
                for (Map<String, Object> r : store.table("carts")) {
                    if (userId.equals(String.valueOf(r.get("userId"))) && skuId.equals(String.valueOf(r.get("skuId")))
                            && String.valueOf(item.get("wareHouseId")).equals(String.valueOf(r.get("wareHouseId")))) row = r;
                }
                long number = Long.parseLong(String.valueOf(item.get("number")));
                if (row == null) {
                    row = new LinkedHashMap<>();
                    if (!req.param("bulkId").isEmpty()) {
                        row.put("shop", 1L);
                        row.put("bulkId", req.param("bulkId"));
                        row.put("productName", req.param("productName"));
                        row.put("wareHouseName", req.param("wareHouseName"));
                        row.put("stockId", item.get("stockId"));
                        row.put("price", item.get("price"));
                    }
                    row.put("userId", userId);
                    row.put("productId", req.param("productId"));
                    row.put("itemNo", req.param("itemNo"));
                    row.put("skuId", skuId);
                    row.put("size", item.get("size"));
                    row.put("wareHouseId", item.get("wareHouseId"));
                    row.put("number", number);
                    row.put("cname", GoodsDetailApi.category(store, req.param("itemNo")));
                    store.table("carts").add(row);
                } else {
                    row.put("number", (Long) row.get("number") + number);
                }
            }
            long pieces = 0;
            for (Map<String, Object> r : store.table("carts")) if (userId.equals(String.valueOf(r.get("userId")))) pieces += ((Number) r.get("number")).longValue();
            Map<String, Object> reply = ok(pieces);
            reply.put("msg", "加入购物车成功");
            return reply;
        });

        // A size's new number in the user's cart (list [{userId, productList [{wareHouseId, produDtos [{skuId, number}]}]}], as the
        // common, bulk and group tabs send it); more than the warehouse's stock is refused.
        backend.route("appapinew/modifyCar.do", req -> {
            for (Object h : (List<?>) StubBackend.Json.parse(req.param("list").isEmpty() ? "[]" : req.param("list"))) {
                Map<String, Object> header = StubBackend.Json.object(h);
                for (Object w : (List<?>) header.get("productList")) {
                    Map<String, Object> warehouse = StubBackend.Json.object(w);
                    for (Object s : (List<?>) warehouse.get("produDtos")) {
                        Map<String, Object> size = StubBackend.Json.object(s);
                        Map<String, Object> row = null;
                        for (Map<String, Object> r : store.table("carts")) {
                            if (String.valueOf(header.get("userId")).equals(String.valueOf(r.get("userId"))) && String.valueOf(size.get("skuId")).equals(String.valueOf(r.get("skuId")))
                                    && String.valueOf(warehouse.get("wareHouseId")).equals(String.valueOf(r.get("wareHouseId")))) row = r;
                        }
                        if (row == null) return fail(40404, "购物车中没有该尺码");
                        long number = ((Number) size.get("number")).longValue();
                        if (size.get("stockNum") != null && number > ((Number) size.get("stockNum")).longValue()) return fail(40403, "库存不足");
                        row.put("number", number);
                    }
                }
            }
            Map<String, Object> reply = ok(null);
            reply.put("msg", "修改成功");
            return reply;
        });

        // The design zone: its page on this server (/h5/group-design.html, a placeholder page) and the numbers to call.
        backend.route("appapinew/queryGroupDesign.do", req -> ok(Map.of("background_img", "http://" + req.host + "/h5/group-design.html",
                "business", "13800000010", "designer", "13800000011")));
        backend.raw("/h5/group-design.html", exchange -> {
            try {
                byte[] page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>团购设计</title></head><body style=\"background:#F65730;color:#FFFFFF\"><h1>团购设计专区</h1></body></html>"
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, page.length);
                exchange.getResponseBody().write(page);
            } finally {
                exchange.close();
            }
        });

        // The group-buy zone's picture albums (the brochures), a page at a time, each opening its PDF on this server.
        backend.route("appapinew/groupPictureAlbum/pictureList.do", req -> {
            List<Object> albums = new ArrayList<>();
            for (Map<String, Object> b : store.table("artBooks")) {
                albums.add(Map.of("id", b.get("id"), "album_name", b.get("artName"), "album_cover", b.get("coverUrl"),
                        "attachment", "http://" + req.host + b.get("artUrl"), "update_time", b.get("updatetime")));
            }
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", albums.size());
            data.put("rows", StubBackend.page(albums, page, rows));
            return ok(data);
        });

        // The group-buy zone's topics: the special topics of the type asked for (topicType).
        backend.route("appapinew/specialtopic/queryTopicsByType.do", req -> {
            List<Object> topics = new ArrayList<>();
            for (Map<String, Object> t : store.table("specialTopics")) {
                if (req.param("topicType").equals(String.valueOf(t.get("topicType")))) topics.add(t);
            }
            return ok(topics);
        });

        backend.route("appapinew/groupRecommendation.do", req -> {
            Map<String, Object> card = store.find("groupCards", "step", req.param("step"));
            if (card == null) return fail(46001, "没有这一步");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("currentProgress", card.get("step"));
            data.put("totalProgress", store.table("groupCards").size());
            data.put("detail", card);
            return ok(data);
        });

        // The next step to answer: 0 when nothing is saved yet (or every step is answered).
        backend.route("appapinew/queryRecommendationProgress.do", req -> {
            int last = 0;
            for (Map<String, Object> a : store.table("groupAnswers")) {
                if (String.valueOf(a.get("userId")).equals(req.param("userId"))) last = Math.max(last, ((Number) a.get("step")).intValue());
            }
            return ok(last == 0 || last >= store.table("groupCards").size() ? 0 : last + 1);
        });

        backend.route("appapinew/saveGroupRecommendation.do", req -> {
            store.table("groupAnswers").removeIf(a -> String.valueOf(a.get("userId")).equals(req.param("userId"))
                    && String.valueOf(a.get("step")).equals(req.param("step")));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("userId", req.param("userId"));
            answer.put("step", req.intParam("step", 1));
            answer.put("info", req.param("info"));
            answer.put("otherValue", req.param("otherValue"));
            store.table("groupAnswers").add(answer);
            return ok(null);
        });

        backend.route("appapinew/deletedRecommendationRecord.do", req -> {
            store.table("groupAnswers").removeIf(a -> String.valueOf(a.get("userId")).equals(req.param("userId")));
            return ok(null);
        });

        backend.route("appapinew/recommendationResult.do", req -> ok(store.table("groupPlans")));

        // More goods under the plans: every plan's goods, a page at a time.
        backend.route("appapinew/queryMoreGroupProduct.do", req -> {
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> plan : store.table("groupPlans")) goods.addAll((List<?>) plan.get("list"));
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            return ok(StubBackend.page(goods, page, rows));
        });
    }

    /**
     * The name of a goods wherever it lives: the goods table, its alliance goods, its bulk offer, a suit's pieces, the
     * wealth code goods, the new-customer zone, an applied source's list, a group plan or a video's goods; else none ("").
     */
    static Object goodsName(StubBackend.Store store, Object goodsNo) {
        String[][] tables = {{"searchGoods", "goodsNo", "title"}, {"allianceGoods", "goods_no", "name"}, {"bulkGoods", "goods_no", "goodName"},
                {"wealthGoods", "goodsNo", "productName"}, {"newCustomerGoods", "goodsNo", "productName"}};
        for (String[] t : tables) {
            Map<String, Object> row = store.find(t[0], t[1], goodsNo);
            if (row != null) return row.get(t[2]);
        }
        String[][] lists = {{"groupSuits", "productList", "goods_no", "name"}, {"goodsLists", "goods", "goodsNo", "title"}, {"groupPlans", "list", "goods_no", "name"},
                {"videos", "goodsList", "goods_no", "goodName"}};
        for (String[] t : lists) {
            for (Map<String, Object> row : store.table(t[0])) {
                for (Object o : (List<?>) row.get(t[1])) if (String.valueOf(goodsNo).equals(String.valueOf(StubBackend.Json.object(o).get(t[2])))) return StubBackend.Json.object(o).get(t[3]);
            }
        }
        return "";
    }

    /**
     * The user's cart rows of a shop type (shop, none: 0) and of the categories chosen in screenCname (comma-separated,
     * none: all) as the cart tabs list them: one entry a goods with one store a warehouse holding its sizes, their stock
     * and price from the stock rows, named as goodsName finds it; a bulk row (from the bulk order sheet) brings its bulk id and price, an
     * alliance row its activity (hdId, as manifestId); a goods none of whose sizes a warehouse still stocks (a bulk row aside) is invalid (isInvalid 0, the
     * row's 活动结束 mask), else isInvalid 1.
     */
    static List<Object> cartGoods(StubBackend.Store store, String userId, long shop, String screenCname) {
        Map<String, Map<String, Object>> goods = new LinkedHashMap<>();
        for (Map<String, Object> row : store.table("carts")) {
            if (!userId.equals(String.valueOf(row.get("userId"))) || shop != (row.get("shop") == null ? 0L : ((Number) row.get("shop")).longValue())
                    || !screenCname.isEmpty() && !List.of(screenCname.split(",")).contains(String.valueOf(CheckoutApi.cname(store, row)))) continue;
            Object named = goodsName(store, row.get("itemNo"));
            long productId = Long.parseLong(String.valueOf(row.get("productId")));
            Map<String, Object> entry = goods.computeIfAbsent(row.get("itemNo") + "/" + row.get("hdId"), k -> new LinkedHashMap<>(Map.of("productNo", row.get("itemNo"),
                    "userId", userId, "productName", "".equals(named) ? row.getOrDefault("productName", "") : named, "productId", productId, "productList", new ArrayList<>())));
            entry.putIfAbsent("isInvalid", 0L);
            if (row.get("bulkId") != null) entry.put("bulkId", row.get("bulkId"));
            if (row.get("hdId") != null) entry.put("manifestId", row.get("hdId"));
            Map<String, Object> warehouse = null;
            for (Object w : (List<?>) entry.get("productList")) {
                if (String.valueOf(row.get("wareHouseId")).equals(String.valueOf(((Map<?, ?>) w).get("wareHouseId")))) warehouse = StubBackend.Json.object(w);
            }
            Map<String, Object> stock = null;
            for (Map<String, Object> s : store.table("stocks")) {
                if (String.valueOf(s.get("skuId")).equals(String.valueOf(row.get("skuId"))) && String.valueOf(s.get("warehouseId")).equals(String.valueOf(row.get("wareHouseId")))) stock = s;
            }
            if (warehouse == null) {
                warehouse = new LinkedHashMap<>(Map.of("wareHouseId", row.get("wareHouseId"), "wareHouseName", stock == null ? "" : stock.get("wareHouseName"),
                        "itemNo", row.get("itemNo"), "productId", productId, "userId", userId, "produDtos", new ArrayList<>()));
                ((List<Object>) entry.get("productList")).add(warehouse);
            }
            Map<String, Object> size = new LinkedHashMap<>();
            size.put("skuId", Long.parseLong(String.valueOf(row.get("skuId"))));
            size.put("size", row.get("size"));
            // The row reads "size(size1)", size1 being the size's second label as the detail shows it (its stock row's size2);
            // a size no warehouse stocks shows its one label twice rather than "(null)".
            size.put("size1", row.get("size1") != null ? row.get("size1") : stock != null ? stock.get("size2") : row.get("size"));
            size.put("number", row.get("number"));
            size.put("productId", productId);
            size.put("stockId", stock == null ? 0L : stock.get("stockId"));
            size.put("stockNum", stock == null ? 0L : stock.get("num"));
            // Priced as the app prices a size (market price x discount / 10): a stock row off its goods' market price, as the
            // detail, the order sheet and booking.do price it; a row that brings its own price at that price.
            double[] pricing = row.get("price") != null || stock == null ? null : GoodsDetailApi.sizePricing(store, row.get("itemNo"));
            Object marketPrice = pricing != null ? (Object) pricing[0] : row.getOrDefault("price", stock == null ? 0.0 : stock.get("price"));
            Object discount = pricing == null ? null : pricing[1];
            size.put("marketPrice", marketPrice);
            size.put("discount", discount == null ? 10 : discount);
            size.put("price", GoodsDetailApi.discountPrice(marketPrice, discount));
            ((List<Object>) warehouse.get("produDtos")).add(size);
            if (stock != null || row.get("bulkId") != null) entry.put("isInvalid", 1L);
        }
        return new ArrayList<>(goods.values());
    }
}
