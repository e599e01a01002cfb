// Stand-in back end, checkout endpoints (issue 18): balance payment of pending trades with the pay password
// (updataBalance.do by order ids, updataBalanceContinue.do by trade ids) and giving up a payment (quitPay.do).
// Tables: trades (seeded: tid, orderId, userId, price, status unpaid/paid/quit), users (payPassword, balance).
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
    }

    /** The user's trades named in ids (comma-separated, matched on key), or null when one is not theirs. */
    private static List<Map<String, Object>> trades(StubBackend.Store store, String userId, String ids, String key) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> t = store.find("trades", key, id.trim());
            if (t == null || !String.valueOf(t.get("userId")).equals(userId)) return null;
            found.add(t);
        }
        return found;
    }

    /**
     * The answer is read field by field at the top level (PasswordPayRepository): success, pay_price, tidAndOrderid;
     * a wrong password answers errorNumber, the count of wrong tries in a row (above 1 the app offers to reset it).
     */
    private static Map<String, Object> payWithBalance(StubBackend.Store store, String userId, String ids, String key, String payPwd) {
        Map<String, Object> user = store.find("users", "userId", userId);
        List<Map<String, Object>> trades = user == null ? null : trades(store, userId, ids, key);
        if (trades == null) return fail(40101, "订单不存在");
        if (!payPwd.equals(user.get("payPassword"))) {
            long wrong = ((Number) user.getOrDefault("payPwdErrors", 0L)).longValue() + 1;
            user.put("payPwdErrors", wrong);
            Map<String, Object> reply = fail(40103, "支付密码错误");
            reply.put("errorNumber", wrong);
            return reply;
        }
        user.put("payPwdErrors", 0L);
        double total = 0;
        for (Map<String, Object> t : trades) {
            if (!"unpaid".equals(t.get("status"))) return fail(40102, "订单已支付");
            total += ((Number) t.get("price")).doubleValue();
        }
        double balance = ((Number) user.get("balance")).doubleValue();
        if (total > balance) return fail(40104, "余额不足");
        user.put("balance", Math.round((balance - total) * 100) / 100.0);
        List<Object> paid = new ArrayList<>();
        for (Map<String, Object> t : trades) {
            t.put("status", "paid");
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
