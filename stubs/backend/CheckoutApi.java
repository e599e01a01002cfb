// Stand-in back end, checkout endpoints (issue 18): balance payment of pending trades with the pay password
// (updataBalance.do by order ids, updataBalanceContinue.do by trade ids), giving up a payment (quitPay.do), and the
// delivery addresses (list by page, delete, make default). Tables: trades (seeded: tid, orderId, userId, price, status
// unpaid/paid/quit), addresses (seeded; type 1 is the user's default), users (payPassword, balance).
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
            int from = Math.min(mine.size(), (page - 1) * size);
            Map<String, Object> reply = ok(null);
            reply.put("list", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size))));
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
