// Stand-in back end, wallet endpoints (issue 22): the recharge account (balance and amounts on offer), balance
// refunds (the refund screen, the refund records by state, one refund), the account ledger by month with its deal and
// refund types. Tables: refunds (seeded; a submitted refund adds a row and takes its amount off the user's balance), accountRecords (seeded).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletApi {
    /** The refund states, in the order of the record tabs (0, all records, is the app's own first tab). */
    private static final String[] STATES = {"", "待审核", "退款中", "已退款", "已驳回"};

    private WalletApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        // The recharge screens' account: the user's balance, the Alipay account to pay, the amounts
        // on offer. The answer's fields stand at its top level, beside success.
        backend.route("appapinew/queryProxy.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userid"));
            if (user == null) return fail(-3, "登录已失效，请重新登录");
            double balance = ((Number) user.get("balance")).doubleValue();
            Map<String, Object> proxy = new LinkedHashMap<>();
            proxy.put("account", balance);
            proxy.put("blockedAccount", 0.0);
            proxy.put("canRefundAccount", balance);
            proxy.put("refundingAccount", 0.0);
            List<Object> amounts = new ArrayList<>();
            for (String a : new String[]{"500", "1000", "2000"}) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("key", a);
                m.put("value", a);
                amounts.add(m);
            }
            Map<String, Object> reply = ok(null);
            reply.remove("data");
            reply.put("ZFB_ACCOUNT_NAME_CN", "运动商城");
            reply.put("ZFB_ACCOUNT_NAME", "pay@sport.example");
            reply.put("RECHARGE_ACCOUNT_LIST", new ArrayList<>());
            reply.put("CHOOSE_AMOUNT", amounts);
            reply.put("proxyBean", proxy);
            return reply;
        });

        // The ledger's filter options: deal types and refund types (key is the label, value the code sent back).
        backend.route("appapinew/getDealTypeAndRefundType.do", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dealTypeArray", options("充值", "1", "订单支付", "2", "退款", "3"));
            data.put("refundTypeArray", options("余额退款", "1", "对公退款", "2"));
            return ok(data);
        });

        // The ledger grouped by month, newest first: month (yyyy-MM), a start/end date range, deal type, refund type
        // and keyWord (in the reason) narrow it; page and rows count entries.
        backend.route("appapinew/getAccountDetail.do", req -> {
            int page = Math.max(1, intParam(req, "page", 1)), rows = Math.max(1, intParam(req, "rows", 20));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : store.table("accountRecords")) {
                String time = String.valueOf(r.get("dealTime"));
                if (!String.valueOf(r.get("userId")).equals(req.param("userId"))) continue;
                if (!time.startsWith(req.param("month"))) continue;
                if (!req.param("startDate").isEmpty() && time.substring(0, 10).compareTo(req.param("startDate")) < 0) continue;
                if (!req.param("endDate").isEmpty() && time.substring(0, 10).compareTo(req.param("endDate")) > 0) continue;
                if (!req.param("dealType").isEmpty() && !req.param("dealType").equals(String.valueOf(r.get("dealType")))) continue;
                if (!req.param("refundType").isEmpty() && !req.param("refundType").equals(String.valueOf(r.get("refundType")))) continue;
                if (!String.valueOf(r.get("reason")).contains(req.param("keyWord"))) continue;
                found.add(r);
            }
            found.sort((a, b) -> String.valueOf(b.get("dealTime")).compareTo(String.valueOf(a.get("dealTime"))));
            found = found.subList(Math.min(found.size(), (page - 1) * rows), Math.min(found.size(), page * rows));
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            for (Map<String, Object> r : found) {
                String month = String.valueOf(r.get("dealTime")).substring(0, 7);
                Map<String, Object> group = months.computeIfAbsent(month, m -> {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("key", m);
                    g.put("isIncludeDay", false);
                    g.put("value", new ArrayList<>());
                    return g;
                });
                Map<String, Object> entry = new LinkedHashMap<>(r);
                entry.put("yearMonth", month);
                entry.put("dealType", r.get("dealTypeStr"));
                ((List<Object>) group.get("value")).add(entry);
            }
            return ok(new ArrayList<>(months.values()));
        });

        backend.authed("appapinew/refund/refundTabs.do", (req, user) -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (int state = 1; state < STATES.length; state++) {
                Map<String, Object> tab = new LinkedHashMap<>();
                tab.put("key", STATES[state]);
                tab.put("value", state);
                tabs.add(tab);
            }
            return ok(tabs);
        });

        // Newest first; dealState "" is every state, refundNoLike filters by batch number.
        backend.authed("appapinew/refund/refundPage.do", (req, user) -> {
            int page = Math.max(1, intParam(req, "page", 1)), rows = Math.max(1, intParam(req, "rows", 10));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> r : store.table("refunds")) {
                if (!String.valueOf(r.get("proxyId")).equals(String.valueOf(user.get("proxyId")))) continue;
                if (!req.param("dealState").isEmpty() && !req.param("dealState").equals(String.valueOf(r.get("dealState")))) continue;
                if (!String.valueOf(r.get("refundNo")).contains(req.param("refundNoLike"))) continue;
                mine.add(0, withStateText(r));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", mine.subList(Math.min(mine.size(), (page - 1) * rows), Math.min(mine.size(), page * rows)));
            data.put("pageNum", page);
            data.put("pageSize", rows);
            data.put("total", mine.size());
            return ok(data);
        });

        backend.authed("appapinew/refund/refundDetail.do", (req, user) -> {
            Map<String, Object> r = store.find("refunds", "id", req.param("id"));
            if (r == null || !String.valueOf(r.get("proxyId")).equals(String.valueOf(user.get("proxyId")))) {
                return fail(42001, "退款记录不存在");
            }
            return ok(withStateText(r));
        });

        // Type 1 goes back by the aggregated UnionPay refund, type 2 to a company account; both wait for review.
        StubBackend.UserHandler submit = (req, user) -> {
            double amount = Double.parseDouble(req.param("refundAccount").isEmpty() ? "0" : req.param("refundAccount"));
            double balance = ((Number) user.get("balance")).doubleValue();
            if (amount <= 0) return fail(42002, "请输入退款金额");
            String payPassword = String.valueOf(user.get("payPassword"));
            // The refund screen sends the pay password as its MD5 hex (SignUtils.encode).
            if (!payPassword.isEmpty() && !md5(payPassword).equals(req.param("passWord"))) {
                return fail(42003, "支付密码错误");
            }
            if (amount > balance) {
                Map<String, Object> verification = new LinkedHashMap<>();
                verification.put("canRefundAccount", balance);
                verification.put("refundingAccount", refunding(store, user));
                Map<String, Object> reply = fail(42004, "退款金额超过可退金额");
                reply.put("data", verification);
                return reply;
            }
            user.put("balance", balance - amount);
            Map<String, Object> row = new LinkedHashMap<>();
            long id = 1 + store.table("refunds").stream().mapToLong(r -> ((Number) r.get("id")).longValue()).max().orElse(0);
            row.put("id", id);
            row.put("proxyId", user.get("proxyId"));
            row.put("proxyname", user.get("nickname"));
            row.put("refundNo", "TK" + (100000 + id));
            row.put("type", req.path.endsWith("noAuditRefund.do") ? 5 : intParam(req, "type", 1));
            row.put("refundAccount", amount);
            row.put("actualRefundAccount", 0.0);
            row.put("refundRemark", req.param("refundRemark"));
            row.put("companyName", req.param("companyName"));
            row.put("bankAccount", req.param("bankAccount"));
            row.put("bankBranchName", req.param("bankBranchName"));
            row.put("dealState", 1);
            row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.table("refunds").add(row);
            Map<String, Object> reply = ok(Math.round(amount));
            reply.put("msg", "退款申请已提交");
            return reply;
        };
        backend.authed("appapinew/refund/submitRefund.do", submit);
        backend.authed("appapinew/refund/noAuditRefund.do", submit);
    }

    private static List<Object> options(String... keyValues) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("key", keyValues[i]);
            m.put("value", keyValues[i + 1]);
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> withStateText(Map<String, Object> r) {
        Map<String, Object> out = new LinkedHashMap<>(r);
        int state = ((Number) r.get("dealState")).intValue();
        out.put("dealStateStr", state > 0 && state < STATES.length ? STATES[state] : "");
        return out;
    }

    private static double refunding(StubBackend.Store store, Map<String, Object> user) {
        double sum = 0;
        for (Map<String, Object> r : store.table("refunds")) {
            int state = ((Number) r.get("dealState")).intValue();
            if (String.valueOf(r.get("proxyId")).equals(String.valueOf(user.get("proxyId"))) && (state == 1 || state == 2)) {
                sum += ((Number) r.get("refundAccount")).doubleValue();
            }
        }
        return sum;
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static int intParam(StubBackend.Req req, String key, int fallback) {
        try {
            return (int) Double.parseDouble(req.param(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
