// Stand-in back end, after-sale endpoints: applying for after-sale, the list of requests, a request's detail,
// its revocation and its return waybill, over the saleQuestions table (data/saleQuestions.json); its message records
// (getReply) are served by ForumMessageApi over data/saleReplies.json. Paying a supplement (a sum the user owes on an after-sale request): its
// pay order and the result query (orderType 3), over data/supplements.json.
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SaledApi {
    static final int CANCELLED = 7;

    private SaledApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        // 售后列表 (saleQuestionsList): the user's requests, newest first, ten a page; "type" 1 keeps those being handled
        // (status 1, 2, 3 or 33), 4, 6 and 7 those of that status, none all of them.
        backend.route("appapinew/saleQuestionsList.do", req -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> q : store.table("saleQuestions")) {
                if (!String.valueOf(q.get("userId")).equals(req.param("userid"))) continue;
                int status = ((Number) q.get("status")).intValue();
                String type = req.param("type");
                if (type.equals("1") ? status != 1 && status != 2 && status != 3 && status != 33
                        : !type.isEmpty() && !type.equals(String.valueOf(status))) continue;
                mine.add(q);
            }
            mine.sort((a, b) -> String.valueOf(b.get("addTime")).compareTo(String.valueOf(a.get("addTime"))));
            int page = Math.max(1, req.intParam("page", 1));
            Map<String, Object> reply = ok(null);
            reply.put("rows", StubBackend.page(mine, page, 10));
            reply.put("pageCount", (mine.size() + 9) / 10);
            return reply;
        });

        // 售后详情 (getSaleQuestions): the after-sale request of an order; the detail page sends the order id as "id".
        backend.route("appapinew/getSaleQuestions.do", req -> {
            Map<String, Object> q = byOrder(store, req.param("id"));
            return q == null ? fail(40401, "售后单不存在") : ok(q);
        });

        // 申请售后 (submitSaleQuestion): a new request for an order of this user that has no request still being
        // handled; it starts at status 1 with the order's goods, the cause and description sent and its time (申请时间).
        backend.route("appapinew/saleQuestions/submitSaleQuestion.do", req -> {
            Map<String, Object> order = null;
            for (Map<String, Object> o : store.table("orders")) {
                if (String.valueOf(o.get("order_id")).equals(req.param("orderid"))
                        && String.valueOf(o.get("userId")).equals(req.param("userid"))) order = o;
            }
            if (order == null) return fail(40401, "订单不存在");
            Map<String, Object> old = byOrder(store, req.param("orderid"));
            if (old != null && ((Number) old.get("status")).intValue() != CANCELLED) return fail(40901, "该订单已申请售后");
            long id = 90000;
            for (Map<String, Object> q : store.table("saleQuestions")) id = Math.max(id, ((Number) q.get("id")).longValue());
            Map<String, Object> q = new java.util.LinkedHashMap<>();
            q.put("id", id + 1);
            q.put("orderId", order.get("order_id"));
            q.put("userId", order.get("userId"));
            q.put("status", 1);
            q.put("afterSaleType", 1);
            q.put("return_flag", 0);
            q.put("pic_url", order.get("pic_url"));
            q.put("product_name", order.get("product_name"));
            q.put("articleno", order.get("goods_no"));
            q.put("size", order.get("size1"));
            q.put("pay_price", order.get("pay_price"));
            q.put("problemType", req.param("problemType"));
            q.put("remark", req.param("problemContent"));
            q.put("file", req.param("file"));
            q.put("forwarding_address", req.param("forwarding_address"));
            q.put("addTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            if (old != null) store.table("saleQuestions").remove(old);
            store.table("saleQuestions").add(q);
            return ok(null);
        });

        // 撤销售后 (abrogateQuestion): a request still being handled (status 1, 2, 3 or 33) of this user becomes cancelled.
        backend.route("appapinew/abrogateQuestion.do", req -> {
            Map<String, Object> q = byOrder(store, req.param("orderID"));
            if (q == null || !String.valueOf(q.get("id")).equals(req.param("id"))
                    || !String.valueOf(q.get("userId")).equals(req.param("userid"))) return fail(40401, "售后单不存在");
            int status = ((Number) q.get("status")).intValue();
            if (status != 1 && status != 2 && status != 3 && status != 33) return fail(40901, "该售后单不能撤销");
            q.put("status", CANCELLED);
            return ok(null);
        });
        // 快递公司 (queryExpressName): the courier a return waybill number belongs to, by its prefix.
        backend.route("appnew/saleQuestion/queryExpressName.do", req -> {
            String no = req.param("expressNo").toUpperCase();
            for (String[] c : new String[][]{{"SF", "顺丰速运"}, {"ZT", "中通快递"}, {"YT", "圆通速递"}, {"JD", "京东物流"}}) {
                if (no.startsWith(c[0])) return ok(c[1]);
            }
            return fail(40401, "未识别的快递单号");
        });

        // 寄回单号 (updateBackExpress): the return waybill of this user's request, shown on its detail.
        backend.route("appnew/saleQuestion/updateBackExpress.do", req -> {
            Map<String, Object> q = byOrder(store, req.param("orderId"));
            if (q == null || !String.valueOf(q.get("id")).equals(req.param("id"))
                    || !String.valueOf(q.get("userId")).equals(req.param("userid"))) return fail(40401, "售后单不存在");
            q.put("backExpressNo", req.param("backExpressNo"));
            q.put("backDelivery", req.param("backDelivery"));
            return ok(null);
        });

        // 补款下单 (createSupplementOrder): one pay order for all of the user's unpaid supplements; the payment app
        // marks them PAID through the platform's notice.
        backend.route("appnew/saleQuestion/createSupplementOrder.do", req -> {
            String outId = "BK" + System.currentTimeMillis();
            double amount = 0;
            Object saleId = null;
            for (Map<String, Object> s : store.table("supplements")) {
                if (!String.valueOf(s.get("userId")).equals(req.param("userId")) || !"UNPAID".equals(s.get("status"))) continue;
                s.put("outId", outId);
                amount += ((Number) s.get("money")).doubleValue();
                saleId = s.get("saleId");
            }
            if (saleId == null) return fail(40401, "没有待支付的补款");
            Map<String, Object> pay = new java.util.LinkedHashMap<>();
            pay.put("miniuser", "2021000000000001");
            pay.put("minipath", "pages/appPay/index");
            pay.put("appScheme", "sportmall");
            pay.put("outId", outId);
            pay.put("totalAmount", Math.round(amount * 100));
            pay.put("subject", "售后补款");
            Map<String, Object> order = new java.util.LinkedHashMap<>();
            order.put("outId", outId);
            order.put("tid", saleId);
            order.put("appPayRequest", pay);
            return ok(order);
        });

        // 支付结果 (queryPayStatus), orderType 3: PAID once every supplement of the pay order is paid, else UNPAID.
        backend.route("appapinew/queryPayStatus.do", req -> {
            String status = null;
            for (Map<String, Object> s : store.table("supplements")) {
                if (!req.param("outId").equals(s.get("outId")) || !String.valueOf(s.get("userId")).equals(req.param("userId"))) continue;
                if (status == null || !"PAID".equals(s.get("status"))) status = String.valueOf(s.get("status"));
            }
            if (!req.param("orderType").equals("3") || status == null) return fail(40401, "支付单不存在");
            return ok(java.util.Collections.singletonMap("status", status));
        });
    }

    private static Map<String, Object> byOrder(StubBackend.Store store, String orderId) {
        for (Map<String, Object> q : store.table("saleQuestions")) {
            if (String.valueOf(q.get("orderId")).equals(orderId)) return q;
        }
        return null;
    }
}
