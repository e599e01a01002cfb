// Stand-in back end, checkout endpoints: balance payment of pending trades with the pay password
// (updataBalance.do by order ids, updataBalanceContinue.do by trade ids), giving up a payment (quitPay.do), and the
// delivery addresses (list by page, add or change, delete, make default), and the cart's quick clean (overview of the user's cart by
// goods, delete by goods number or product id, or the cart tabs' chosen sizes), the cart's counts per shop type and its filter's categories, and placing an order: the couriers that reach an address (express.do),
// submitting the goods (booking.do; the bulk checkout's per address, bulkMultBooking.do, with its payment), changing an order's address and couriers (queryTradeGoodsInfo.do,
// saveTradeAddress.do), merging its orders for payment (mergePostage.do), and presale goods, a presale choice's deposit
// and the presale cart's count, and the presale and alliance carts' rows (showPreCar.do, showJxCar.do) with a presale size's number
// and removal, a presale deposit's sill check (checkPreSaleSill.do), the alliance cart's add, change, removal and check before
// paying (doJxCar.do, deletedJxCar.do, checkJxMk.do), the paid orders' goods for the success page (getProductAttributes.do). Tables: trades (seeded: tid,
// orderId, userId, price, status unpaid/paid/quit; booked ones add their warehouse, courier, goods and address), addresses (seeded; type 1 is the user's default), users
// (payPassword, balance), carts (GroupApi), stocks (num, price), couriers (seeded; provinces they reach, none = all),
// presaleGoods (seeded, with their sizes).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CheckoutApi {
    private CheckoutApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;
        backend.route("appapinew/updataBalance.do", req -> payWithBalance(store, req.param("userid"), req.param("orderIDs"), "orderId", req.param("payPwd")));
        backend.route("appapinew/tradeInfo/updataBalanceContinue.do", req -> payWithBalance(store, req.param("userId"), req.param("tids"), "tid", req.param("payPwd")));

        // Giving up: the unpaid trades stay in the order centre as quit; a paid one cannot be given up.
        backend.route("appapinew/quitPay.do", req -> {
            List<Map<String, Object>> trades = trades(store, req.param("userId"), req.param("tidStr"), "tid");
            if (trades == null) return fail(40101, "订单不存在");
            for (Map<String, Object> t : trades) {
                if ("paid".equals(t.get("status"))) return fail(40102, "订单已支付");
            }
            for (Map<String, Object> t : trades) t.put("status", "quit");
            Map<String, Object> reply = ok(null);
            reply.put("msg", "已放弃支付");
            return reply;
        });

        // A page of the user's addresses, the default first; the list and the total count stand at the top level.
        backend.route("appapinew/default_address_new.do", req -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> a : store.table("addresses")) {
                if (String.valueOf(a.get("userId")).equals(req.param("userid"))) mine.add(a);
            }
            mine.sort((a, b) -> Long.compare(((Number) b.get("type")).longValue(), ((Number) a.get("type")).longValue()));
            int size = req.param("pageSize").isEmpty() ? 10 : Integer.parseInt(req.param("pageSize"));
            int page = req.param("page").isEmpty() ? 1 : Integer.parseInt(req.param("page"));
            Map<String, Object> reply = ok(null);
            reply.put("list", StubBackend.page(mine, page, size));
            reply.put("total", mine.size());
            return reply;
        });

        backend.route("appapinew/del_addr.do", req -> {
            Map<String, Object> address = store.find("addresses", "id", req.param("id"));
            if (address == null) return fail(40201, "地址不存在");
            store.table("addresses").remove(address);
            Map<String, Object> reply = ok(null);
            reply.put("msg", "删除成功");
            return reply;
        });

        // The checkout screens' delivery address: the user's default (type 1), else their first address.
        backend.route("appapinew/getDefaultAddress.do", req -> {
            Map<String, Object> first = null;
            for (Map<String, Object> a : store.table("addresses")) {
                if (!String.valueOf(a.get("userId")).equals(req.param("userId"))) continue;
                if (((Number) a.get("type")).intValue() == 1) return ok(a);
                if (first == null) first = a;
            }
            return first == null ? fail(40202, "请添加收货地址") : ok(first);
        });

        // Adds an address, or with aid changes that one of the user's: address is "name,phone,province city area detail,zip";
        // type 1 makes it the user's only default; a new one with isSave 0 is answered but not kept. data: the address.
        backend.route("appapinew/add_default.do", req -> {
            String userId = req.param("userid");
            if (userId.isEmpty()) return fail(-3, "登录已失效，请重新登录");
            String[] parts = req.param("address").split(",", -1);
            if (parts.length < 3 || parts[1].trim().isEmpty()) return fail(40203, "请填写完整的收货信息");
            Map<String, Object> address = new LinkedHashMap<>();
            if (!req.param("aid").isEmpty()) {
                address = store.find("addresses", "id", req.param("aid"));
                if (address == null || !userId.equals(String.valueOf(address.get("userId")))) return fail(40201, "地址不存在");
            } else {
                long id = 800;
                for (Map<String, Object> a : store.table("addresses")) id = Math.max(id, ((Number) a.get("id")).longValue());
                address.put("id", id + 1);
                address.put("userId", Long.parseLong(userId));
            }
            String[] region = parts[2].trim().split("\\s+", 4);
            address.put("name", parts[0].trim());
            address.put("phone", parts[1].trim());
            address.put("recv_province", region.length == 4 ? region[0] : "");
            address.put("recv_city", region.length == 4 ? region[1] : "");
            address.put("recv_area", region.length == 4 ? region[2] : "");
            address.put("recv_adress", region.length == 4 ? region[3] : parts[2].trim());
            address.put("zipcode", parts.length > 3 ? parts[3] : "");
            address.put("str", "" + address.get("recv_province") + address.get("recv_city") + address.get("recv_area") + address.get("recv_adress"));
            address.put("virtual_number_flag", 0L);
            address.put("type", "1".equals(req.param("type")) ? 1L : 0L);
            if ("1".equals(req.param("type"))) {
                for (Map<String, Object> a : store.table("addresses")) {
                    if (String.valueOf(a.get("userId")).equals(userId)) a.put("type", 0L);
                }
                address.put("type", 1L);
            }
            if (req.param("aid").isEmpty() && !"0".equals(req.param("isSave"))) store.table("addresses").add(address);
            Map<String, Object> reply = ok(address);
            reply.put("msg", "保存成功");
            return reply;
        });

        // The chosen address becomes the user's only default.
        backend.route("appapinew/update_default.do", req -> {
            Map<String, Object> address = store.find("addresses", "id", req.param("aid"));
            if (address == null || !String.valueOf(address.get("userId")).equals(req.param("userid"))) return fail(40201, "地址不存在");
            for (Map<String, Object> a : store.table("addresses")) {
                if (a.get("userId").equals(address.get("userId"))) a.put("type", 0L);
            }
            address.put("type", 1L);
            Map<String, Object> reply = ok(null);
            reply.put("msg", "设置成功");
            return reply;
        });
        // Quick clean: the user's cart by goods (one entry per goods number), out of stock (a stocks row of the size at 0)
        // first, then goods added over 30 days ago (addTime, ms), then the rest; everything stands on page 1.
        backend.route("appapinew/showCarOverView.do", req -> {
            List<Object> none = new ArrayList<>(), old = new ArrayList<>(), recent = new ArrayList<>();
            Map<String, Map<String, Object>> byGoods = new LinkedHashMap<>();
            if (req.intParam("page", 1) == 1) {
                for (Map<String, Object> row : store.table("carts")) {
                    if (!req.param("userId").equals(String.valueOf(row.get("userId")))) continue;
                    Map<String, Object> stock = store.find("stocks", "skuId", row.get("skuId"));
                    int type = stock != null && ((Number) stock.get("num")).longValue() == 0 ? 1
                            : row.get("addTime") != null && System.currentTimeMillis() - ((Number) row.get("addTime")).longValue() > 30L * 86_400_000 ? 2 : 3;
                    Map<String, Object> goods = byGoods.get(String.valueOf(row.get("itemNo")));
                    if (goods != null) {
                        if (type < ((Number) goods.get("carOverViewType")).intValue()) goods.put("carOverViewType", type);
                        continue;
                    }
                    goods = new LinkedHashMap<>();
                    goods.put("carOverViewType", type);
                    goods.put("goods_no", String.valueOf(row.get("itemNo")));
                    goods.put("product_id", Long.parseLong(String.valueOf(row.get("productId"))));
                    goods.put("carType", 0);
                    goods.put("pic_url", "");
                    goods.put("description", "");
                    goods.put("isSelect", false);
                    byGoods.put(String.valueOf(row.get("itemNo")), goods);
                }
            }
            for (Map<String, Object> g : byGoods.values()) {
                int type = ((Number) g.get("carOverViewType")).intValue();
                (type == 1 ? none : type == 2 ? old : recent).add(g);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("currentTotal", byGoods.size());
            data.put("limitTotal", 180);
            data.put("noInventories", none);
            data.put("moreThirty", old);
            data.put("lessThirty", recent);
            return ok(data);
        });
        // The cart's shop tabs: per shop type of the user's cart rows (shop, 0 common goods when unset) the pieces (num),
        // the rows (carCount) and the latest time one was added (operationTime, ms).
        backend.route("appapinew/getCarCount.do", req -> {
            Map<Long, Map<String, Object>> shops = new java.util.TreeMap<>();
            for (Map<String, Object> row : store.table("carts")) {
                if (!req.param("userId").equals(String.valueOf(row.get("userId")))) continue;
                long shop = row.get("shop") == null ? 0L : ((Number) row.get("shop")).longValue();
                Map<String, Object> count = shops.computeIfAbsent(shop, k -> new LinkedHashMap<>(Map.of("addTime", "", "num", 0L, "shop", k, "carCount", 0L, "operationTime", 0L)));
                count.put("num", (Long) count.get("num") + ((Number) row.get("number")).longValue());
                count.put("carCount", (Long) count.get("carCount") + 1);
                long added = row.get("addTime") == null ? 0L : ((Number) row.get("addTime")).longValue();
                if (added > (Long) count.get("operationTime")) count.put("operationTime", added);
            }
            return ok(new ArrayList<>(shops.values()));
        });
        // The cart filter's categories for a shop tab (carType: its type + 1): the categories (cname) of the user's cart rows
        // of that type, each once, as {value: its rows there, key: the category}; a row's category is its own or that of its goods (goods_no).
        backend.route("appapinew/getCarCnameScreen.do", req -> {
            Map<Object, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> row : store.table("carts")) {
                long shop = row.get("shop") == null ? 0L : ((Number) row.get("shop")).longValue();
                if (!req.param("userId").equals(String.valueOf(row.get("userId"))) || shop + 1 != req.intParam("carType", 1)) continue;
                Object cname = cname(store, row);
                if (cname != null) counts.merge(cname, 1, Integer::sum);
            }
            List<Object> categories = new ArrayList<>();
            counts.forEach((cname, n) -> categories.add(Map.of("value", String.valueOf(n), "key", cname)));
            return ok(categories);
        });
        // The presale cart (shop 2, which OrderApi's preSale/addCarOrUpdate.do adds to): the user's rows of the categories chosen
        // in screenCname, one entry a presale goods with its sizes in the cart (carNum) and their stock (num), a page at a time.
        backend.route("appapinew/showPreCar.do", req -> {
            Map<Object, Map<String, Object>> goods = new LinkedHashMap<>();
            for (Map<String, Object> row : store.table("carts")) {
                Map<String, Object> g = store.find("presaleGoods", "goods_no", row.get("itemNo"));
                if (g == null || !req.param("userId").equals(String.valueOf(row.get("userId"))) || !Long.valueOf(2L).equals(row.get("shop"))
                        || !req.param("screenCname").isEmpty() && !List.of(req.param("screenCname").split(",")).contains(String.valueOf(cname(store, row)))) continue;
                Map<String, Object> entry = goods.computeIfAbsent(g.get("goods_no"), no -> new LinkedHashMap<>(Map.of("goodsNo", no, "batchId", g.get("batch_id"),
                        "productId", g.get("productId"), "productName", g.get("productName"), "cname", g.get("cname"), "preSizeInfo", new ArrayList<>())));
                for (Object o : (List<?>) g.get("preSizeInfo")) {
                    Map<String, Object> size = new LinkedHashMap<>(StubBackend.Json.object(o));
                    if (!String.valueOf(size.get("size")).equals(String.valueOf(row.get("size")))) continue;
                    size.put("carNum", row.get("number"));
                    entry.put("discountPrice", size.get("price"));
                    ((List<Object>) entry.get("preSizeInfo")).add(size);
                }
            }
            List<Object> list = new ArrayList<>(goods.values());
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            return ok(StubBackend.page(list, page, rows));
        });
        // Sets the number (num) of a size (goodsNo, goodsSize) in the user's presale cart.
        backend.route("appapinew/preSale/updateCarNum.do", req -> {
            for (Map<String, Object> row : store.table("carts")) {
                if (!presaleRow(row, req.param("userId"), req.param("goodsNo"), req.param("goodsSize"))) continue;
                row.put("number", Long.parseLong(req.param("num")));
                return ok(null);
            }
            return fail(40404, "购物车中没有该尺码");
        });
        // Removes the sizes of list ([{goods_no, goods_size}]) from the user's presale cart.
        backend.route("appapinew/removePreCar.do", req -> {
            List<?> chosen = (List<?>) StubBackend.Json.parse(req.param("list").isEmpty() ? "[]" : req.param("list"));
            store.table("carts").removeIf(row -> chosen.stream().map(StubBackend.Json::object)
                    .anyMatch(c -> presaleRow(row, req.param("userId"), c.get("goods_no"), c.get("goods_size"))));
            Map<String, Object> reply = ok(null);
            reply.put("msg", "删除成功");
            return reply;
        });
        // The alliance cart (shop 3): the user's rows of the categories chosen in screenCname as the cart tabs list them, one
        // manifest an alliance activity (with its kind, threshold and whether it runs now, hd_status; goods of an activity that
        // does not run are invalid, isInvalid 0) holding its goods, a page of manifests at a time.
        backend.route("appapinew/showJxCar.do", req -> {
            Map<Object, Map<String, Object>> manifests = new LinkedHashMap<>();
            for (Object o : GroupApi.cartGoods(store, req.param("userId"), 3, req.param("screenCname"))) {
                Map<String, Object> hd = store.find("allianceActivities", "id", StubBackend.Json.object(o).get("manifestId"));
                long running = hd != null && running(hd) ? 1 : 0;
                StubBackend.Json.object(o).put("isInvalid", running);
                ((List<Object>) manifests.computeIfAbsent(StubBackend.Json.object(o).get("manifestId"), id -> new LinkedHashMap<>(Map.of("hd_id", id,
                        "hd_name", hd == null ? "" : hd.get("name"), "hd_type", hd == null ? 0L : hd.get("hd_type"), "goods_list_property", hd == null ? 0L : hd.get("goods_list_property"),
                        "threshold_amount", hd == null ? 0L : hd.get("threshold_amount"), "hd_status", running, "endTime", hd == null ? "" : hd.get("end_time"),
                        "productCartDtos", new ArrayList<>()))).get("productCartDtos")).add(o);
            }
            // Whether a manifest meets its threshold (isSatisfyMk) and 还差 (priceDifference), as the cart works them out again on a
            // change (refreshMkDiscount): its running goods' sizes, price × pieces each to 2 decimals, against threshold_amount.
            for (Map<String, Object> m : manifests.values()) {
                java.math.BigDecimal total = java.math.BigDecimal.ZERO, threshold = java.math.BigDecimal.valueOf(((Number) m.get("threshold_amount")).longValue());
                for (Object o : (List<?>) m.get("productCartDtos")) {
                    if (((Number) StubBackend.Json.object(o).get("isInvalid")).longValue() <= 0) continue;
                    for (Object w : (List<?>) StubBackend.Json.object(o).get("productList")) {
                        for (Object z : (List<?>) StubBackend.Json.object(w).get("produDtos")) total = total.add(new java.math.BigDecimal(String.valueOf(((Map<?, ?>) z).get("price")))
                                .multiply(java.math.BigDecimal.valueOf(((Number) ((Map<?, ?>) z).get("number")).longValue())).setScale(2, java.math.RoundingMode.HALF_UP));
                    }
                }
                boolean met = total.compareTo(threshold) >= 0;
                m.put("isSatisfyMk", met ? 1 : 0);
                m.put("priceDifference", met ? 0.0 : threshold.subtract(total).doubleValue());
            }
            List<Object> list = new ArrayList<>(manifests.values());
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            return ok(Map.of("list", StubBackend.page(list, page, rows)));
        });
        // The alliance cart's add and change (product [{batchId, warehouseId, goodsNo, sizeAndNum [{size, num}]}], size being
        // the size's second label, size2): a size of the goods' warehouse goes into the user's alliance cart (shop 3) with its
        // pieces added, or with isUpdateNum 1 set; sizes with no pieces are left out. data: the pieces in the alliance cart.
        backend.route("appapinew/doJxCar.do", req -> {
            if (req.param("userId").isEmpty()) return fail(-3, "登录已失效，请重新登录");
            List<Map<String, Object>> chosen = allianceSizes(store, req.param("product"));
            if (chosen == null) return fail(40601, "该仓库没有此尺码");
            if (chosen.isEmpty()) return fail(40601, "请选择尺码");
            for (Map<String, Object> c : chosen) {
                Map<String, Object> row = null;
                for (Map<String, Object> r : store.table("carts")) if (allianceRow(r, req.param("userId"), c.get("batchId"), c.get("goodsNo"), c.get("warehouseId"), c.get("size"))) row = r;
                if (row == null) {
                    Map<String, Object> goods = store.find("allianceGoods", "goods_no", c.get("goodsNo")), size = StubBackend.Json.object(c.get("inventory"));
                    row = new LinkedHashMap<>(Map.of("userId", req.param("userId"), "shop", 3L, "hdId", c.get("batchId"), "itemNo", c.get("goodsNo"), "productId", goods.get("product_id"),
                            "productName", goods.get("name"), "wareHouseId", c.get("warehouseId"), "skuId", size.get("sku_id"), "size", size.get("size1"), "size1", c.get("size")));
                    row.put("price", Math.round(((Number) size.get("marketprice")).doubleValue() * ((Number) size.get("discount")).doubleValue() * 10) / 100.0);
                    row.put("number", 0L);
                    row.put("cname", GoodsDetailApi.category(store, c.get("goodsNo")));
                    store.table("carts").add(row);
                }
                row.put("number", ("1".equals(req.param("isUpdateNum")) ? 0L : (Long) row.get("number")) + (Long) c.get("num"));
            }
            Map<String, Object> reply = ok(alliancePieces(store, req.param("userId")));
            reply.put("msg", "加入购物车成功");
            return reply;
        });
        // Removes the sizes of products ([{batch_id, goods_no, goods_size, warehouseId}]) from the user's alliance cart. data:
        // the pieces left there.
        backend.route("appapinew/deletedJxCar.do", req -> {
            List<?> chosen = (List<?>) StubBackend.Json.parse(req.param("products").isEmpty() ? "[]" : req.param("products"));
            store.table("carts").removeIf(row -> chosen.stream().map(StubBackend.Json::object)
                    .anyMatch(c -> allianceRow(row, req.param("userId"), c.get("batch_id"), c.get("goods_no"), c.get("warehouseId"), c.get("goods_size"))));
            Map<String, Object> reply = ok(alliancePieces(store, req.param("userId")));
            reply.put("msg", "删除成功");
            return reply;
        });
        // Before paying for the bulk cart's goods (productJsonStr: [{goodsNo, productId, sizeInfo: [{size, num, price}]}]): some
        // pieces must be chosen, and a size may not ask for more pieces than the stocks of that goods and size hold.
        backend.route("appapinew/bulkCarToPayCheck.do", req -> {
            List<?> chosen = (List<?>) StubBackend.Json.parse(req.param("productJsonStr").isEmpty() ? "[]" : req.param("productJsonStr"));
            long pieces = 0;
            for (Object o : chosen) {
                Map<String, Object> goods = StubBackend.Json.object(o);
                for (Object s : (List<?>) goods.getOrDefault("sizeInfo", new ArrayList<>())) {
                    Map<String, Object> size = StubBackend.Json.object(s);
                    long num = ((Number) size.get("num")).longValue(), stock = 0;
                    boolean stocked = false;
                    for (Map<String, Object> row : store.table("stocks")) {
                        if (String.valueOf(goods.get("goodsNo")).equals(String.valueOf(row.get("goodsNo"))) && String.valueOf(size.get("size")).equals(String.valueOf(row.get("size1")))) {
                            stocked = true;
                            stock += ((Number) row.get("num")).longValue();
                        }
                    }
                    if (stocked && num > stock) return fail(40403, goods.get("goodsNo") + " " + size.get("size") + " 库存不足");
                    pieces += num;
                }
            }
            return pieces > 0 ? ok(null) : fail(40402, "请选择商品");
        });
        // Before paying for alliance goods (products, as doJxCar.do's product): each activity must be running, and the goods
        // chosen of it must reach its threshold (threshold_amount, in money at the sizes' discounted prices).
        backend.route("appapinew/checkJxMk.do", req -> {
            List<Map<String, Object>> chosen = allianceSizes(store, req.param("products"));
            if (chosen == null || chosen.isEmpty()) return fail(40601, "请选择尺码");
            Map<Object, Double> totals = new LinkedHashMap<>();
            for (Map<String, Object> c : chosen) {
                Map<String, Object> size = StubBackend.Json.object(c.get("inventory"));
                totals.merge(c.get("batchId"), (Long) c.get("num") * ((Number) size.get("marketprice")).doubleValue() * ((Number) size.get("discount")).doubleValue() / 10, Double::sum);
            }
            for (Map.Entry<Object, Double> e : totals.entrySet()) {
                Map<String, Object> hd = store.find("allianceActivities", "id", e.getKey());
                if (hd == null || !running(hd)) return fail(40602, "活动不在进行中");
                double threshold = ((Number) hd.get("threshold_amount")).doubleValue();
                if (e.getValue() < threshold) return fail(40603, String.format("「%s」满¥%.2f起订，还差¥%.2f", hd.get("name"), threshold, threshold - e.getValue()));
            }
            return ok(null);
        });
        // Payment success, buy-back goods: the goods of the user's paid orders named in orderIdStr (order ids, comma-
        // separated), one entry a goods number.
        backend.route("appapinew/getGuidedPayCollection.do", req -> {
            List<Object> goods = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (String id : req.param("orderIdStr").split(",")) {
                Map<String, Object> order = store.find("orders", "order_id", id.trim());
                if (order == null || !req.param("userId").equals(String.valueOf(order.get("userId")))) continue;
                if (seen.contains(String.valueOf(order.get("goods_no")))) continue;
                seen.add(String.valueOf(order.get("goods_no")));
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("picUrl", order.get("pic_url"));
                g.put("goodsNo", order.get("goods_no"));
                g.put("showName", order.get("product_name"));
                g.put("productId", order.get("order_id"));
                g.put("minProxyPrice", order.get("pay_price"));
                g.put("minDiscount", order.get("discount"));
                goods.add(g);
            }
            return ok(goods);
        });
        // Payment success, the paid orders' goods for the pay event: orderIdStr is the pay reply's [{tid, orderId}] (or order ids,
        // comma-separated); one JSON object a goods of the user's trades named there (a trade booked without goods: one for the
        // trade), as a string. None: no data and no message.
        backend.route("appapinew/tradeInfo/getProductAttributes.do", req -> {
            String ids = req.param("orderIdStr").trim();
            List<String> orderIds = new ArrayList<>();
            if (ids.startsWith("[")) {
                for (Object o : (List<?>) StubBackend.Json.parse(ids)) orderIds.add(String.valueOf(StubBackend.Json.object(o).get("orderId")));
            } else {
                for (String id : ids.split(",")) if (!id.trim().isEmpty()) orderIds.add(id.trim());
            }
            List<Object> attributes = new ArrayList<>();
            for (Map<String, Object> t : store.table("trades")) {
                if (!orderIds.contains(String.valueOf(t.get("orderId"))) || !req.param("userId").equals(String.valueOf(t.get("userId")))) continue;
                List<?> goods = (List<?>) t.getOrDefault("goods", new ArrayList<>());
                for (Object o : goods.isEmpty() ? List.of(Map.of()) : goods) {
                    Map<String, Object> g = StubBackend.Json.object(o);
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("order_id", t.get("orderId"));
                    a.put("warehouse_name", t.getOrDefault("warehouseName", ""));
                    a.put("goods_no", g.getOrDefault("goods_no", ""));
                    a.put("goods_num", g.getOrDefault("num", 0L));
                    a.put("goods_price", g.getOrDefault("proxyPrice", t.get("price")));
                    attributes.add(StubBackend.Json.write(a));
                }
            }
            Map<String, Object> reply = ok(attributes);
            if (attributes.isEmpty()) reply.put("msg", "");
            return reply;
        });
        // Deletes the user's cart rows of the chosen goods: products [{goodsNo, carType}]; data is the goods removed.
        backend.route("appapinew/deletedByGoodsNoBatch.do", req -> removeFromCart(store, req.param("userId"), req.param("products"), "goodsNo", "itemNo"));
        // The same by product: productIds [{productId, carType}] (the quick clean); the cart tabs send list instead, as
        // modifyCar.do's ([{userId, productList [{wareHouseId, produDtos [{skuId}]}]}]): those sizes leave the user's cart.
        backend.route("appapinew/deleteProductByCar.do", req -> {
            if (req.param("list").isEmpty()) return removeFromCart(store, req.param("userId"), req.param("productIds"), "productId", "productId");
            int before = store.table("carts").size();
            for (Object h : (List<?>) StubBackend.Json.parse(req.param("list"))) {
                Map<String, Object> header = StubBackend.Json.object(h);
                for (Object w : (List<?>) header.get("productList")) {
                    Map<String, Object> warehouse = StubBackend.Json.object(w);
                    for (Object s : (List<?>) warehouse.get("produDtos")) {
                        Map<String, Object> size = StubBackend.Json.object(s);
                        store.table("carts").removeIf(r -> String.valueOf(header.get("userId")).equals(String.valueOf(r.get("userId"))) && String.valueOf(size.get("skuId")).equals(String.valueOf(r.get("skuId")))
                                && String.valueOf(warehouse.get("wareHouseId")).equals(String.valueOf(r.get("wareHouseId"))));
                    }
                }
            }
            Map<String, Object> reply = ok(before - store.table("carts").size());
            reply.put("msg", "删除成功");
            return reply;
        });

        // The couriers from a stock row (stockid), a warehouse (warehouseName) or the presale stock (isPreSale 1) that reach
        // the address's province, with their postage rules.
        backend.route("appapinew/express.do", req -> {
            if (store.find("stocks", "stockId", req.param("stockid")) == null && !"1".equals(req.param("isPreSale"))
                    && store.find("warehouses", "name", req.param("warehouseName")) == null) return fail(40301, "仓库不存在");
            List<Object> couriers = new ArrayList<>();
            for (Map<String, Object> c : store.table("couriers")) {
                List<?> provinces = (List<?>) c.get("provinces");
                if (provinces.isEmpty() || provinces.contains(req.param("province"))) couriers.add(c);
            }
            return ok(couriers);
        });

        // Places the goods of jsonStr ([{sku_id, wareHouseID, orderCount, ...}]) for the user: one unpaid order per
        // warehouse under one new trade, priced from the stock rows, whose counts go down; from the cart (is_cart 1)
        // the bought sizes leave the user's cart. data: tradeId and the order ids as "[id,id]".
        backend.route("appapinew/booking.do", req -> {
            String userId = req.param("userid");
            if (userId.isEmpty()) return fail(-3, "登录已失效，请重新登录");
            List<?> items = (List<?>) StubBackend.Json.parse(req.param("jsonStr").isEmpty() ? "[]" : req.param("jsonStr"));
            return book(store, userId, items, req::param, "1".equals(req.param("is_cart")));
        });

        // The bulk checkout's order (bulkInfoJSONArrStr: one entry an address, with its recv_* fields, bulkId, is_cart and its
        // goods as booking.do's jsonStr): each address booked as booking.do books it. The trades stand at the top level
        // (tradeList [{tid}]) and there is no data (data answers the out-of-stock sizes).
        backend.route("appapinew/bulkMultBooking.do", req -> {
            String userId = req.param("userId");
            if (userId.isEmpty()) return fail(-3, "登录已失效，请重新登录");
            List<Object> booked = new ArrayList<>();
            for (Object o : (List<?>) StubBackend.Json.parse(req.param("bulkInfoJSONArrStr").isEmpty() ? "[]" : req.param("bulkInfoJSONArrStr"))) {
                Map<String, Object> address = StubBackend.Json.object(o);
                Object items = address.get("jsonStr") instanceof String ? StubBackend.Json.parse((String) address.get("jsonStr")) : address.get("jsonStr");
                Map<String, Object> reply = book(store, userId, (List<?>) items, key -> String.valueOf(address.getOrDefault(key, "")), "1".equals(String.valueOf(address.get("is_cart"))));
                if (!Boolean.TRUE.equals(reply.get("success"))) return reply;
                Object tid = ((Map<?, ?>) reply.get("data")).get("tradeId");
                for (Map<String, Object> t : store.table("trades")) if (tid.equals(t.get("tid"))) t.put("bulkId", address.get("bulkId"));
                for (Map<String, Object> row : store.table("orders")) if (tid.equals(row.get("tid"))) row.put("shop", "大宗订单");
                booked.add(Map.of("tid", String.valueOf(tid)));
            }
            if (booked.isEmpty()) return fail(40105, "请选择商品");
            Map<String, Object> reply = ok(null);
            reply.remove("data");
            reply.put("tradeList", booked);
            return reply;
        });

        // The bulk order's payment (bulkTid: its trades' tids, comma-separated): what the user's trades cost (totalPrice, with
        // the couriers' fees, postage, as text) against their balance, with the trades and their bulk id to pay them by.
        backend.route("appapinew/mergePostageBulk.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            if (user == null) return fail(-3, "登录已失效，请重新登录");
            List<String> tids = List.of(req.param("bulkTid").split(","));
            double total = 0, postage = 0;
            Object bulkId = "";
            for (Map<String, Object> t : store.table("trades")) {
                if (!tids.contains(String.valueOf(t.get("tid"))) || !String.valueOf(user.get("userId")).equals(String.valueOf(t.get("userId")))) continue;
                total += ((Number) t.get("price")).doubleValue();
                postage += ((Number) t.getOrDefault("postage", 0.0)).doubleValue();
                bulkId = t.getOrDefault("bulkId", "");
            }
            if (total == 0) return fail(40101, "订单不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bulkId", String.valueOf(bulkId));
            data.put("tids", req.param("bulkTid"));
            data.put("totalPrice", String.valueOf(Math.round(total * 100) / 100.0));
            data.put("postage", String.valueOf(Math.round(postage * 100) / 100.0));
            data.put("balance", user.get("balance"));
            return ok(data);
        });
        // Paying it with the pay password (tids, payPwd), as the other trades are paid.
        backend.route("appapinew/bulkInfo/updataBalanceContinue.do", req -> payWithBalance(store, req.param("userId"), req.param("tids"), "tid", req.param("payPwd")));

        // An order's goods per warehouse for a new delivery address (tradeId, province): the goods and sizes booked, and
        // the courier: the booked one when it reaches the province, else the first that does (none: no expressInfo).
        backend.route("appapinew/v2/queryTradeGoodsInfo.do", req -> {
            List<Object> stores = new ArrayList<>();
            for (Map<String, Object> t : store.table("trades")) {
                if (!req.param("tradeId").equals(String.valueOf(t.get("tid"))) || !req.param("userId").equals(String.valueOf(t.get("userId")))) continue;
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("wareHouseId", t.get("wareHouseId"));
                info.put("warehouseName", t.get("warehouseName"));
                List<Object> goods = new ArrayList<>();
                for (Object o : (List<?>) t.getOrDefault("goods", new ArrayList<>())) {
                    Map<String, Object> g = StubBackend.Json.object(o);
                    goods.add(new LinkedHashMap<>(Map.of("goods_no", g.get("goods_no"), "pic_url", "", "proxyPrice", g.get("proxyPrice"),
                            "weight", 1.0, "sizeInfos", List.of(Map.of("size1", g.get("size1"), "size2", g.get("size2"), "num", g.get("num"))))));
                }
                info.put("goodsInfos", goods);
                Map<String, Object> courier = null;
                for (Map<String, Object> c : store.table("couriers")) {
                    List<?> provinces = (List<?>) c.get("provinces");
                    if (!provinces.isEmpty() && !provinces.contains(req.param("province"))) continue;
                    if (courier == null || c.get("text").equals(t.get("express"))) courier = c;
                }
                if (courier != null) info.put("expressInfo", courier);
                stores.add(info);
            }
            return stores.isEmpty() ? fail(40101, "订单不存在") : ok(stores);
        });

        // Changes an unpaid order's delivery address (recv_name, recv_mobile, recv_address, province, city, area) and its
        // couriers per warehouse (warehouseExpressInfos [{expressName, warehouseName}]).
        backend.route("appapinew/v2/saveTradeAddress.do", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : store.table("trades")) {
                if (req.param("tradeId").equals(String.valueOf(t.get("tid"))) && req.param("userId").equals(String.valueOf(t.get("userId")))) rows.add(t);
            }
            if (rows.isEmpty()) return fail(40101, "订单不存在");
            for (Map<String, Object> t : rows) {
                if (!"unpaid".equals(t.get("status"))) return fail(40102, "订单已支付");
            }
            for (Map<String, Object> t : rows) {
                for (String key : new String[]{"recv_name", "recv_mobile", "recv_address", "province", "city", "area"}) t.put(key, req.param(key));
                Object infos = req.params.get("warehouseExpressInfos");
                for (Object o : infos instanceof List ? (List<?>) infos : new ArrayList<>()) {
                    Map<String, Object> e = StubBackend.Json.object(o);
                    if (String.valueOf(e.get("warehouseName")).equals(String.valueOf(t.get("warehouseName")))) t.put("express", e.get("expressName"));
                }
                // Its rows in the order centre (its orderId an order_id there, or its tid and warehouse) move with it.
                for (Map<String, Object> order : store.table("orders")) {
                    if (!ofTrade(t, order)) continue;
                    for (String key : new String[]{"province", "city", "area"}) order.put(key, req.param(key));
                    order.put("name", req.param("recv_name"));
                    order.put("mobile", req.param("recv_mobile"));
                    order.put("address", req.param("province") + req.param("city") + req.param("area") + req.param("recv_address"));
                }
            }
            Map<String, Object> reply = ok(null);
            reply.put("msg", "保存成功");
            return reply;
        });

        // A presale goods of a batch (articleNo, batchId) with its sizes, as a one-element list (empty when unknown).
        backend.route("appapinew/queryProductDetail.do", req -> {
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> g : store.table("presaleGoods")) {
                if (req.param("articleNo").equals(g.get("goods_no")) && req.param("batchId").equals(String.valueOf(g.get("batch_id")))) found.add(g);
            }
            return ok(found);
        });

        // The deposit of the presale sizes chosen (selected [{id, num}]): the goods total from the sizes' prices, the part due
        // now by the goods' deposit rate, the pieces and their weight.
        backend.route("appapinew/preSale/calculateCarPrice.do", req -> {
            double total = 0, part = 0, market = 0, weight = 0;
            long pieces = 0;
            Object selected = req.params.get("selected");
            for (Object o : selected instanceof List ? (List<?>) selected : new ArrayList<>()) {
                Map<String, Object> chosen = StubBackend.Json.object(o);
                long num = Long.parseLong(String.valueOf(chosen.get("num")));
                for (Map<String, Object> g : store.table("presaleGoods")) {
                    for (Object so : (List<?>) g.get("preSizeInfo")) {
                        Map<String, Object> size = StubBackend.Json.object(so);
                        if (!String.valueOf(size.get("id")).equals(String.valueOf(chosen.get("id")))) continue;
                        double price = num * ((Number) size.get("price")).doubleValue();
                        total += price;
                        part += price * ((Number) g.get("depositRate")).doubleValue();
                        market += num * ((Number) g.get("marketPrice")).doubleValue();
                        weight += num * ((Number) g.get("weight")).doubleValue();
                        pieces += num;
                    }
                }
            }
            return ok(new LinkedHashMap<>(Map.of("marketPrice", Math.round(market * 100) / 100.0, "partPrice", Math.round(part * 100) / 100.0,
                    "productCount", pieces, "totalPrice", Math.round(total * 100) / 100.0, "totalWeight", weight, "selected", new ArrayList<>())));
        });

        // Before paying a presale deposit (selected [{goodsNo, batchId, id, num}]): a batch that checks its sill (limitOrderPriceCheck
        // 1) wants its goods chosen worth limitOrderPrice at least; short of it the answer names the shortfall in quotes, which the
        // screens mark and offer to top up. No message: the payment may go on.
        backend.route("appapinew/preSale/checkPreSaleSill.do", req -> {
            Map<Object, Double> totals = new LinkedHashMap<>();
            Object selected = req.params.get("selected");
            for (Object o : selected instanceof List ? (List<?>) selected : new ArrayList<>()) {
                Map<String, Object> chosen = StubBackend.Json.object(o);
                Map<String, Object> g = store.find("presaleGoods", "goods_no", chosen.get("goodsNo"));
                for (Object so : g == null ? List.of() : (List<?>) g.get("preSizeInfo")) {
                    Map<String, Object> size = StubBackend.Json.object(so);
                    if (String.valueOf(size.get("id")).equals(String.valueOf(chosen.get("id")))) totals.merge(String.valueOf(chosen.get("batchId")),
                            ((Number) chosen.get("num")).longValue() * ((Number) size.get("price")).doubleValue(), Double::sum);
                }
            }
            Map<String, Object> reply = ok(null);
            reply.put("msg", "");
            for (Map.Entry<Object, Double> e : totals.entrySet()) {
                Map<String, Object> batch = store.find("presaleBatches", "id", e.getKey());
                if (batch == null || ((Number) batch.get("limitOrderPriceCheck")).intValue() != 1) continue;
                double sill = ((Number) batch.get("limitOrderPrice")).doubleValue();
                if (e.getValue() < sill) reply.put("msg", String.format("%s满¥%.2f起订，还差\"¥%.2f\"", batch.get("batchName"), sill, sill - e.getValue()));
            }
            return reply;
        });

        // The user's presale cart (shop 2, OrderApi's preSale/addCarOrUpdate adds to it): its rows (carCount) and pieces (num).
        backend.route("appapinew/preSale/queryCarCount.do", req -> {
            long rows = 0, pieces = 0;
            for (Map<String, Object> row : store.table("carts")) {
                if (!req.param("userId").equals(String.valueOf(row.get("userId"))) || !Long.valueOf(2L).equals(row.get("shop"))) continue;
                rows++;
                pieces += ((Number) row.get("number")).longValue();
            }
            return ok(new LinkedHashMap<>(Map.of("addTime", "", "num", pieces, "shop", 2L, "carCount", rows, "operationTime", 0L)));
        });

        // Merges the orders of orderIDs ([{tid: "id,id"}]) for payment: the total against the user's balance. Enough
        // balance answers the merge at the top level (totalPrice, postage: the couriers' fees within it, balance, idStr); too little answers success
        // false with type true and the amounts as text (totalPrice, postage, account).
        backend.route("appapinew/mergePostage.do", req -> {
            if ("0".equals(req.param("mergeTradeFlag"))) return OrderApi.sameRecipients(store, req);
            Map<String, Object> user = store.find("users", "userId", req.param("userid"));
            if (user == null) return fail(-3, "登录已失效，请重新登录");
            List<String> ids = new ArrayList<>();
            for (Object o : (List<?>) StubBackend.Json.parse(req.param("orderIDs").isEmpty() ? "[]" : req.param("orderIDs"))) {
                for (Object v : StubBackend.Json.object(o).values()) ids.add(String.valueOf(v));
            }
            List<Map<String, Object>> trades = ids.isEmpty() ? null : trades(store, String.valueOf(user.get("userId")), String.join(",", ids), "orderId");
            if (trades == null) return fail(40101, "订单不存在");
            double total = 0, postage = 0;
            for (Map<String, Object> t : trades) {
                total += ((Number) t.get("price")).doubleValue();
                postage += ((Number) t.getOrDefault("postage", 0.0)).doubleValue();
            }
            total = Math.round(total * 100) / 100.0;
            postage = Math.round(postage * 100) / 100.0;
            double balance = ((Number) user.get("balance")).doubleValue();
            Map<String, Object> reply = ok(null);
            if (total > balance) {
                reply = fail(40104, "余额不足");
                reply.put("type", true);
                reply.put("totalPrice", String.valueOf(total));
                reply.put("postage", String.valueOf(postage));
                reply.put("account", String.valueOf(balance));
                return reply;
            }
            reply.put("totalPrice", total);
            reply.put("postage", postage);
            reply.put("balance", balance);
            reply.put("idStr", String.join(",", ids));
            return reply;
        });
    }

    /**
     * The sizes of an alliance product list (JSON [{batchId, warehouseId, goodsNo, sizeAndNum [{size, num}]}]) with pieces, each
     * with its batchId, goodsNo, warehouseId, size (size2), num and the warehouse's inventory entry; null when one is not offered.
     */
    private static List<Map<String, Object>> allianceSizes(StubBackend.Store store, String json) {
        List<Map<String, Object>> sizes = new ArrayList<>();
        for (Object o : (List<?>) StubBackend.Json.parse(json.isEmpty() ? "[]" : json)) {
            Map<String, Object> p = StubBackend.Json.object(o);
            Map<String, Object> goods = store.find("allianceGoods", "goods_no", p.get("goodsNo"));
            for (Object s : (List<?>) p.get("sizeAndNum")) {
                Map<String, Object> c = new LinkedHashMap<>(StubBackend.Json.object(s));
                if (((Number) c.get("num")).longValue() <= 0) continue;
                for (Object w : goods == null ? List.of() : (List<?>) goods.get("wareHouses")) {
                    for (Object i : (List<?>) StubBackend.Json.object(w).get("inventorys")) {
                        Map<String, Object> inventory = StubBackend.Json.object(i);
                        if (String.valueOf(inventory.get("warehouse_id")).equals(String.valueOf(p.get("warehouseId"))) && String.valueOf(inventory.get("size2")).equals(String.valueOf(c.get("size")))) c.put("inventory", inventory);
                    }
                }
                if (c.get("inventory") == null) return null;
                c.put("num", ((Number) c.get("num")).longValue());
                for (String key : new String[]{"batchId", "goodsNo", "warehouseId"}) c.put(key, p.get(key));
                sizes.add(c);
            }
        }
        return sizes;
    }

    /** Whether a cart row is the user's alliance cart row (shop 3) of an activity, goods, warehouse and size (size2). */
    private static boolean allianceRow(Map<String, Object> row, String userId, Object hdId, Object goodsNo, Object warehouseId, Object size) {
        return userId.equals(String.valueOf(row.get("userId"))) && Long.valueOf(3L).equals(row.get("shop")) && String.valueOf(hdId).equals(String.valueOf(row.get("hdId")))
                && String.valueOf(goodsNo).equals(String.valueOf(row.get("itemNo"))) && String.valueOf(warehouseId).equals(String.valueOf(row.get("wareHouseId")))
                && String.valueOf(size).equals(String.valueOf(row.get("size1")));
    }

    /** Whether an alliance activity runs now (between its start_time and end_time). */
    private static boolean running(Map<String, Object> hd) {
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return now.compareTo(String.valueOf(hd.get("start_time"))) >= 0 && now.compareTo(String.valueOf(hd.get("end_time"))) <= 0;
    }

    private static long alliancePieces(StubBackend.Store store, String userId) {
        long pieces = 0;
        for (Map<String, Object> row : store.table("carts")) if (allianceRow(row, userId, row.get("hdId"), row.get("itemNo"), row.get("wareHouseId"), row.get("size1"))) pieces += ((Number) row.get("number")).longValue();
        return pieces;
    }

    /** A cart row's category: its own or that of its goods (goods_no). */
    /** Whether a cart row is the user's presale cart row (shop 2) of a goods and size. */
    private static boolean presaleRow(Map<String, Object> row, String userId, Object goodsNo, Object size) {
        return userId.equals(String.valueOf(row.get("userId"))) && Long.valueOf(2L).equals(row.get("shop"))
                && String.valueOf(goodsNo).equals(String.valueOf(row.get("itemNo"))) && String.valueOf(size).equals(String.valueOf(row.get("size")));
    }

    static Object cname(StubBackend.Store store, Map<String, Object> row) {
        Object cname = row.get("cname");
        for (String goods : new String[]{"bulkGoods", "presaleGoods"}) {
            Map<String, Object> g = cname == null ? store.find(goods, "goods_no", row.get("itemNo")) : null;
            if (g != null) cname = g.get("cname");
        }
        return cname;
    }

    private static Map<String, Object> removeFromCart(StubBackend.Store store, String userId, String json, String key, String column) {
        if (userId.isEmpty()) return fail(-3, "登录已失效，请重新登录");
        List<String> chosen = new ArrayList<>();
        for (Object o : (List<?>) StubBackend.Json.parse(json.isEmpty() ? "[]" : json)) chosen.add(String.valueOf(StubBackend.Json.object(o).get(key)));
        if (chosen.isEmpty()) return fail(40105, "请选择商品");
        List<String> removed = new ArrayList<>();
        store.table("carts").removeIf(row -> {
            String value = String.valueOf(row.get(column));
            if (!userId.equals(String.valueOf(row.get("userId"))) || !chosen.contains(value)) return false;
            if (!removed.contains(value)) removed.add(value);
            return true;
        });
        Map<String, Object> reply = ok(removed.size());
        reply.put("msg", "删除成功");
        return reply;
    }

    /** Whether an order centre row is a trade's: its order_id the trade's orderId, or its tid and warehouse the trade's. */
    static boolean ofTrade(Map<String, Object> trade, Map<String, Object> order) {
        return String.valueOf(trade.get("orderId")).equals(String.valueOf(order.get("order_id"))) || String.valueOf(trade.get("tid")).equals(String.valueOf(order.get("tid")))
                && String.valueOf(trade.get("wareHouseId")).equals(String.valueOf(order.get("m_warehouse_id")));
    }

    /**
     * A trade's goods as rows of the order centre (the "orders" table that OrderApi's ordersByStatusV3 lists) of status, unpaid
     * (0) when booked, paid and waiting for shipment (10) when paid, the trade's courier fee on its first row, each titled with
     * its goods' name; the rows the order centre already lists for the trade (its orderId an order_id there, or its tid and
     * warehouse) only take the status.
     */
    private static void toOrderCentre(StubBackend.Store store, Map<String, Object> trade, long status) {
        boolean listed = false;
        for (Map<String, Object> o : store.table("orders")) {
            if (!ofTrade(trade, o)) continue;
            o.put("status", status);
            listed = true;
        }
        if (listed) return;
        long orderId = 70001;
        for (Map<String, Object> o : store.table("orders")) orderId = Math.max(orderId, ((Number) o.get("order_id")).longValue() + 1);
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        double postage = ((Number) trade.getOrDefault("postage", 0.0)).doubleValue();
        for (Object g : (List<?>) trade.getOrDefault("goods", new ArrayList<>())) {
            Map<String, Object> line = StubBackend.Json.object(g);
            Map<String, Object> goods = store.find("searchGoods", "goodsNo", line.get("goods_no"));
            double[] pricing = GoodsDetailApi.sizePricing(store, line.get("goods_no"));
            long num = ((Number) line.get("num")).longValue();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_id", orderId++);
            order.put("tid", trade.get("tid"));
            order.put("userId", trade.get("userId"));
            order.put("status", status);
            order.put("subStatus", 0L);
            order.put("shop", "普通订单");
            Object name = GroupApi.goodsName(store, line.get("goods_no"));
            order.put("productTitle", "".equals(name) ? line.get("goods_no") : name);
            order.put("product_name", order.get("productTitle"));
            order.put("goods_no", line.get("goods_no"));
            order.put("size1", line.get("size1"));
            order.put("size2", line.get("size2"));
            order.put("num", num);
            order.put("pic_url", goods == null ? "" : goods.get("picPath"));
            // 市场价 and the 折 the order list reads: the market price the goods' detail shows, at the discount shown off it.
            order.put("market_price", pricing == null ? line.get("proxyPrice") : pricing[0]);
            order.put("discount", pricing == null ? 10 : Math.round(pricing[1] * 10) / 10.0);
            order.put("price", line.get("proxyPrice"));
            order.put("pay_price", Math.round((num * ((Number) line.get("proxyPrice")).doubleValue() + postage) * 100) / 100.0);
            order.put("post_fee", postage);
            postage = 0;
            order.put("remark", "");
            order.put("name", trade.get("recv_name"));
            order.put("mobile", trade.get("recv_mobile"));
            for (String key : new String[]{"province", "city", "area"}) order.put(key, trade.get(key));
            order.put("address", trade.get("recv_address"));
            order.put("m_warehouse_id", trade.get("wareHouseId"));
            order.put("m_warehouse_name", trade.get("warehouseName"));
            order.put("m_delivery", trade.get("express"));
            order.put("created", now);
            order.put("outer_tid", "");
            order.put("return_remark", "");
            store.table("orders").add(order);
        }
    }

    /**
     * Places the goods of items ([{sku_id, wareHouseID, orderCount, ...}]) for the user, with the address fields that field
     * gives (recv_name, recv_mobile, recv_address, province, city, area): one unpaid order per warehouse under one new trade,
     * listed unpaid in the order centre at once, priced as the goods' detail prices a size, whose stock counts go down; fromCart, the bought sizes leave the user's cart.
     * data: tradeId and the order ids as "[id,id]".
     */
    private static Map<String, Object> book(StubBackend.Store store, String userId, List<?> items, java.util.function.Function<String, String> field, boolean fromCart) {
        if (items.isEmpty()) return fail(40105, "请选择商品");
        Map<String, Double> byWarehouse = new LinkedHashMap<>();
        Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
        List<Object[]> taken = new ArrayList<>();
        for (Object o : items) {
            Map<String, Object> item = StubBackend.Json.object(o);
            Map<String, Object> stock = null;
            for (Map<String, Object> s : store.table("stocks")) {
                if (String.valueOf(s.get("skuId")).equals(String.valueOf(item.get("sku_id")))
                        && String.valueOf(s.get("warehouseId")).equals(String.valueOf(item.get("wareHouseID")))) stock = s;
            }
            long count = ((Number) item.get("orderCount")).longValue();
            if (stock == null || ((Number) stock.get("num")).longValue() < count) return fail(40302, "[" + item.get("wareHouseName") + "]库存不足");
            taken.add(new Object[]{stock, count});
            double[] pricing = GoodsDetailApi.sizePricing(store, stock.get("goodsNo"));
            double price = pricing == null ? ((Number) stock.get("price")).doubleValue() : GoodsDetailApi.discountPrice(pricing[0], pricing[1]);
            byWarehouse.merge(String.valueOf(item.get("wareHouseID")), count * price, Double::sum);
            Map<String, Object> row = stock;
            Map<String, Object> order = orders.computeIfAbsent(String.valueOf(item.get("wareHouseID")), k -> new LinkedHashMap<>(Map.of(
                    "wareHouseId", row.get("warehouseId"), "warehouseName", row.get("wareHouseName"), "express", String.valueOf(item.get("express")), "goods", new ArrayList<>())));
            ((List<Object>) order.get("goods")).add(new LinkedHashMap<>(Map.of("goods_no", String.valueOf(item.get("articleno")),
                    "size1", String.valueOf(stock.get("size1")), "size2", String.valueOf(stock.get("size2")), "num", count, "proxyPrice", price)));
        }
        for (Object[] t : taken) {
            Map<String, Object> stock = (Map<String, Object>) t[0];
            stock.put("num", ((Number) stock.get("num")).longValue() - (Long) t[1]);
            if (fromCart) {
                store.table("carts").removeIf(row -> userId.equals(String.valueOf(row.get("userId"))) && String.valueOf(stock.get("skuId")).equals(String.valueOf(row.get("skuId")))
                        && String.valueOf(stock.get("warehouseId")).equals(String.valueOf(row.get("wareHouseId"))));
            }
        }
        long tid = 70001;
        for (Map<String, Object> t : store.table("trades")) tid = Math.max(tid, ((Number) t.get("tid")).longValue() + 1);
        List<String> orderIds = new ArrayList<>();
        for (Map.Entry<String, Double> warehouse : byWarehouse.entrySet()) {
            Map<String, Object> trade = new LinkedHashMap<>(orders.get(warehouse.getKey()));
            long pieces = 0;
            double weight = 0;
            for (Object g : (List<?>) trade.get("goods")) {
                long num = ((Number) ((Map<?, ?>) g).get("num")).longValue();
                pieces += num;
                weight += num * GoodsDetailApi.weight(store, ((Map<?, ?>) g).get("goods_no"));
            }
            double postage = GoodsDetailApi.courierFee(store, trade.get("express"), pieces, weight);
            double price = warehouse.getValue() + postage;
            for (String key : new String[]{"recv_name", "recv_mobile", "recv_address", "province", "city", "area"}) trade.put(key, field.apply(key));
            trade.put("tid", tid);
            trade.put("orderId", "DD" + tid + "-" + (orderIds.size() + 1));
            trade.put("userId", Long.parseLong(userId));
            trade.put("price", Math.round(price * 100) / 100.0);
            trade.put("postage", Math.round(postage * 100) / 100.0);
            trade.put("status", "unpaid");
            store.table("trades").add(trade);
            toOrderCentre(store, trade, 0L);
            orderIds.add((String) trade.get("orderId"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tradeId", tid);
        data.put("orderIds", "[" + String.join(",", orderIds) + "]");
        return ok(data);
    }

    /**
     * The user's trades named in ids (comma-separated, matched on key; a tid names each of its warehouses' rows; an orderId
     * no trade has, the order centre's order_id of a booked trade, names the trade's row of its tid and warehouse), each once,
     * or null when one is none or not theirs.
     */
    private static List<Map<String, Object>> trades(StubBackend.Store store, String userId, String ids, String key) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> order = "orderId".equals(key) && store.find("trades", key, id.trim()) == null ? store.find("orders", "order_id", id.trim()) : null;
            boolean named = false;
            for (Map<String, Object> t : store.table("trades")) {
                if (order == null ? !id.trim().equals(String.valueOf(t.get(key))) : !ofTrade(t, order)) continue;
                if (!String.valueOf(t.get("userId")).equals(userId)) return null;
                named = true;
                if (!found.contains(t)) found.add(t);
            }
            if (!named) return null;
        }
        return found;
    }

    /**
     * A pay password other than the user's counts the try and answers it (errorNumber, the wrong tries in a row); the
     * right one starts the count again and answers null.
     */
    static Map<String, Object> wrongPayPassword(Map<String, Object> user, String payPwd) {
        if (payPwd.equals(user.get("payPassword"))) {
            user.put("payPwdErrors", 0L);
            return null;
        }
        long wrong = ((Number) user.getOrDefault("payPwdErrors", 0L)).longValue() + 1;
        user.put("payPwdErrors", wrong);
        Map<String, Object> reply = fail(40103, "支付密码错误");
        reply.put("errorNumber", wrong);
        return reply;
    }

    /**
     * The answer is read field by field at the top level (PasswordPayRepository): success, pay_price, tidAndOrderid;
     * a wrong password answers errorNumber, the count of wrong tries in a row (above 1 the app offers to reset it).
     */
    private static Map<String, Object> payWithBalance(StubBackend.Store store, String userId, String ids, String key, String payPwd) {
        Map<String, Object> user = store.find("users", "userId", userId);
        List<Map<String, Object>> trades = user == null ? null : trades(store, userId, ids, key);
        if (trades == null) return fail(40101, "订单不存在");
        Map<String, Object> wrongPassword = wrongPayPassword(user, payPwd);
        if (wrongPassword != null) return wrongPassword;
        double total = 0;
        for (Map<String, Object> t : trades) {
            if ("paid".equals(t.get("status"))) return fail(40102, "订单已支付");
            total += ((Number) t.get("price")).doubleValue();
        }
        double balance = ((Number) user.get("balance")).doubleValue();
        if (total > balance) return fail(40104, "余额不足");
        user.put("balance", Math.round((balance - total) * 100) / 100.0);
        List<Object> paid = new ArrayList<>();
        for (Map<String, Object> t : trades) {
            t.put("status", "paid");
            toOrderCentre(store, t, 10L);
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("tid", t.get("tid"));
            pair.put("orderId", t.get("orderId"));
            paid.add(pair);
        }
        Map<String, Object> reply = ok(null);
        reply.put("msg", "支付成功");
        reply.put("pay_price", Math.round(total * 100) / 100.0);
        reply.put("tidAndOrderid", paid);
        return reply;
    }
}
