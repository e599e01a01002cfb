// Stand-in back end, order endpoints: an order's detail, its remark, its cancellation and its time left to pay, the
// order lists, the tracking of shipments by goods and by trade, over the
// orders table (seeded from data/orders.json) and the presale orders (PresaleApi); each order belongs to one userId; the merge screen's orders of one recipient
// (through CheckoutApi's mergePostage.do) and their courier change.
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {
    static final int CANCELLED = 11;

    private OrderApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        // 订单详情: the order of this user (the detail page sends orderId and userId), with its latest shipment step;
        // saleType tells whether it has an after-sale request that was not revoked; invoiceStatus 2 (查看发票) once it has an invoice.
        backend.route("appapinew/getOrderDetails.do", req -> {
            Map<String, Object> order = order(store, req.param("orderId"), req.param("userId"));
            if (order == null) return fail(40401, "订单不存在");
            Map<String, Object> detail = new LinkedHashMap<>(order);
            Map<String, Object> sale = store.find("saleQuestions", "orderId", order.get("order_id"));
            detail.put("saleType", sale != null && ((Number) sale.get("status")).intValue() != SaledApi.CANCELLED);
            List<?> steps = (List<?>) order.getOrDefault("deliveryVos", List.of());
            if (!steps.isEmpty()) detail.put("deliveryVo", steps.get(steps.size() - 1));
            if (store.find("invoices", "orderId", order.get("order_id")) != null) detail.put("invoiceStatus", 2);
            // The page prices a piece as market price × discount: the discount its booked piece price ("price") takes, unrounded.
            if (order.get("price") != null && ((Number) order.get("market_price")).doubleValue() > 0) {
                detail.put("discount", ((Number) order.get("price")).doubleValue() / ((Number) order.get("market_price")).doubleValue() * 10);
            }
            return ok(detail);
        });

        // 修改订单备注: a later detail shows the new remark.
        backend.route("appapinew/modifyTradeOrderRemark.do", req -> {
            Map<String, Object> order = order(store, req.param("tradeOrderId"), req.param("userId"));
            if (order == null) return fail(40401, "订单不存在");
            order.put("remark", req.param("remark"));
            return ok(null);
        });

        // 取消订单 (order_cancle: one order, "order_id") and 取消交易 (deleteTrade: the orders of "orderIdStr", as the list
        // and the detail cancel an unpaid trade): only an unpaid order (status 0) can be cancelled; its goods come back for the cart.
        backend.route("appapinew/order_cancle.do", req -> cancel(store, req.param("order_id"), req.param("userid")));
        backend.route("appapinew/deleteTrade.do", req -> cancel(store, req.param("orderIdStr"), req.param("userid")));

        // 订单列表 (ordersByStatusV3): the user's orders, newest first, one trade a row with its products and their
        // size statuses; "rows" and the counters sit beside the envelope fields, as the list page reads them. A tab's
        // "status" keeps the orders of its tab (levelStatus 1 without one: 待发货), a pay tab's "orderType" (1 普通,
        // 2 大宗, 3 预售) those of its kind; the order search's order type ("shop") and booking warehouse
        // ("m_warehouse_name"), when sent, keep the orders that match, as do its goods number ("goods_no", part of it) and its
        // keyword ("orderKeyWord": order number, trade number or goods name); a size's num is the row's count.
        backend.route("appapinew/ordersByStatusV3.do", req -> {
            String user = req.param("userid");
            List<Map<String, Object>> mine = new java.util.ArrayList<>();
            for (Map<String, Object> row : rows(store)) {
                if (!String.valueOf(row.get("userId")).equals(user)) continue;
                String status = req.param("status").isEmpty() && req.param("levelStatus").equals("1") ? "10" : req.param("status");
                if (!status.isEmpty() && statusTab(status) != statusTab(String.valueOf(row.get("status")))) continue;
                if (!req.param("shop").isEmpty() && !req.param("shop").equals(row.get("shop"))) continue;
                String kind = "大宗订单".equals(row.get("shop")) ? "2" : "预售订单".equals(row.get("shop")) ? "3" : "1";
                if (!req.param("orderType").isEmpty() && !req.param("orderType").equals(kind)) continue;
                if (!req.param("m_warehouse_name").isEmpty() && !req.param("m_warehouse_name").equals(row.get("m_warehouse_name"))) continue;
                if (!String.valueOf(row.get("goods_no")).contains(req.param("goods_no"))) continue;
                String words = row.get("order_id") + " " + row.get("tid") + " " + row.get("productTitle");
                if (!words.contains(req.param("orderKeyWord"))) continue;
                mine.add(row);
            }
            mine.sort((a, b) -> String.valueOf(b.get("created")).compareTo(String.valueOf(a.get("created"))));
            int page = Math.max(1, Integer.parseInt(req.param("page").isEmpty() ? "1" : req.param("page")));
            int size = Integer.parseInt(req.param("rows").isEmpty() ? "5" : req.param("rows"));
            List<Object> rows = new java.util.ArrayList<>();
            int bulk = 0;
            for (Map<String, Object> o : mine) if ("大宗订单".equals(o.get("shop"))) bulk++;
            for (Map<String, Object> o : StubBackend.page(mine, page, size)) {
                Map<String, Object> st = new LinkedHashMap<>();
                st.put("status", o.get("status"));
                st.put("subStatus", o.get("subStatus"));
                st.put("size1", o.get("size1"));
                st.put("size2", o.get("size2"));
                st.put("num", o.getOrDefault("num", 1));
                st.put("orderIds", List.of(o.get("order_id")));
                Map<String, Object> product = new LinkedHashMap<>();
                for (String k : new String[]{"goods_no", "productTitle", "product_name", "pic_url", "market_price", "discount", "shop", "tid"}) {
                    product.put(k, o.get(k));
                }
                product.put("orderId", o.get("order_id"));
                product.put("statuses", List.of(st));
                Map<String, Object> trade = new LinkedHashMap<>();
                for (String k : new String[]{"tid", "shop", "status", "created", "pay_price", "deposit_price"}) trade.put(k, o.get(k));
                trade.put("num", o.getOrDefault("num", 1));
                trade.put("orderIds", List.of(o.get("order_id")));
                trade.put("products", List.of(product));
                rows.add(trade);
            }
            Map<String, Object> reply = ok(null);
            reply.put("rows", rows);
            reply.put("number", rows.size());
            reply.put("bulkOrdersTotal", bulk);
            reply.put("commonOrderTotal", mine.size() - bulk);
            return reply;
        });

        // 待付款分类 (getpreOrdersCountAndOrder): the user's unpaid orders (the 待付款 tab's statuses; presale 200 and 202) counted by
        // kind (普通, 大宗, 预售), the pay tab's category bar.
        backend.route("appapinew/getpreOrdersCountAndOrder.do", req -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> o : rows(store)) {
                if (String.valueOf(o.get("userId")).equals(req.param("userId")) && statusTab(String.valueOf(o.get("status"))) == 0) {
                    counts.merge(String.valueOf(o.get("shop")).replace("订单", ""), 1, Integer::sum);
                }
            }
            List<Object> cates = new java.util.ArrayList<>();
            counts.forEach((shop, num) -> cates.add(new LinkedHashMap<>(Map.of("shop", shop, "num", num))));
            return ok(cates);
        });

        // 订单列表 by trade (ordersByTid, the legacy list): the user's orders, of one trade when "tid" is sent and of one
        // status when "status" is, newest first, ten a page; the rows sit beside the envelope fields.
        backend.route("appapinew/ordersByTid.do", req -> {
            List<Map<String, Object>> mine = new java.util.ArrayList<>();
            for (Map<String, Object> o : store.table("orders")) {
                if (!String.valueOf(o.get("userId")).equals(req.param("userid"))) continue;
                if (!req.param("tid").isEmpty() && !String.valueOf(o.get("tid")).equals(req.param("tid"))) continue;
                if (!req.param("status").isEmpty() && !String.valueOf(o.get("status")).equals(req.param("status"))) continue;
                mine.add(o);
            }
            mine.sort((a, b) -> String.valueOf(b.get("created")).compareTo(String.valueOf(a.get("created"))));
            int page = Math.max(1, req.intParam("page", 1));
            Map<String, Object> reply = ok(null);
            reply.put("rows", StubBackend.page(mine, page, 10));
            return reply;
        });

        // 筛选输入联想 (getOrderScreenAssociationalWord): the distinct values the user's orders hold for a filter,
        // type 1 the booking warehouse, 4 the goods number (2 allocation warehouse and 3 brand are not recorded).
        backend.route("appapinew/getOrderScreenAssociationalWord.do", req -> {
            String key = switch (req.param("type")) {
                case "1" -> "m_warehouse_name";
                case "4" -> "goods_no";
                default -> null;
            };
            java.util.LinkedHashSet<Object> words = new java.util.LinkedHashSet<>();
            for (Map<String, Object> row : store.table("orders")) {
                if (key != null && String.valueOf(row.get("userId")).equals(req.param("userId"))) words.add(row.get(key));
            }
            return ok(new java.util.ArrayList<>(words));
        });

        // 筛选项 (getOrderScreen): the order search's option lists; the order types are those of the user's orders,
        // each with an "all" choice first.
        backend.route("appapinew/getOrderScreen.do", req -> {
            List<Object> types = new java.util.ArrayList<>(List.of(option("全部", "")));
            java.util.LinkedHashSet<Object> shops = new java.util.LinkedHashSet<>();
            for (Map<String, Object> row : store.table("orders")) {
                if (String.valueOf(row.get("userId")).equals(req.param("userId"))) shops.add(row.get("shop"));
            }
            for (Object shop : shops) types.add(option(String.valueOf(shop), String.valueOf(shop)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderType", types);
            data.put("isReorder", List.of(option("全部", ""), option("是", "1"), option("否", "0")));
            return ok(data);
        });

        // 物流详情 (getLogisticsDetails): the order's shipment steps and its state, 0 none, 1 ordered (paid, not yet
        // shipped), 2 in transit (shipped), 3 received.
        backend.route("appapinew/getLogisticsDetails.do", req -> {
            Map<String, Object> order = order(store, req.param("orderId"), req.param("userId"));
            if (order == null) return fail(40401, "订单不存在");
            int status = ((Number) order.get("status")).intValue();
            int state = status == 50 ? (((Number) order.get("subStatus")).intValue() == 1 ? 3 : 2) : status >= 10 && status < 50 ? 1 : 0;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("state", state);
            data.put("deliveryVos", order.getOrDefault("deliveryVos", List.of()));
            return ok(data);
        });

        // 确认收货 (tradeOrders/remarkAPPReceiveStatus): the user's shipped orders among orderIds are marked received.
        backend.route("appapinew/tradeOrders/remarkAPPReceiveStatus.do", req -> {
            Object ids = req.params.get("orderIds");
            if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) return fail(40001, "订单不能为空");
            for (Object id : (List<?>) ids) {
                Map<String, Object> order = order(store, String.valueOf(((Number) id).longValue()), req.param("userId"));
                if (order == null) return fail(40401, "订单不存在");
                if (((Number) order.get("status")).intValue() != 50) return fail(40902, "订单未发货");
            }
            for (Object id : (List<?>) ids) order(store, String.valueOf(((Number) id).longValue()), req.param("userId")).put("subStatus", 1);
            return ok("确认收货成功");
        });

        // 订单状态检查 (updateBulkOrderPost): succeeds when every listed order is the user's.
        backend.route("appapinew/updateBulkOrderPost.do", req -> {
            for (String id : req.param("orderIdStr").split(",")) {
                if (order(store, id, req.param("userid")) == null) return fail(40401, "订单不存在");
            }
            return ok(null);
        });

        // 预加购 (preSale/addCarOrUpdate): the goods go into the user's presale cart (shop 2, one row per goods and size).
        backend.route("appapinew/preSale/addCarOrUpdate.do", req -> {
            Object products = req.params.get("products");
            if (!(products instanceof List)) return fail(40001, "商品不能为空");
            for (Object p : (List<?>) products) {
                Map<String, Object> item = StubBackend.Json.object(p);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", req.param("userId"));
                row.put("shop", 2L);
                row.put("itemNo", item.get("goods_no"));
                Map<String, Object> goods = store.find("presaleGoods", "goods_no", item.get("goods_no"));
                row.put("productId", goods == null ? 0L : goods.get("productId"));
                row.put("size", item.get("goods_size"));
                row.put("number", Long.parseLong(String.valueOf(item.get("num"))));
                row.put("addTime", System.currentTimeMillis());
                store.table("carts").add(row);
            }
            return ok(null);
        });

        // 物流详情 counts (ordertrack/queryTrackNum): the pieces of the user's orders created in the last "days" days, by shipment:
        // shipped (status 50; received when subStatus is 1) and not yet shipped (paid: 10, 20, 30, 40); unpaid and cancelled ones aside.
        backend.route("appapinew/ordertrack/queryTrackNum.do", req -> {
            int days = req.param("days").isEmpty() ? 7 : Integer.parseInt(req.param("days"));
            String since = java.time.LocalDateTime.now().minusDays(days)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            int all = 0, shipped = 0, received = 0, waiting = 0;
            for (Map<String, Object> row : store.table("orders")) {
                if (!String.valueOf(row.get("userId")).equals(req.param("userId"))) continue;
                if (String.valueOf(row.get("created")).compareTo(since) < 0) continue;
                int status = ((Number) row.get("status")).intValue(), num = ((Number) row.getOrDefault("num", 1)).intValue();
                if (status == 50) {
                    shipped += num;
                    if (((Number) row.get("subStatus")).intValue() == 1) received += num;
                } else if (statusTab(String.valueOf(status)) == 1) {
                    waiting += num;
                } else continue;
                all += num;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("allNum", all);
            data.put("yesNum", shipped);
            data.put("noNum", waiting);
            data.put("haveSendNum", shipped - received);
            data.put("haveReceiveNum", received);
            data.put("inNum", waiting);
            return ok(data);
        });
        // 物流查询 by goods (ordertrack/queryTrackGoodsByPage): the goods of the user's orders created in the last "days"
        // days, "sendOne" 1 not yet shipped (paid: 10, 20, 30, 40; "sendTwo" 3, the failed ones, none here) or 2 shipped (status
        // 50; "sendTwo" 4 those on the way, 5 those received); one row a goods with its sizes, ten a page.
        backend.route("appapinew/ordertrack/queryTrackGoodsByPage.do", req -> {
            List<Map<String, Object>> rows = trackGoods(trackOrders(store, req));
            int page = Math.max(1, req.intParam("currentPage", 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("currentPage", page);
            data.put("totalPage", (rows.size() + 9) / 10);
            data.put("resultGoodList", StubBackend.page(rows, page, 10));
            return ok(data);
        });

        // 物流查询 by order (ordertrack/queryTrackTradeByPage): the same orders as by goods, one row a trade (tid) with its
        // goods, its order ids and those shipped and not yet received; ten trades a page, newest first.
        backend.route("appapinew/ordertrack/queryTrackTradeByPage.do", req -> {
            Map<Object, List<Map<String, Object>>> trades = new LinkedHashMap<>();
            List<Map<String, Object>> orders = trackOrders(store, req);
            orders.sort((a, b) -> String.valueOf(b.get("created")).compareTo(String.valueOf(a.get("created"))));
            for (Map<String, Object> o : orders) trades.computeIfAbsent(o.get("tid"), k -> new java.util.ArrayList<>()).add(o);
            List<Map<String, Object>> rows = new java.util.ArrayList<>();
            trades.forEach((tid, group) -> {
                Map<String, Object> trade = new LinkedHashMap<>();
                List<Object> ids = new java.util.ArrayList<>();
                for (Map<String, Object> o : group) ids.add(o.get("order_id"));
                List<Object> receive = new java.util.ArrayList<>();
                for (Map<String, Object> g : trackGoods(group)) receive.addAll((List<?>) g.get("orderIdGoodsReceiveList"));
                trade.put("tid", tid);
                trade.put("goodList", trackGoods(group));
                trade.put("orderIdList", ids);
                trade.put("orderIdTradeReceiveList", receive);
                rows.add(trade);
            });
            int page = Math.max(1, req.intParam("currentPage", 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("currentPage", page);
            data.put("totalPage", (rows.size() + 9) / 10);
            data.put("resultTradeList", StubBackend.page(rows, page, 10));
            return ok(data);
        });

        // 订单状态 (getOrderStatus): the time left (ms) to pay an unpaid order of the user, which may be paid within 30 days
        // of its booking; past that it is closed (cancelled) and 0 is left.
        backend.route("appapinew/getOrderStatus.do", req -> {
            Map<String, Object> order = order(store, req.param("tradeOrderId"), req.param("userId"));
            if (order == null) return fail(40401, "订单不存在");
            long left = 0;
            if (((Number) order.get("status")).intValue() == 0) {
                java.time.LocalDateTime due = java.time.LocalDateTime.parse(String.valueOf(order.get("created")),
                        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).plusDays(30);
                left = Math.max(0, java.time.Duration.between(java.time.LocalDateTime.now(), due).toMillis());
                if (left == 0) order.put("status", CANCELLED);
            }
            return ok(Map.of("timeLeft", left));
        });

        // 快速补货 (quickrestock/queryRestockByPage): the goods of the user's orders, one row a goods, newest order first,
        // ten a page; "days" keeps the orders of the last days, "haveRestock" 1 the goods in stock (data/stocks.json).
        backend.route("appapinew/quickrestock/queryRestockByPage.do", req -> {
            int days = req.intParam("days", 0);
            String since = days <= 0 ? "" : java.time.LocalDateTime.now().minusDays(days)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            List<Map<String, Object>> mine = new java.util.ArrayList<>();
            for (Map<String, Object> row : store.table("orders")) {
                if (String.valueOf(row.get("userId")).equals(req.param("userId"))) mine.add(row);
            }
            mine.sort((a, b) -> String.valueOf(b.get("created")).compareTo(String.valueOf(a.get("created"))));
            Map<Object, Map<String, Object>> goods = new LinkedHashMap<>();
            for (Map<String, Object> o : mine) {
                if (String.valueOf(o.get("created")).compareTo(since) < 0) continue;
                if (req.param("haveRestock").equals("1") && store.find("stocks", "goodsNo", o.get("goods_no")) == null) continue;
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("picUrl", o.get("pic_url"));
                g.put("title", o.get("product_name"));
                g.put("goodsNo", o.get("goods_no"));
                g.put("proxyPrice", o.get("price"));
                g.put("vipDiscount", o.get("discount"));
                goods.putIfAbsent(o.get("goods_no"), g);
            }
            List<Map<String, Object>> rows = new java.util.ArrayList<>(goods.values());
            int page = Math.max(1, req.intParam("currentPage", 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("currentPage", page);
            data.put("totalPage", (rows.size() + 9) / 10);
            data.put("rows", StubBackend.page(rows, page, 10));
            data.put("filter", List.of());
            return ok(data);
        });

        // 合并订单换快递 (the merge screen): the unpaid orders of a trade and warehouse (tradeId, warehouseId) go by the
        // courier newDelivery; the group's post fee is the courier's first fee plus its further fee for each further piece
        // (one piece an order). data: the group's new post fee and goods price.
        backend.route("appapinew/batchUpdateExpress.do", req -> {
            Map<String, Object> courier = store.find("couriers", "text", req.param("newDelivery"));
            if (courier == null) return fail(40303, "快递不存在");
            List<Map<String, Object>> group = new java.util.ArrayList<>();
            for (Map<String, Object> o : store.table("orders")) {
                if (String.valueOf(o.get("userId")).equals(req.param("encryptUserId")) && ((Number) o.get("status")).intValue() == 0
                        && String.valueOf(o.get("tid")).equals(req.param("tradeId"))
                        && String.valueOf(o.get("m_warehouse_id")).equals(req.param("warehouseId"))) group.add(o);
            }
            if (group.isEmpty()) return fail(40401, "订单不存在");
            double fee = ((Number) courier.get("firstFee")).doubleValue()
                    + ((Number) courier.get("continueFee")).doubleValue() * Math.max(0, group.size() - ((Number) courier.get("first")).intValue());
            double price = 0;
            for (Map<String, Object> o : group) {
                o.put("m_delivery", courier.get("text"));
                o.put("post_fee", o == group.get(0) ? fee : 0.0);
                price += ((Number) o.get("pay_price")).doubleValue();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderChangeTotalPostFee", fee);
            data.put("orderChangeTotalPrice", Math.round(price * 100) / 100.0);
            return ok(data);
        });
    }

    /**
     * mergePostage.do asked for the merge's orders (mergeTradeFlag 0, type "change"): the user's unpaid orders that go to
     * the recipient of the orders of orderIDs ([{tid: "id,id"}]), one group a trade and warehouse with its goods and
     * totals, 15 groups a page ("page"), at the top level as the merge answers: sameRecipientTotal, sameRecipientList.
     */
    static Map<String, Object> sameRecipients(StubBackend.Store store, StubBackend.Req req) {
        String userId = req.param("userid");
        String recipient = null;
        for (Object o : (List<?>) StubBackend.Json.parse(req.param("orderIDs").isEmpty() ? "[]" : req.param("orderIDs"))) {
            for (Object ids : StubBackend.Json.object(o).values()) {
                Map<String, Object> order = order(store, String.valueOf(ids).split(",")[0].trim(), userId);
                if (order != null) recipient = order.get("name") + "|" + order.get("mobile") + "|" + order.get("address");
            }
        }
        if (recipient == null) return fail(40401, "订单不存在");
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> o : store.table("orders")) {
            if (!String.valueOf(o.get("userId")).equals(userId) || ((Number) o.get("status")).intValue() != 0
                    || !recipient.equals(o.get("name") + "|" + o.get("mobile") + "|" + o.get("address"))) continue;
            Map<String, Object> g = groups.computeIfAbsent(o.get("tid") + "/" + o.get("m_warehouse_id"), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("trade_id", o.get("tid"));
                m.put("m_warehouse_id", o.get("m_warehouse_id"));
                m.put("m_warehouse_name", o.get("m_warehouse_name"));
                m.put("province", o.get("province"));
                m.put("city", o.get("city"));
                m.put("area", o.get("area"));
                m.put("recv_address", o.get("address"));
                m.put("recv_name", o.get("name"));
                m.put("recv_mobile", o.get("mobile"));
                m.put("m_delivery", o.get("m_delivery"));
                m.put("total_post_fee", 0.0);
                m.put("total_price", 0.0);
                m.put("total_goods_num", 0);
                m.put("goodsList", new java.util.ArrayList<Map<String, Object>>());
                return m;
            });
            g.put("total_post_fee", ((Number) g.get("total_post_fee")).doubleValue() + ((Number) o.get("post_fee")).doubleValue());
            g.put("total_price", Math.round((((Number) g.get("total_price")).doubleValue() + ((Number) o.get("pay_price")).doubleValue()) * 100) / 100.0);
            g.put("total_goods_num", ((Number) g.get("total_goods_num")).intValue() + 1);
            Map<String, Object> goods = new LinkedHashMap<>();
            goods.put("goods_no", o.get("goods_no"));
            goods.put("title", o.get("product_name"));
            goods.put("tid", o.get("tid"));
            goods.put("pic_url", o.get("pic_url"));
            ((List<Object>) g.get("goodsList")).add(goods);
        }
        List<Map<String, Object>> rows = new java.util.ArrayList<>(groups.values());
        int page = Math.max(1, req.intParam("page", 1));
        Map<String, Object> reply = ok(null);
        reply.put("sameRecipientTotal", rows.size());
        reply.put("sameRecipientList", StubBackend.page(rows, page, 15));
        return reply;
    }

    /** The user's orders of the tracking filters: created in the last "days" days; "sendOne" 1 not yet shipped (paid: 10,
     * 20, 30, 40; "sendTwo" 3, the failed ones, none here), 2 shipped (status 50; "sendTwo" 4 on the way, 5 received). */
    private static List<Map<String, Object>> trackOrders(StubBackend.Store store, StubBackend.Req req) {
        String since = java.time.LocalDateTime.now().minusDays(req.intParam("days", 7))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        List<Map<String, Object>> orders = new java.util.ArrayList<>();
        for (Map<String, Object> o : store.table("orders")) {
            if (!String.valueOf(o.get("userId")).equals(req.param("userId"))) continue;
            if (String.valueOf(o.get("created")).compareTo(since) < 0) continue;
            int status = ((Number) o.get("status")).intValue();
            boolean received = status == 50 && ((Number) o.get("subStatus")).intValue() == 1;
            int two = req.intParam("sendTwo", 1);
            if (req.intParam("sendOne", 1) == 2 ? status != 50 || two == 4 && received || two == 5 && !received
                    : statusTab(String.valueOf(status)) != 1 || two == 3) continue;
            orders.add(o);
        }
        return orders;
    }

    /** One row a goods of these orders with its sizes, its counts of pieces and its shipped orders not yet received. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> trackGoods(List<Map<String, Object>> orders) {
        Map<Object, Map<String, Object>> goods = new LinkedHashMap<>();
        for (Map<String, Object> o : orders) {
            int status = ((Number) o.get("status")).intValue();
            boolean received = status == 50 && ((Number) o.get("subStatus")).intValue() == 1;
            Map<String, Object> g = goods.computeIfAbsent(o.get("goods_no"), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("picPath", o.get("pic_url"));
                m.put("productName", o.get("product_name"));
                m.put("goodsNo", k);
                m.put("tid", o.get("tid"));
                m.put("orderId", o.get("order_id"));
                m.put("numAll", 0);
                m.put("numNot", 0);
                m.put("sizeList", new java.util.ArrayList<Map<String, Object>>());
                m.put("orderIdGoodsReceiveList", new java.util.ArrayList<Object>());
                return m;
            });
            int num = ((Number) o.getOrDefault("num", 1)).intValue();
            g.put("numAll", ((Number) g.get("numAll")).intValue() + num);
            if (status != 50) g.put("numNot", ((Number) g.get("numNot")).intValue() + num);
            if (status == 50 && !received) ((List<Object>) g.get("orderIdGoodsReceiveList")).add(o.get("order_id"));
            Map<String, Object> size = new LinkedHashMap<>();
            size.put("size1", o.get("size1"));
            size.put("size2", o.get("size2"));
            size.put("size1Num", num);
            ((List<Object>) g.get("sizeList")).add(size);
        }
        return new java.util.ArrayList<>(goods.values());
    }

    private static Map<String, Object> cancel(StubBackend.Store store, String ids, String user) {
        List<Object> products = new java.util.ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> order = order(store, id, user);
            if (order == null) return fail(40401, "订单不存在");
            if (((Number) order.get("status")).intValue() != 0) return fail(40901, "该订单不能取消");
        }
        for (String id : ids.split(",")) {
            Map<String, Object> order = order(store, id, user);
            order.put("status", CANCELLED);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_no", order.get("goods_no"));
            item.put("goods_size", order.get("size1"));
            item.put("num", 1);
            products.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("products", products);
        return ok(data);
    }

    private static Map<String, Object> option(String label, String value) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("label", label);
        o.put("value", value);
        return o;
    }

    /** The order centre's tab of a status, as the app groups them: 0 unpaid, 1 paid, 2 shipped, 3 cancelled or failed (its tab asks for 100). */
    static int statusTab(String status) {
        return switch (status) {
            case "0", "200", "201", "202" -> 0;
            case "10", "20", "30", "40" -> 1;
            case "50" -> 2;
            default -> 3;
        };
    }

    /**
     * The orders with the presale orders (PresaleApi's presaleOrders) as the order screens read them: 预售订单, 200 until the
     * deposit is paid, 202 until the balance is (去支付尾款), then 10 (waiting for shipment); pay_price the goods' price, price a
     * piece's; the booking warehouse the batch's.
     */
    static List<Map<String, Object>> rows(StubBackend.Store store) {
        List<Map<String, Object>> rows = new java.util.ArrayList<>(store.table("orders"));
        for (Map<String, Object> p : store.table("presaleOrders")) {
            Map<String, Object> g = store.find("presaleGoods", "goods_no", p.get("goods_no")), o = new LinkedHashMap<>();
            Object title = g.getOrDefault("productName", g.get("bname") + "" + g.get("cname"));
            o.putAll(Map.of("order_id", p.get("orderId"), "tid", p.get("tradeId"), "userId", p.get("userId"), "subStatus", 0L, "shop", "预售订单",
                    "status", "unpaid".equals(p.get("status")) ? 200L : "deposit".equals(p.get("status")) ? 202L : 10L, "productTitle", title, "product_name", title));
            for (String k : new String[]{"goods_no", "pic_url", "discount", "num", "province", "city", "area", "remark", "created"}) o.put(k, p.getOrDefault(k, g.get(k)));
            o.putAll(Map.of("size1", p.get("size"), "market_price", g.get("marketPrice"), "pay_price", p.get("price"), "deposit_price", p.get("deposit"), "post_fee", 0.0));
            o.put("name", p.get("recvName"));
            o.put("mobile", p.get("recvMobile"));
            o.put("address", p.get("recvAddress"));
            o.put("m_delivery", p.get("express"));
            o.put("price", ((Number) p.get("price")).doubleValue() / ((Number) p.getOrDefault("num", 1L)).doubleValue());
            Map<String, Object> batch = store.find("presaleBatches", "id", g.get("batch_id"));
            Map<String, Object> warehouse = batch == null ? null : store.find("warehouses", "warehouseId", batch.get("warehouseId"));
            if (warehouse != null) o.put("m_warehouse_name", warehouse.get("name"));
            rows.add(o);
        }
        return rows;
    }

    /** The user's order of orderId: its order_id, else the trade's own order id (DD<tid>-n, as the pay answer names it) for the trade's first row. */
    private static Map<String, Object> order(StubBackend.Store store, String orderId, String userId) {
        Map<String, Object> trade = store.find("trades", "orderId", orderId);
        for (boolean byTrade : new boolean[]{false, true}) {
            for (Map<String, Object> row : rows(store)) {
                if ((byTrade ? trade != null && CheckoutApi.ofTrade(trade, row) : String.valueOf(row.get("order_id")).equals(orderId))
                        && String.valueOf(row.get("userId")).equals(userId)) return row;
            }
        }
        return null;
    }
}
