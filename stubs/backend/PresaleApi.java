// Stand-in back end, presale endpoints: the presale batches (brands and arrival-time options to filter by, a
// page of batches by time, brand and keyword), a batch's goods (by goods number, a page at a time) and booking their
// deposits (the terms, the booking, the deposits merged for payment), paying a booking's deposits and, once paid, its
// balances from the user's balance with the pay password. Tables: presaleBatches, presaleGoods (seeded),
// presaleOrders, users (seeded; balance).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PresaleApi {
    private PresaleApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/queryPreBnameList.do", req -> {
            List<Object> brands = new ArrayList<>();
            for (Map<String, Object> b : store.table("presaleBatches")) if (!brands.contains(b.get("bname"))) brands.add(b.get("bname"));
            return ok(brands);
        });

        backend.route("appapinew/getPreTimeType.do", req -> ok(List.of(Map.of("key", "1", "value", "本月到货"), Map.of("key", "2", "value", "下月到货"))));

        // timeType "" or 0 is every batch; bnameStr is a comma list of brands; keyword matches the batch name or number.
        backend.route("appapinew/getPreBatchInfo.do", req -> {
            List<String> brands = req.param("bnameStr").isEmpty() ? List.of() : List.of(req.param("bnameStr").split(","));
            String time = req.param("timeType");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : store.table("presaleBatches")) {
                if (!time.isEmpty() && !"0".equals(time) && !time.equals(b.get("timeType"))) continue;
                if (!brands.isEmpty() && !brands.contains(String.valueOf(b.get("bname")))) continue;
                if (!(b.get("batchName") + " " + b.get("batch_num")).contains(req.param("keyword"))) continue;
                rows.add(b);
            }
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("onlyForProxy", new ArrayList<>());
            data.put("currentPage", page);
            data.put("rows", StubBackend.page(rows, page, size));
            return ok(data);
        });

        // A batch's goods (batch_id 0 is every batch); articleNo narrows by goods number; discountOrder 1 cheapest
        // discount first, 2 the other way.
        backend.route("appapinew/preSale/queryByBid.do", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : store.table("presaleGoods")) {
                String batch = req.param("batch_id");
                if (!batch.isEmpty() && !"0".equals(batch) && !batch.equals(String.valueOf(g.get("batch_id")))) continue;
                if (!String.valueOf(g.get("goods_no")).contains(req.param("articleNo"))) continue;
                // The list's goods carry their sizes as text (PresaleFilterBean.preSizeInfo); the table keeps them as a list.
                Map<String, Object> row = new LinkedHashMap<>(g);
                row.put("preSizeInfo", StubBackend.Json.write(g.get("preSizeInfo")));
                rows.add(row);
            }
            int order = req.intParam("discountOrder", 0);
            if (order != 0) rows.sort((a, b) -> (order == 1 ? 1 : -1) * Double.compare(((Number) a.get("discount")).doubleValue(), ((Number) b.get("discount")).doubleValue()));
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("rows", StubBackend.page(rows, page, size));
            return ok(data);
        });

        // The presale terms the buyer agrees to before a deposit is booked.
        backend.route("appapinew/preSaleExplain.do", req -> ok(Map.of("title", "预售说明",
                "content", "预售商品先付定金，到货后付尾款；定金付后不退，未按时付尾款的订单取消。", "url", "")));

        // Books the presale sizes chosen (selected [{id, num}]) to the address and courier given: one unpaid order a size
        // under one new trade, at the size's price, its deposit by the goods' deposit rate; the pieces leave the size's
        // stock. data: tradeId, orderIds, totalPrice (the deposits due), the user's balance.
        backend.route("appapinew/preSale/bookingPay.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            if (user == null) return fail(-3, "登录已失效，请重新登录");
            long tid = 85001, oid = 885001;
            for (Map<String, Object> o : store.table("presaleOrders")) {
                tid = Math.max(tid, ((Number) o.get("tradeId")).longValue() + 1);
                oid = Math.max(oid, ((Number) o.get("orderId")).longValue() + 1);
            }
            List<Map<String, Object>> booked = new ArrayList<>();
            Object selected = req.params.get("selected");
            for (Object o : selected instanceof List ? (List<?>) selected : List.of()) {
                Map<String, Object> chosen = StubBackend.Json.object(o);
                long num = Long.parseLong(String.valueOf(chosen.get("num")));
                if (num <= 0) continue;
                for (Map<String, Object> g : store.table("presaleGoods")) {
                    for (Object so : (List<?>) g.get("preSizeInfo")) {
                        Map<String, Object> size = StubBackend.Json.object(so);
                        if (!String.valueOf(size.get("id")).equals(String.valueOf(chosen.get("id")))) continue;
                        if (((Number) size.get("num")).longValue() < num) return fail(40302, g.get("goods_no") + " " + size.get("size") + "码库存不足");
                        double price = num * ((Number) size.get("price")).doubleValue();
                        Map<String, Object> order = new LinkedHashMap<>();
                        order.put("orderId", oid++);
                        order.put("tradeId", tid);
                        order.put("userId", user.get("userId"));
                        order.put("batch_id", g.get("batch_id"));
                        order.put("goods_no", g.get("goods_no"));
                        order.put("size", size.get("size"));
                        order.put("num", num);
                        order.put("price", price);
                        order.put("deposit", Math.round(price * ((Number) g.get("depositRate")).doubleValue() * 100) / 100.0);
                        for (String k : new String[]{"recvName", "recvMobile", "province", "city", "area", "recvAddress", "express", "remark"}) order.put(k, req.param(k));
                        order.put("status", "unpaid");
                        order.put("created", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                        booked.add(order);
                        size.put("num", ((Number) size.get("num")).longValue() - num);
                    }
                }
            }
            if (booked.isEmpty()) return fail(40105, "请选择商品");
            store.table("presaleOrders").addAll(booked);
            return ok(deposits(booked, user, true));
        });

        // The deposits of the user's unpaid presale orders of orderIDs ([{tradeId: [orderId, ...]}], the list as it stands or
        // as its text, or [{tradeId: "orderId,orderId"}]) merged for payment against the user's balance; too little balance answers success false with the
        // amounts (the app offers a top-up).
        backend.route("appapinew/preSale/mergePreSaleDeposit.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userid"));
            if (user == null) return fail(-3, "登录已失效，请重新登录");
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Object t : (List<?>) StubBackend.Json.parse(req.param("orderIDs").isEmpty() ? "[]" : req.param("orderIDs"))) {
                for (Object ids : StubBackend.Json.object(t).values()) {
                    for (Object id : ids instanceof List ? (List<?>) ids : List.of(String.valueOf(ids).replaceAll("[\\[\\] ]", "").split(","))) {
                        Map<String, Object> o = store.find("presaleOrders", "orderId", id);
                        if (o == null || !o.get("userId").equals(user.get("userId"))) return fail(40101, "订单不存在");
                        if (!"unpaid".equals(o.get("status"))) return fail(40102, "订单已支付");
                        orders.add(o);
                    }
                }
            }
            if (orders.isEmpty()) return fail(40101, "订单不存在");
            Map<String, Object> data = deposits(orders, user, false);
            data.put("idStr", req.param("orderIDs"));
            Map<String, Object> reply = (Boolean) data.get("success") ? ok(data) : fail(40104, "余额不足");
            if (!(Boolean) data.get("success")) {
                reply.put("data", data);
                reply.put("type", true);
            }
            // The order centre's 去支付 reads the merge beside the envelope fields (type true: the top-up), the presale pay page in data.
            for (String k : new String[]{"idStr", "balance", "totalPrice"}) reply.put(k, data.get(k));
            return reply;
        });
        // The deposits of the user's unpaid presale orders of orderIDs ([{tradeId: [orderId, ...]}], the list or its text, or [{tradeId: "orderId,orderId"}]),
        // or with tradeOrderPayFlag 1 of selectOrderIDs ("orderId,orderId"), paid from the balance with the pay password; the
        // orders then wait for their balance (status deposit).
        backend.route("appapinew/preSale/updataBalance.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userid"));
            if (user == null) return fail(-3, "登录已失效，请重新登录");
            List<Object> ids = new ArrayList<>();
            if ("1".equals(req.param("tradeOrderPayFlag"))) ids.addAll(List.of(req.param("selectOrderIDs").split(",")));
            else for (Object t : (List<?>) StubBackend.Json.parse(req.param("orderIDs").isEmpty() ? "[]" : req.param("orderIDs"))) {
                for (Object v : StubBackend.Json.object(t).values()) ids.addAll(v instanceof List ? (List<?>) v : List.of(String.valueOf(v).replaceAll("[\\[\\] ]", "").split(",")));
            }
            return payOrders(store, user, ids, "unpaid", "deposit", req.param("payPwd"));
        });

        // 尾款合并 (endPriceInfo): the balances due (price less deposit) of the user's presale orders of the selected trades
        // whose deposits are paid (selected [tradeId], selectedPayOrderIds, a JSON body), beside the envelope fields as the
        // app reads them, against the user's balance; too little balance answers success false with canUseBalance (a top-up).
        backend.route("appapinew/preSale/endPriceInfo.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            if (user == null) return fail(-3, "登录已失效，请重新登录");
            Object ids = req.params.get("selectedPayOrderIds"), trades = req.params.get("selected");
            if (!(ids instanceof List) || ((List<?>) ids).isEmpty() || !(trades instanceof List)) return fail(40101, "订单不存在");
            double due = 0;
            for (Object id : (List<?>) ids) {
                Map<String, Object> o = store.find("presaleOrders", "orderId", id);
                if (o == null || !o.get("userId").equals(user.get("userId"))
                        || !((List<?>) trades).stream().map(String::valueOf).toList().contains(String.valueOf(o.get("tradeId")))) return fail(40101, "订单不存在");
                if (!"deposit".equals(o.get("status"))) return fail(40102, "订单已支付");
                due += ((Number) o.get("price")).doubleValue() - ((Number) o.get("deposit")).doubleValue();
            }
            due = Math.round(due * 100) / 100.0;
            double balance = ((Number) user.get("balance")).doubleValue();
            Map<String, Object> reply = due <= balance ? ok(null) : fail(40104, "余额不足");
            reply.put("totalPrice", due);
            reply.put("postage", 0.0);
            reply.put("balance", balance);
            reply.put("canUseBalance", true);
            reply.put("canPayWithBalance", due <= balance);
            return reply;
        });

        // The balances (price less deposit) of the user's presale orders whose deposits are paid (selectedPayOrderIds, a JSON
        // body), paid from the balance with the pay password (payType BALANCE).
        backend.route("appapinew/preSale/payEndPrice.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            if (user == null) return fail(-3, "登录已失效，请重新登录");
            Object ids = req.params.get("selectedPayOrderIds");
            return payOrders(store, user, ids instanceof List ? (List<?>) ids : List.of(), "deposit", "paid", req.param("payPwd"));
        });
    }

    /** Pays the user's presale orders of ids in state from (the deposits, or the balances once they are paid) and moves them on to to. */
    private static Map<String, Object> payOrders(StubBackend.Store store, Map<String, Object> user, List<?> ids, String from, String to, String payPwd) {
        List<Map<String, Object>> orders = new ArrayList<>();
        double total = 0;
        List<Object> paid = new ArrayList<>();
        for (Object id : ids) {
            Map<String, Object> o = store.find("presaleOrders", "orderId", String.valueOf(id).trim());
            if (o == null || !o.get("userId").equals(user.get("userId"))) return fail(40101, "订单不存在");
            if (!from.equals(o.get("status"))) return fail(40102, "订单已支付");
            orders.add(o);
            total += "unpaid".equals(from) ? ((Number) o.get("deposit")).doubleValue() : ((Number) o.get("price")).doubleValue() - ((Number) o.get("deposit")).doubleValue();
            paid.add(new LinkedHashMap<>(Map.of("tid", o.get("tradeId"), "orderId", o.get("orderId"))));
        }
        if (orders.isEmpty()) return fail(40101, "订单不存在");
        Map<String, Object> reply = payFromBalance(user, payPwd, total, paid);
        if ((Boolean) reply.get("success")) for (Map<String, Object> o : orders) o.put("status", to);
        return reply;
    }

    /** amount paid from the user's balance with the pay password, answered as the balance payments are: a wrong password counts
     * its tries (errorNumber), too little balance is 余额不足; paid is the trades and orders paid (tidAndOrderid). */
    static Map<String, Object> payFromBalance(Map<String, Object> user, String payPwd, double amount, List<Object> paid) {
        Map<String, Object> wrongPassword = CheckoutApi.wrongPayPassword(user, payPwd);
        if (wrongPassword != null) return wrongPassword;
        amount = Math.round(amount * 100) / 100.0;
        double balance = ((Number) user.get("balance")).doubleValue();
        if (amount > balance) return fail(40104, "余额不足");
        user.put("balance", Math.round((balance - amount) * 100) / 100.0);
        Map<String, Object> reply = ok(null);
        reply.put("msg", "支付成功");
        reply.put("pay_price", amount);
        reply.put("tidAndOrderid", paid);
        return reply;
    }

    /** The deposits due on orders (one trade) against the user's balance, as PresalePayResultBean reads them. */
    private static Map<String, Object> deposits(List<Map<String, Object>> orders, Map<String, Object> user, boolean booked) {
        double total = 0;
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            total += ((Number) o.get("deposit")).doubleValue();
            ids.add(o.get("orderId"));
        }
        total = Math.round(total * 100) / 100.0;
        double balance = ((Number) user.get("balance")).doubleValue();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tradeId", orders.get(0).get("tradeId"));
        data.put("orderIds", ids);
        data.put("totalPrice", total);
        data.put("balance", balance);
        data.put("success", booked || total <= balance);
        data.put("idStr", "");
        data.put("easyuiUrl", "");
        data.put("msUrl", "");
        return data;
    }
}
