// Stand-in back end, goods detail endpoints: the size chart of a goods and the application for a
// warehouse's source-support policy, the C-user order (stock allocated over the warehouses, then added to the cart),
// the alliance goods of an activity, the goods detail with its warehouses (their sizes priced, their sources), the goods like one, its bulk and alliance tabs and a bulk goods detail, the size filter of a goods' warehouse sources and its match count. Tables: sizeCharts (seeded), policyApplications (one row per application), stocks
// (seeded), carts (shared with GroupApi), allianceGoods, searchGoods, bulkGoods, wealthGoods, videos (seeded).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GoodsDetailApi {
    private GoodsDetailApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/sizelogo/querySizeLogos.do", req -> {
            Map<String, Object> chart = store.find("sizeCharts", "goodsNo", req.param("goodsNo"));
            if (chart == null) return fail(40401, "暂无尺码表");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", chart.get("title"));
            data.put("urlList", chart.get("urlList"));
            return ok(data);
        });

        // One pending application per user, warehouse and policy; the text of the application is required.
        backend.route("appapinew/crmWarehousePolicy/fxApplyWarehousePolicy.do", req -> {
            if (req.param("policyApplicationForm").trim().isEmpty()) return fail(40402, "请填写申请说明");
            for (Map<String, Object> row : store.table("policyApplications")) {
                if (req.param("userId").equals(row.get("userId")) && req.param("wareHouseId").equals(row.get("wareHouseId"))
                        && req.param("warehousePolicyId").equals(row.get("warehousePolicyId"))) {
                    return fail(40403, "已提交过申请，请等待审核");
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[] {"userId", "wareHouseId", "wareHouseName", "warehousePolicyId", "labelName",
                    "policyApplicationForm"}) {
                row.put(key, req.param(key));
            }
            row.put("status", "pending");
            store.table("policyApplications").add(row);
            Map<String, Object> reply = ok(null);
            reply.put("msg", "申请已提交");
            return reply;
        });


        // amounts: [{size1, size2, amount}] of goodsNo; each size is taken from the warehouses in stock order until the
        // amount is met. The reply lists each warehouse with the sizes it gives (buyNum) and its stock (num2), each at the
        // price the C-user detail shows (visitorSearchByArticleNo.do's proxyPrice: the market price, no discount).
        backend.route("appapinew/v2/allocateInventory.do", req -> {
            Map<Object, Map<String, Object>> byWarehouse = new LinkedHashMap<>();
            Map<String, Object> g = store.find("searchGoods", "goodsNo", req.param("goodsNo")), alliance = store.find("allianceGoods", "goods_no", req.param("goodsNo"));
            if (g == null && alliance == null) return fail(40401, "商品不存在");
            for (Object o : (List<?>) req.params.getOrDefault("amounts", new ArrayList<>())) {
                Map<String, Object> want = StubBackend.Json.object(o);
                long left = Long.parseLong(String.valueOf(want.get("amount")));
                for (Map<String, Object> stock : store.table("stocks")) {
                    if (left <= 0) break;
                    if (!req.param("goodsNo").equals(stock.get("goodsNo")) || !String.valueOf(want.get("size1")).equals(stock.get("size1"))) continue;
                    long take = Math.min(left, ((Number) stock.get("num")).longValue());
                    if (take <= 0) continue;
                    left -= take;
                    Map<String, Object> warehouse = byWarehouse.computeIfAbsent(stock.get("warehouseId"), id -> {
                        Map<String, Object> w = new LinkedHashMap<>();
                        w.put("id", id);
                        w.put("wareHouseName", stock.get("wareHouseName"));
                        w.put("inventorys", new ArrayList<Object>());
                        return w;
                    });
                    Map<String, Object> size = new LinkedHashMap<>();
                    size.put("id", stock.get("stockId"));
                    size.put("sku_id", stock.get("skuId"));
                    size.put("size1", stock.get("size1"));
                    size.put("size2", stock.get("size2"));
                    size.put("num2", stock.get("num"));
                    size.put("marketprice", g != null ? g.get("marketPrice") : alliance.get("market_price"));
                    size.put("discount", 10);
                    size.put("warehouse_id", stock.get("warehouseId"));
                    size.put("buyNum", take);
                    ((List<Object>) warehouse.get("inventorys")).add(size);
                }
                if (left > 0) return fail(40404, "尺码" + want.get("size1") + "库存不足");
            }
            if (byWarehouse.isEmpty()) return fail(40402, "请选择尺码");
            return ok(new ArrayList<>(byWarehouse.values()));
        });

        // The C-user detail's sizes (a JSON body: articleNo): each size of the goods' stocks with the pieces all warehouses
        // hold (num2), at the price the detail shows (proxyPrice: the goods' market price).
        backend.route("appapinew/v2/visitorSearchByArticleNo.do", req -> {
            String goodsNo = req.param("articleNo");
            Map<String, Object> g = store.find("searchGoods", "goodsNo", goodsNo), alliance = store.find("allianceGoods", "goods_no", goodsNo);
            if (g == null && alliance == null) return fail(40401, "商品不存在");
            Map<String, Map<String, Object>> sizes = new LinkedHashMap<>();
            for (Map<String, Object> stock : store.table("stocks")) {
                if (!goodsNo.equals(stock.get("goodsNo"))) continue;
                Map<String, Object> size = sizes.computeIfAbsent(String.valueOf(stock.get("size1")), k -> new LinkedHashMap<>(Map.of("goods_no", goodsNo,
                        "size1", stock.get("size1"), "size2", stock.get("size2"), "sku_id", stock.get("skuId"), "num2", 0L, "buynum", 0L)));
                size.put("num2", (Long) size.get("num2") + ((Number) stock.get("num")).longValue());
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("proxyPrice", g != null ? g.get("marketPrice") : alliance.get("market_price"));
            data.put("sizeInfo", new ArrayList<>(sizes.values()));
            return ok(data);
        });

        // cartList: [{skuId, stockId, num, warehouseId, goodsSize, productId, goodsNo, ...}] into the user's cart; a size
        // already there gets the pieces added, more pieces than the stock are refused.
        backend.route("appapinew/v2/batchAddShoppingCart.do", req -> {
            String userId = req.param("userId");
            if (userId.isEmpty()) return fail(-3, "登录已失效，请重新登录");
            List<?> items = (List<?>) req.params.getOrDefault("cartList", new ArrayList<>());
            if (items.isEmpty()) return fail(40402, "请选择尺码");
            for (Object o : items) {
                Map<String, Object> item = StubBackend.Json.object(o);
                Map<String, Object> stock = store.find("stocks", "stockId", item.get("stockId"));
                if (stock != null && ((Number) item.get("num")).longValue() > ((Number) stock.get("num")).longValue()) return fail(40403, "库存不足");
            }
            for (Object o : items) {
                Map<String, Object> item = StubBackend.Json.object(o);
                String skuId = String.valueOf(item.get("skuId"));
                long number = ((Number) item.get("num")).longValue();
                Map<String, Object> row = null;
                for (Map<String, Object> r : store.table("carts")) {
                    if (userId.equals(String.valueOf(r.get("userId"))) && skuId.equals(String.valueOf(r.get("skuId")))
                            && String.valueOf(item.get("warehouseId")).equals(String.valueOf(r.get("wareHouseId")))) row = r;
                }
                if (row == null) {
                    row = new LinkedHashMap<>();
                    row.put("userId", userId);
                    row.put("productId", String.valueOf(item.get("productId")));
                    row.put("itemNo", item.get("goodsNo"));
                    row.put("skuId", skuId);
                    row.put("size", item.get("goodsSize"));
                    row.put("wareHouseId", item.get("warehouseId"));
                    row.put("number", number);
                    row.put("cname", category(store, item.get("goodsNo")));
                    store.table("carts").add(row);
                } else {
                    row.put("number", (Long) row.get("number") + number);
                }
            }
            return ok(null);
        });


        // One alliance goods of an activity (goodsNo, hdId): its detail with the warehouses that offer it, and its activity's
        // name (hdName), goods_list_property and threshold (money).
        backend.route("appapinew/getJxProduct.do", req -> {
            for (Map<String, Object> row : store.table("allianceGoods")) {
                if (!req.param("goodsNo").equals(row.get("goods_no")) || !req.param("hdId").equals(String.valueOf(row.get("hdId")))) continue;
                Map<String, Object> hd = store.find("allianceActivities", "id", row.get("hdId")), answer = new LinkedHashMap<>(row);
                answer.put("hdName", hd.get("name"));
                answer.put("goods_list_property", hd.get("goods_list_property"));
                answer.put("money", hd.get("threshold_amount"));
                return ok(answer);
            }
            return fail(40401, "商品不存在");
        });

        // The goods detail (goods_no; goodsNo for the integrated detail): the goods with the warehouses that stock it,
        // under "products".
        StubBackend.Handler detail = req -> {
            List<Map<String, Object>> products = new ArrayList<>();
            String goodsNo = req.param("goods_no").isEmpty() ? req.param("goodsNo") : req.param("goods_no");
            String userId = req.param("userId").isEmpty() ? req.param("userid") : req.param("userId"); // the legacy detail sends userid
            Map<String, Object> g = store.find("searchGoods", "goodsNo", goodsNo);
            Map<String, Object> bulk = store.find("bulkGoods", "goods_no", goodsNo);
            Map<String, Object> alliance = store.find("allianceGoods", "goods_no", goodsNo);
            Map<String, Object> listed = listedGoods(store, goodsNo), plan = planGoods(store, goodsNo), wealth = store.find("wealthGoods", "goodsNo", goodsNo);
            Map<String, Object> video = videoGoods(store, goodsNo);
            if (g != null || bulk != null) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("goods_no", goodsNo);
                p.put("name", g != null ? g.get("title") : bulk.get("goodName"));
                p.put("bname", g != null ? g.get("brandName") : bulk.get("bname"));
                p.put("season", (g != null ? g : bulk).get("season"));
                p.put("market_price", g != null ? g.get("marketPrice") : bulk.get("markPrice"));
                p.put("product_id", g != null ? g.get("productId") : bulk.get("gid"));
                p.put("pic_url", g != null ? g.get("picPath") : "");
                p.put("isCollect", collected(store, userId, p.get("product_id")));
                p.put("wareHouses", warehousesOf(store, goodsNo, (g != null ? g : bulk).get("proxyPrice"), p.get("market_price"), (g != null ? g : bulk).get("discount")));
                products.add(p);
            } else if (alliance != null) {
                // A goods offered only in an alliance activity: its alliance row, with the warehouses that stock it.
                Map<String, Object> p = new LinkedHashMap<>();
                for (String key : new String[] {"goods_no", "name", "market_price", "product_id"}) p.put(key, alliance.get(key));
                p.put("isCollect", collected(store, userId, p.get("product_id")));
                p.put("wareHouses", warehousesOf(store, goodsNo, alliance.get("market_price"), alliance.get("market_price"), null));
                products.add(p);
            } else if (listed != null) {
                // A goods of the new-customer zone or of an applied source's list: its row there (a list row names no market
                // price: the one its price and discount give), with the warehouses that stock it.
                Map<String, Object> row = listed, p = new LinkedHashMap<>();
                boolean zone = row.containsKey("productName");
                Object discount = zone ? row.get("vipDiscount") : row.get("discount");
                Object market = listedMarket(row);
                p.put("goods_no", goodsNo);
                p.put("name", zone ? row.get("productName") : row.get("title"));
                p.put("bname", zone ? row.get("bname") : row.get("brandName"));
                p.put("season", row.get("season"));
                p.put("market_price", market);
                p.put("product_id", zone ? row.get("pid") : row.get("productId"));
                p.put("pic_url", row.get("picUrl"));
                p.put("isCollect", collected(store, userId, p.get("product_id")));
                p.put("wareHouses", warehousesOf(store, goodsNo, row.get("proxyPrice"), market, discount));
                products.add(p);
            } else if (plan != null) {
                // A goods of a group plan (推荐结果's plans and 更多推荐商品): its plan row, with the warehouses that stock it.
                Map<String, Object> p = new LinkedHashMap<>();
                for (String key : new String[] {"goods_no", "name", "bname", "season", "market_price", "product_id", "pic_url"}) p.put(key, plan.get(key));
                p.put("isCollect", collected(store, userId, p.get("product_id")));
                p.put("wareHouses", warehousesOf(store, goodsNo, plan.get("proxy_price"), plan.get("market_price"), plan.get("discount")));
                products.add(p);
            } else if (wealth != null) {
                // A goods of the wealth code (财富密码's cards): its row there, with the warehouses that stock it at the discount its card shows.
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("goods_no", goodsNo);
                p.put("name", wealth.get("productName"));
                p.put("bname", wealth.get("brand"));
                p.put("season", wealth.get("season"));
                p.put("market_price", wealth.get("marketPrice"));
                p.put("product_id", wealth.get("productId"));
                p.put("pic_url", "");
                p.put("isCollect", collected(store, userId, p.get("product_id")));
                p.put("wareHouses", warehousesOf(store, goodsNo, wealth.get("proxyPrice"), wealth.get("marketPrice"),
                        Math.round(((Number) wealth.get("proxyPrice")).doubleValue() * 100 / ((Number) wealth.get("marketPrice")).doubleValue()) / 10.0));
                products.add(p);
            } else if (video != null) {
                // A goods of a video (视频中心's 更多商品): its row there, priced at its discount off the market price, with the warehouses that stock it.
                Map<String, Object> p = new LinkedHashMap<>();
                double market = ((Number) video.get("marketPrice")).doubleValue(), discount = ((Number) video.get("discount")).doubleValue();
                p.put("goods_no", goodsNo);
                p.put("name", video.get("goodName"));
                p.put("market_price", market);
                p.put("product_id", video.get("product_id"));
                p.put("pic_url", video.get("picUrl"));
                p.put("isCollect", collected(store, userId, p.get("product_id")));
                p.put("wareHouses", warehousesOf(store, goodsNo, Math.round(market * discount * 10) / 100.0, market, discount));
                products.add(p);
            }
            // What sharing the goods sends (appShareVo): its name, a line, its page and its picture.
            for (Map<String, Object> p : products) {
                p.put("appShareVo", Map.of("wxShareTitle", java.util.Objects.toString(p.get("name"), ""), "wxShareContent", "为您甄选好货，再邀你入群优享",
                        "wxShareLongUrl", "http://" + req.host + "/h5/goods.html?goodsNo=" + goodsNo, "wxSharePicUrl", java.util.Objects.toString(p.get("pic_url"), "")));
            }
            Map<String, Object> answer = ok(null);
            answer.put("products", products);
            answer.put("totalPage", 1);
            return answer;
        };
        backend.route("appapinew/searchByArticleno.do", detail);
        backend.route("appapinew/v2/searchByArticlenoV2.do", detail);

        // The goods like goodsNo (goods parameters' recommendations, a JSON body): the other goods of its category, then the
        // rest, best sellers first, nums of them.
        backend.route("appapinew/purchaseCaseProductInfo/getMoreList.do", req -> {
            Map<String, Object> self = store.find("searchGoods", "goodsNo", req.param("goodsNo"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : store.table("searchGoods")) if (g != self) rows.add(g);
            rows.sort((a, b) -> Long.compare(((Number) b.get("monthOrderNum")).longValue(), ((Number) a.get("monthOrderNum")).longValue()));
            if (self != null) rows.sort((a, b) -> Boolean.compare(!self.get("cid").equals(a.get("cid")), !self.get("cid").equals(b.get("cid"))));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", new ArrayList<>(rows.subList(0, Math.min(rows.size(), Math.max(1, req.intParam("nums", 12))))));
            data.put("total", rows.size());
            return ok(data);
        });

        // The bulk tab of a goods (goodsNo): shown (showFlag 1) with its brand's bulk batch when the goods is on offer in bulk.
        backend.route("appapinew/bulkProduct/queryProductDetailBulkTeb.do", req -> {
            Map<String, Object> bulk = store.find("bulkGoods", "goods_no", req.param("goodsNo"));
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("showFlag", bulk == null ? 0 : 1);
            if (bulk != null) {
                tab.put("bid", bulk.get("bid"));
                tab.put("blukId", bulk.get("blukId"));
                tab.put("bname", bulk.get("bname"));
                tab.put("discount", bulk.get("discount"));
            }
            return ok(tab);
        });

        // The alliance tab of a goods (goodsNo): the alliance activities (manifests) that offer it, shown when there is one.
        backend.route("appapinew/specialPack/queryProductDetailJxlmTeb.do", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : store.table("allianceGoods")) {
                Map<String, Object> hd = req.param("goodsNo").equals(g.get("goods_no")) ? store.find("allianceActivities", "id", g.get("hdId")) : null;
                if (hd != null) rows.add(hd);
            }
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("showFlag", rows.isEmpty() ? 0 : 1);
            tab.put("rows", rows);
            return ok(tab);
        });

        // A bulk goods (articleno, blukId): its detail with the warehouses that offer it at the bulk price.
        backend.route("appapinew/bulkProduct/searchByArticlenoNew.do", req -> {
            for (Map<String, Object> g : store.table("bulkGoods")) {
                if (!req.param("articleno").equals(g.get("goods_no")) || !req.param("blukId").equals(String.valueOf(g.get("blukId")))) continue;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("goods_no", g.get("goods_no"));
                p.put("name", g.get("goodName"));
                p.put("bname", g.get("bname"));
                p.put("season", g.get("season"));
                p.put("market_price", g.get("markPrice"));
                p.put("wareHouses", warehousesOf(store, g.get("goods_no"), g.get("proxyPrice"), g.get("markPrice"), g.get("discount")));
                return ok(p);
            }
            return fail(40401, "商品不存在");
        });

        // The filter of a goods' warehouse sources (articleno): the sizes in stock, and the section titles.
        backend.route("appapinew/getWarehouseLable.do", req -> {
            List<Map<String, Object>> sizes = new ArrayList<>();
            java.util.Set<Object> seen = new java.util.HashSet<>();
            for (Map<String, Object> stock : store.table("stocks")) {
                Object label = sizeLabel(stock);
                if (req.param("articleno").equals(stock.get("goodsNo")) && seen.add(label)) {
                    Map<String, Object> size = new LinkedHashMap<>();
                    size.put("id", label);
                    size.put("describe", label);
                    size.put("isSelect", false);
                    sizes.add(size);
                }
            }
            List<Map<String, Object>> table = new ArrayList<>();
            for (String key : new String[] {"发货速度", "售后服务", "宝贝描述", "尺码"}) table.add(Map.of("key", key, "value", ""));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("size", sizes);
            data.put("consignmentSpeed", new ArrayList<>());
            data.put("productDescribe", new ArrayList<>());
            data.put("afterSaleService", new ArrayList<>());
            data.put("table", table);
            return ok(data);
        });

        // How many warehouses have the goods (articleno) in stock in any of the chosen sizes (sizeScreen, comma-joined).
        backend.route("appapinew/getLableScreenNum.do", req -> {
            java.util.List<String> wanted = java.util.Arrays.asList(req.param("sizeScreen").split(","));
            java.util.Set<Object> warehouses = new java.util.HashSet<>();
            for (Map<String, Object> stock : store.table("stocks")) {
                if (req.param("articleno").equals(stock.get("goodsNo")) && wanted.contains(String.valueOf(sizeLabel(stock)))
                        && Long.parseLong(String.valueOf(stock.get("num"))) > 0) warehouses.add(stock.get("warehouseId"));
            }
            return ok(warehouses.size());
        });
    }

    /** A stock row's size as a filter names it: its size1, or for a size with one label (均码: no size1) its size2. */
    private static Object sizeLabel(Map<String, Object> stock) {
        return "".equals(stock.get("size1")) ? stock.get("size2") : stock.get("size1");
    }

    /** The category of goodsNo in the goods table (searchGoods, else allianceGoods): the shop category (any level) named by its cid, or null; a wealth code goods' own (cateTwo). */
    static Object category(StubBackend.Store store, Object goodsNo) {
        Map<String, Object> g = store.find("searchGoods", "goodsNo", goodsNo);
        if (g == null) g = store.find("allianceGoods", "goods_no", goodsNo);
        if (g == null && (g = store.find("wealthGoods", "goodsNo", goodsNo)) != null) return g.get("cateTwo"); // a wealth code goods names its own
        List<Map<String, Object>> chain = g == null ? List.of() : categoryChain(store, g.get("cid"));
        return chain.isEmpty() ? null : chain.get(0).get("name");
    }

    /** 1 when userId's collection holds the goods productId, else 0. */
    private static int collected(StubBackend.Store store, String userId, Object productId) {
        return store.table("collections").stream().anyMatch(c -> String.valueOf(c.get("userId")).equals(userId)
                && String.valueOf(c.get("productId")).equals(String.valueOf(productId))) ? 1 : 0;
    }

    /** The row of goodsNo in the new-customer zone (newCustomerGoods), else in an applied source's list (goodsLists' goods), or null. */
    private static Map<String, Object> listedGoods(StubBackend.Store store, Object goodsNo) {
        Map<String, Object> g = store.find("newCustomerGoods", "goodsNo", goodsNo);
        for (Map<String, Object> list : store.table("goodsLists")) {
            for (Object o : (List<?>) list.get("goods")) if (g == null && String.valueOf(goodsNo).equals(StubBackend.Json.object(o).get("goodsNo"))) g = StubBackend.Json.object(o);
        }
        return g;
    }

    /** The market price of a listedGoods row: the zone row's own, else the one its price and discount give (a list row names none). */
    private static Object listedMarket(Map<String, Object> row) {
        return row.containsKey("productName") ? row.get("marketPrice")
                : Math.round(((Number) row.get("proxyPrice")).doubleValue() * 10 / ((Number) row.get("discount")).doubleValue());
    }

    /**
     * The goods with product id productId wherever a user opens one (the goods table, bulk offers, alliance goods, the
     * new-customer zone, applied lists, group plans), as my collection lists it: {productNo, productName, cname, picUrl,
     * price, marketPrice}; null for none.
     */
    static Map<String, Object> collectable(StubBackend.Store store, Object productId) {
        String id = String.valueOf(productId);
        Map<String, Object> g = store.find("searchGoods", "productId", productId), row = null;
        if (g != null) return goodsRow(g.get("goodsNo"), g.get("title"), category(store, g.get("goodsNo")), g.get("picPath"), g.get("proxyPrice"), g.get("marketPrice"));
        if ((g = store.find("bulkGoods", "gid", productId)) != null) return goodsRow(g.get("goods_no"), g.get("goodName"), g.get("cname"), "", g.get("proxyPrice"), g.get("markPrice"));
        if ((g = store.find("allianceGoods", "product_id", productId)) != null) return goodsRow(g.get("goods_no"), g.get("name"), category(store, g.get("goods_no")), "", g.get("market_price"), g.get("market_price"));
        if ((g = store.find("newCustomerGoods", "pid", productId)) != null) return goodsRow(g.get("goodsNo"), g.get("productName"), g.get("cname"), g.get("picUrl"), g.get("proxyPrice"), g.get("marketPrice"));
        for (Map<String, Object> list : store.table("goodsLists")) {
            for (Object o : (List<?>) list.get("goods")) if (id.equals(String.valueOf(StubBackend.Json.object(o).get("productId")))) row = StubBackend.Json.object(o);
        }
        if (row != null) return goodsRow(row.get("goodsNo"), row.get("title"), "", row.get("picUrl"), row.get("proxyPrice"),
                Math.round(((Number) row.get("proxyPrice")).doubleValue() * 10 / ((Number) row.get("discount")).doubleValue()));
        for (Map<String, Object> plan : store.table("groupPlans")) {
            for (Object o : (List<?>) plan.get("list")) if (id.equals(String.valueOf(StubBackend.Json.object(o).get("product_id")))) row = StubBackend.Json.object(o);
        }
        return row == null ? null : goodsRow(row.get("goods_no"), row.get("name"), row.get("cname"), row.get("pic_url"), row.get("proxy_price"), row.get("market_price"));
    }

    private static Map<String, Object> goodsRow(Object goodsNo, Object name, Object cname, Object picUrl, Object price, Object marketPrice) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("productNo", goodsNo);
        row.put("productName", name);
        row.put("cname", cname);
        row.put("picUrl", picUrl == null ? "" : picUrl);
        row.put("price", price);
        row.put("marketPrice", marketPrice);
        return row;
    }

    /** The row of goodsNo in a video's goods (videos' goodsList), or null. */
    private static Map<String, Object> videoGoods(StubBackend.Store store, Object goodsNo) {
        for (Map<String, Object> video : store.table("videos")) {
            for (Object o : (List<?>) video.get("goodsList")) if (String.valueOf(goodsNo).equals(StubBackend.Json.object(o).get("goods_no"))) return StubBackend.Json.object(o);
        }
        return null;
    }

    /** The row of goodsNo in a group plan's goods (groupPlans), or null. */
    private static Map<String, Object> planGoods(StubBackend.Store store, Object goodsNo) {
        for (Map<String, Object> plan : store.table("groupPlans")) {
            for (Object o : (List<?>) plan.get("list")) if (String.valueOf(goodsNo).equals(StubBackend.Json.object(o).get("goods_no"))) return StubBackend.Json.object(o);
        }
        return null;
    }

    /** The shop category cid and the categories above it, the category itself first (empty when cid names none). */
    static List<Map<String, Object>> categoryChain(StubBackend.Store store, Object cid) {
        List<Object> all = new ArrayList<>(store.table("shopCategories"));
        for (int i = 0; i < all.size(); i++) {
            Object children = StubBackend.Json.object(all.get(i)).get("children");
            if (children != null) all.addAll((List<?>) children);
        }
        List<Map<String, Object>> chain = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Map<String, Object> c = StubBackend.Json.object(all.get(i));
            if (!String.valueOf(chain.isEmpty() ? cid : chain.get(chain.size() - 1).get("pid")).equals(String.valueOf(c.get("btnid")))) continue;
            chain.add(c);
            i = -1;
        }
        return chain;
    }

    /** Where a warehouse's goods come from (the source sheet's lines): the warehouse, its star score and subscribers. */
    static List<Object> sourceDescOf(Map<String, Object> warehouse) {
        List<Object> lines = new ArrayList<>();
        if (warehouse == null) return lines;
        lines.add(Map.of("name", "发货仓", "value", warehouse.get("name")));
        lines.add(Map.of("name", "仓库评分", "value", warehouse.get("star") + "星"));
        lines.add(Map.of("name", "订阅人数", "value", String.valueOf(warehouse.get("subCount"))));
        return lines;
    }

    /**
     * How a size of goodsNo is priced, as its detail shows it: {the goods' market price, the discount off it that makes the
     * price the detail shows} from the goods table (searchGoods), else its bulk offer, else its alliance goods (no discount),
     * else its new-customer zone or applied list row, else its group plan row, else its wealth code row, else its video row;
     * null for goods none of them has.
     */
    static double[] sizePricing(StubBackend.Store store, Object goodsNo) {
        Map<String, Object> g = store.find("searchGoods", "goodsNo", goodsNo);
        if (g != null) return new double[]{((Number) g.get("marketPrice")).doubleValue(), sizeDiscount(g.get("proxyPrice"), g.get("marketPrice"))};
        g = store.find("bulkGoods", "goods_no", goodsNo);
        if (g != null) return new double[]{((Number) g.get("markPrice")).doubleValue(), sizeDiscount(g.get("proxyPrice"), g.get("markPrice"))};
        g = store.find("allianceGoods", "goods_no", goodsNo);
        if (g != null) return new double[]{((Number) g.get("market_price")).doubleValue(), 10};
        if ((g = listedGoods(store, goodsNo)) != null) {
            double market = ((Number) listedMarket(g)).doubleValue();
            return new double[]{market, sizeDiscount(g.get("proxyPrice"), market)};
        }
        if ((g = planGoods(store, goodsNo)) != null) return new double[]{((Number) g.get("market_price")).doubleValue(), sizeDiscount(g.get("proxy_price"), g.get("market_price"))};
        g = store.find("wealthGoods", "goodsNo", goodsNo);
        if (g != null) return new double[]{((Number) g.get("marketPrice")).doubleValue(), sizeDiscount(g.get("proxyPrice"), g.get("marketPrice"))};
        g = videoGoods(store, goodsNo);
        return g == null ? null : new double[]{((Number) g.get("marketPrice")).doubleValue(), ((Number) g.get("discount")).doubleValue()};
    }

    /** The discount (in 折) that takes the market price to price: the goods' shown discount is rounded, so a size is priced by this one. */
    static double sizeDiscount(Object price, Object market) {
        return ((Number) price).doubleValue() * 10 / ((Number) market).doubleValue();
    }

    /** A size's price at the discount, as the app works it out (SizeListItemView, a float discount): price × discount, then / 10, each to 2 decimals. */
    static double discountPrice(Object price, Object discount) {
        java.math.BigDecimal d = new java.math.BigDecimal(Double.toString((float) (discount == null ? 10 : ((Number) discount).doubleValue())));
        return new java.math.BigDecimal(String.valueOf(((Number) price).doubleValue())).multiply(d).setScale(2, java.math.RoundingMode.HALF_UP)
                .divide(java.math.BigDecimal.TEN, 2, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /** The fee of a courier (couriers' text) for pieces of one warehouse weighing weight, as the checkout works it out (calcExpressFee). */
    static double courierFee(StubBackend.Store store, Object courier, long pieces, double weight) {
        Map<String, Object> c = store.find("couriers", "text", courier);
        if (c == null || pieces == 0) return 0;
        double first = ((Number) c.get("first")).doubleValue(), firstFee = ((Number) c.get("firstFee")).doubleValue(), more = ((Number) c.get("continueFee")).doubleValue();
        if (((Number) c.get("specialFlag")).intValue() == 1) return pieces * firstFee;
        if (((Number) c.get("postageType")).intValue() == 0) return firstFee + Math.max(0, Math.ceil(weight - first)) * more;
        return firstFee + Math.max(0, pieces - first) * more;
    }

    /** What a piece of goodsNo weighs as the checkout counts it: its group suit product's weight (groupSuits), else nothing. */
    static double weight(StubBackend.Store store, Object goodsNo) {
        for (Map<String, Object> suit : store.table("groupSuits")) {
            for (Object p : (List<?>) suit.get("productList")) {
                if (String.valueOf(goodsNo).equals(String.valueOf(StubBackend.Json.object(p).get("goods_no")))) return ((Number) StubBackend.Json.object(p).get("weight")).doubleValue();
            }
        }
        return 0;
    }

    /**
     * The warehouses that stock goodsNo, each with its sizes in stock, at the goods' price (the agency price the detail shows)
     * and discount (none: 10); a size is priced off the goods' market price so that it costs that price. A warehouse's
     * support policy (appWarehousePolicyFxInfoVo), 配货率 (pickingRate), 截单时间 (paperDeadLine) and 发货时效 (deliveryTime) are its seed row's.
     */
    private static List<Object> warehousesOf(StubBackend.Store store, Object goodsNo, Object price, Object market, Object discount) {
        Map<Object, Map<String, Object>> byWarehouse = new LinkedHashMap<>();
        for (Map<String, Object> stock : store.table("stocks")) {
            if (!String.valueOf(goodsNo).equals(stock.get("goodsNo"))) continue;
            Map<String, Object> w = byWarehouse.computeIfAbsent(stock.get("warehouseId"), id -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", id);
                m.put("wareHouseName", stock.get("wareHouseName"));
                m.put("proxyPrice", price);
                m.put("market_price", market);
                m.put("discount", discount == null ? 10 : discount);
                m.put("inventorys", new ArrayList<Object>());
                Map<String, Object> house = store.find("warehouses", "warehouseId", id);
                m.put("sourceDescList", sourceDescOf(house));
                if (house != null && house.get("appWarehousePolicyFxInfoVo") != null) m.put("appWarehousePolicyFxInfoVo", house.get("appWarehousePolicyFxInfoVo"));
                if (house != null) for (String key : new String[]{"pickingRate", "paperDeadLine", "deliveryTime"}) m.put(key, house.get(key));
                return m;
            });
            Map<String, Object> size = new LinkedHashMap<>();
            size.put("id", stock.get("stockId"));
            size.put("sku_id", stock.get("skuId"));
            size.put("size1", stock.get("size1"));
            size.put("size2", stock.get("size2"));
            size.put("num2", stock.get("num"));
            size.put("marketprice", market);
            size.put("discount", sizeDiscount(price, market));
            size.put("discountPrice", discountPrice(market, sizeDiscount(price, market)));
            size.put("warehouse_id", stock.get("warehouseId"));
            ((List<Object>) w.get("inventorys")).add(size);
        }
        return new ArrayList<>(byWarehouse.values());
    }
}
