// Stand-in back end, after-sale endpoints (P07): an after-sale request's detail, its message records and its
// revocation, over the saleQuestions and saleReplies tables (data/saleQuestions.json, data/saleReplies.json).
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

        // 售后详情 (getSaleQuestions): the after-sale request of an order; the detail page sends the order id as "id".
        backend.route("appapinew/getSaleQuestions.do", req -> {
            Map<String, Object> q = byOrder(store, req.param("id"));
            return q == null ? fail(40401, "售后单不存在") : ok(q);
        });

        // 售后留言记录 (getReply): the order's records, newest first, with the total and the unread count beside the
        // envelope fields; "doRead" 1 marks them read.
        backend.route("appapinew/getReply.do", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : store.table("saleReplies")) {
                if (String.valueOf(r.get("oid")).equals(req.param("oid"))) rows.add(r);
            }
            rows.sort((a, b) -> String.valueOf(b.get("addTimeStr")).compareTo(String.valueOf(a.get("addTimeStr"))));
            int unread = 0;
            for (Map<String, Object> r : rows) {
                if (Boolean.TRUE.equals(r.get("unread"))) unread++;
                if ("1".equals(req.param("doRead"))) r.put("unread", false);
            }
            int page = Math.max(1, req.intParam("page", 1));
            int size = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> reply = ok(null);
            reply.put("rows", new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
            reply.put("total", rows.size());
            reply.put("noReadCount", unread);
            return reply;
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
    }

    private static Map<String, Object> byOrder(StubBackend.Store store, String orderId) {
        for (Map<String, Object> q : store.table("saleQuestions")) {
            if (String.valueOf(q.get("orderId")).equals(orderId)) return q;
        }
        return null;
    }
}
