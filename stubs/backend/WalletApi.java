// Stand-in back end, wallet endpoints: the recharge account (balance, amounts on offer, receiving accounts),
// online recharge orders (unpaid until paid; their state as the app polls it), bank-transfer recharges with their voucher,
// the user's remittance accounts (list, adding one, default; tables rechargeAccounts, receivingAccounts), balance
// refunds (the refund screen, the refund records by state, one refund), the account ledger by month with its deal and
// refund types; invoices (the list by state and keyword, an order's invoice, applying or re-applying, the reply thread,
// the invoice titles). Tables: refunds (seeded; a submitted refund adds a row and takes its amount off the user's
// balance), accountRecords, invoices, invoiceHeads, invoiceReplies (seeded; applications, titles and replies add or change rows), rechargeOrders, bankDeposits (built at run time).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers wallet, refund and invoice handlers on a StubBackend, each reading request parameters
 * and reading or changing rows in the backend's shared Store tables (users, receivingAccounts,
 * rechargeAccounts, rechargeOrders, bankDeposits, accountRecords, refunds, orders, invoices,
 * invoiceHeads, invoiceReplies). register installs the routes and ends by calling registerInvoices
 * for the invoice routes. Many handlers tie rows to the caller by comparing the stored userId or
 * proxyId, as a string, with a request parameter; the refund routes are registered with
 * backend.authed and receive a user map instead. Submitting a refund takes its amount off that
 * user's balance at once and adds a refunds row in state 1, and state numbers index STATES, whose
 * entry 0 is empty. In rechargeAccounts, invoices, invoiceHeads, invoiceReplies and refunds a new
 * id is the largest existing id plus one, so an empty table starts at 1.
 */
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
            // Both refund ways are open (the no-review one first), with its notice.
            reply.put("noAuditTebFlag", true);
            reply.put("auditTebFlag", true);
            reply.put("noAuditMsg", "免审核退款将原路退回，1-3个工作日到账");
            reply.put("RECHARGE_ACCOUNT_LIST", store.table("receivingAccounts"));
            reply.put("CHOOSE_AMOUNT", amounts);
            reply.put("proxyBean", proxy);
            return reply;
        });

        // Online recharge: a recharge order for the amount (table rechargeOrders), unpaid until the payment provider
        // pays it. paymentInfo is what the app hands to the provider's Alipay mini program (miniuser, minipath,
        // appScheme), totalAmount in fen; the fields stand at the answer's top level, beside success.
        backend.route("appnew/appOrder.do", req -> {
            Map<String, Object> user = store.find("users", "userId", req.param("userid"));
            if (user == null) return fail(-3, "登录已失效，请重新登录");
            double amount;
            try {
                amount = Double.parseDouble(req.param("amount"));
            } catch (NumberFormatException e) {
                return fail(42010, "充值金额有误");
            }
            if (amount < 0.01) return fail(42010, "充值金额最少0.01元");
            String merOrderId = "R" + System.currentTimeMillis() + (store.table("rechargeOrders").size() + 1);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("merOrderId", merOrderId);
            order.put("userId", user.get("userId"));
            order.put("amount", amount);
            order.put("remark", req.param("remark"));
            order.put("status", "unpaid");
            order.put("createTime", now());
            store.table("rechargeOrders").add(order);
            Map<String, Object> payRequest = new LinkedHashMap<>();
            payRequest.put("miniuser", "2021000000000001");
            payRequest.put("minipath", "pages/appPay/index");
            payRequest.put("appScheme", "android:sportmall://wallet/pay");
            payRequest.put("merOrderId", merOrderId);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("appPayRequest", StubBackend.Json.write(payRequest));
            info.put("merOrderId", merOrderId);
            info.put("totalAmount", Math.round(amount * 100));
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("shop_id", 1L);
            task.put("task_id", (long) store.table("rechargeOrders").size());
            Map<String, Object> reply = ok(null);
            reply.remove("data");
            reply.put("paymentInfo", info);
            reply.put("paymentTask", task);
            return reply;
        });
        // A recharge order's state as the app polls it: PAID (with the balance) once paid, UNPAID until then.
        backend.route("appnew/queryOrderStatus.do", req -> {
            Map<String, Object> order = store.find("rechargeOrders", "merOrderId", req.param("merOrderId"));
            Map<String, Object> data = new LinkedHashMap<>();
            if (order == null || !String.valueOf(order.get("userId")).equals(req.param("userId"))) {
                data.put("status", "ORDER_NOT_FOUND");
            } else if ("paid".equals(order.get("status"))) {
                data.put("status", "PAID");
                data.put("account", store.find("users", "userId", order.get("userId")).get("balance"));
            } else {
                data.put("status", "UNPAID");
            }
            return ok(data);
        });
        // A bank-transfer recharge: the amount (account), the bank's serial number (deliverNo), the user's remittance
        // account (accountId), the transfer voucher's address (imgPath) and a remark, kept for review (table
        // bankDeposits); the balance is credited once it is reviewed.
        backend.route("appapinew/bankDeposit.do", req -> {
            Map<String, Object> account = store.find("rechargeAccounts", "id", req.param("accountId"));
            if (account == null || !String.valueOf(account.get("userId")).equals(req.param("userid"))) return fail(42005, "账户不存在");
            double amount;
            try {
                amount = Double.parseDouble(req.param("account"));
            } catch (NumberFormatException e) {
                return fail(42010, "充值金额有误");
            }
            if (req.param("deliverNo").isEmpty()) return fail(42011, "银行流水号不能为空");
            if (req.param("imgPath").isEmpty()) return fail(42012, "交易图片不能为空");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", store.table("bankDeposits").size() + 1L);
            row.put("userId", account.get("userId"));
            row.put("amount", amount);
            row.put("deliverNo", req.param("deliverNo"));
            row.put("accountId", account.get("id"));
            row.put("accountName", account.get("name"));
            row.put("remark", req.param("deliveryRemark"));
            row.put("imgPath", req.param("imgPath"));
            row.put("status", "待审核");
            row.put("createTime", now());
            store.table("bankDeposits").add(row);
            return ok(row.get("id"));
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
            found = StubBackend.page(found, page, rows);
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

        // The user's own remittance accounts (the remittance page takes the default first); limit caps how many
        // may be added, and at the cap tabulationTip tells why no more can be.
        StubBackend.Handler accounts = req -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> a : store.table("rechargeAccounts")) {
                if (!String.valueOf(a.get("userId")).equals(req.param("userId"))) continue;
                if (((Number) a.get("defaultFlag")).intValue() == 1) mine.add(0, a);
                else mine.add(a);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", mine.size());
            data.put("limit", 5);
            data.put("bulletBoxTip", mine.isEmpty() ? "请先添加充值账户" : "");
            data.put("tabulationTip", mine.size() >= 5 ? "最多添加5个充值账户" : "");
            data.put("dataList", mine);
            return ok(data);
        };
        backend.route("appapinew/rechargeAccount/list.do", accounts);
        backend.route("appapinew/rechargeAccount/deposit.do", accounts);
        // Adding a remittance account (the form sends no id): up to the list's limit of 5; the first becomes the default.
        backend.route("appapinew/rechargeAccount/save.do", req -> {
            long mine = store.table("rechargeAccounts").stream().filter(a -> String.valueOf(a.get("userId")).equals(req.param("userId"))).count();
            if (mine >= 5) return fail(42006, "最多添加5个充值账户");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", nextId(store, "rechargeAccounts"));
            row.put("userId", Long.parseLong(req.param("userId")));
            row.put("accountType", req.intParam("accountType", 1));
            row.put("accountTypeStr", req.intParam("accountType", 1) == 2 ? "个人账户" : "对公账户");
            for (String k : new String[]{"name", "bankName", "bankAccount", "code"}) row.put(k, req.param(k));
            row.put("defaultFlag", mine == 0 ? 1 : 0);
            store.table("rechargeAccounts").add(row);
            Map<String, Object> reply = ok(row.get("id"));
            reply.put("msg", "添加成功");
            return reply;
        });
        backend.route("appapinew/rechargeAccount/setDefault.do", req -> {
            Map<String, Object> chosen = store.find("rechargeAccounts", "id", req.param("id"));
            if (chosen == null || !String.valueOf(chosen.get("userId")).equals(req.param("userId"))) return fail(42005, "账户不存在");
            for (Map<String, Object> a : store.table("rechargeAccounts")) {
                if (String.valueOf(a.get("userId")).equals(req.param("userId"))) a.put("defaultFlag", 0);
            }
            chosen.put("defaultFlag", 1);
            Map<String, Object> reply = ok(null);
            reply.put("msg", "已设为默认账户");
            return reply;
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
            data.put("dataList", StubBackend.page(mine, page, rows));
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
            if (req.path.endsWith("noAuditRefund.do")) {
                // No review: the answer is the applied refund with its batch, which the result page shows.
                Map<String, Object> done = new LinkedHashMap<>();
                done.put("dataList", List.of(withStateText(row)));
                for (String k : new String[]{"createTime", "proxyId", "proxyname", "refundAccount"}) done.put(k, row.get(k));
                return ok(done);
            }
            Map<String, Object> reply = ok(Math.round(amount));
            reply.put("msg", "退款申请已提交");
            return reply;
        };
        backend.authed("appapinew/refund/submitRefund.do", submit);
        backend.authed("appapinew/refund/noAuditRefund.do", submit);
        registerInvoices(backend);
    }

    private static void registerInvoices(StubBackend backend) {
        StubBackend.Store store = backend.store;

        // invoiceType 0 is every state (1 processing, 2 invoiced, 3 rejected); keyWord matches goods, goods number or order.
        backend.route("appapinew/soldFront/invoiceList.do", req -> {
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 10));
            int state = req.intParam("invoiceType", 0);
            String key = req.param("keyWord");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> i : mine(store, "invoices", req)) {
                if (state != 0 && state != ((Number) i.get("invoiceType")).intValue()) continue;
                String text = i.get("proName") + " " + i.get("goodsNo") + " " + i.get("orderId");
                if (!key.isEmpty() && !text.contains(key)) continue;
                found.add(0, i);
            }
            return ok(page(found, page, rows));
        });

        backend.route("appapinew/soldFront/getInvoice.do", req -> {
            Map<String, Object> i = byOrder(store, req.param("orderId"));
            return i == null ? fail(43001, "该订单未申请发票") : ok(i);
        });

        // A new application (no id) adds a row in processing; with an id it replaces the rejected application's fields.
        StubBackend.Handler apply = req -> {
            if (store.find("users", "userId", req.param("userId")) == null) return fail(StubBackend.EXPIRED, "登录已失效，请重新登录");
            if (req.param("head").isEmpty()) return fail(43002, "请输入发票抬头");
            Map<String, Object> row = req.param("id").isEmpty() ? null : store.find("invoices", "id", req.param("id"));
            if (row == null) {
                if (byOrder(store, req.param("orderId")) != null) return fail(43003, "该订单已申请发票");
                row = new LinkedHashMap<>();
                row.put("id", nextId(store, "invoices"));
                row.put("userId", Long.parseLong(req.param("userId")));
                row.put("add_time", now());
                store.table("invoices").add(row);
            }
            for (String k : new String[]{"head", "tax_number", "account_bank", "bank_account", "company_address", "company_phone",
                    "proName", "proStandard", "customer", "proxy", "remark", "postPerson", "postPhone", "postAddress", "postId",
                    "orderExpressno", "read_reply"}) {
                if (!req.param(k).isEmpty()) row.put(k, req.param(k));
            }
            if (!req.param("orderId").isEmpty()) row.put("orderId", Long.parseLong(req.param("orderId")));
            // The detail shows the order's state and booking time (订单状态, 下单时间), as the order centre names them.
            Map<String, Object> order = store.find("orders", "order_id", row.get("orderId"));
            if (order != null) {
                int status = ((Number) order.get("status")).intValue();
                row.put("orderStatus", switch (OrderApi.statusTab(String.valueOf(status))) {
                    case 0 -> "待付款";
                    case 1 -> "待发货";
                    case 2 -> ((Number) order.get("subStatus")).intValue() == 1 ? "已收货" : "已发货";
                    default -> status == 60 ? "已失败" : "已取消";
                });
                row.put("orderDate", order.get("created"));
            }
            // A title with a tax number is a company's (1), else a person's (2); type 0 is for expenses, 1 for a complaint.
            row.put("headType", req.param("tax_number").isEmpty() ? 2 : 1);
            row.put("type", req.intParam("type", 0));
            row.put("num", req.intParam("num", 1));
            row.put("account", Double.parseDouble(req.param("account").isEmpty() ? "0" : req.param("account")));
            row.put("appAccount", String.format("%.2f", (Double) row.get("account")));
            // The spec reads "goods number size", as the seeded rows hold it; the detail shows the two apart.
            String[] spec = String.valueOf(row.getOrDefault("proStandard", "")).split(" ", 2);
            row.put("goodsNo", spec[0]);
            row.put("size1", spec.length > 1 ? spec[1] : "");
            row.put("invoiceType", 1);
            Map<String, Object> reply = ok(row.get("id"));
            reply.put("msg", "发票申请已提交");
            return reply;
        };
        backend.route("appapinew/soldFront/makeInvoice.do", apply);
        backend.route("appapinew/tradeOrders/makeInvoice.do", apply);

        // Oldest first; unReadNum counts the service's replies not yet seen, which this page marks as read.
        backend.route("appapinew/soldFront/invoReplyList.do", req -> {
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("size", 20));
            List<Map<String, Object>> thread = new ArrayList<>();
            int unread = 0;
            for (Map<String, Object> r : store.table("invoiceReplies")) {
                if (!String.valueOf(r.get("invoiceId")).equals(req.param("id"))) continue;
                Map<String, Object> out = new LinkedHashMap<>(r);
                out.put("beforeOpenReadFlag", ((Number) r.get("readFlag")).intValue() == 0 ? 1 : 0);
                if (((Number) r.get("readFlag")).intValue() == 0) unread++;
                thread.add(out);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("read_reply", "");
            data.put("unReadNum", unread);
            data.put("totalReply", thread.size());
            data.put("invoice_num", unread);
            data.put("list", StubBackend.page(thread, page, size));
            for (Map<String, Object> r : store.table("invoiceReplies")) {
                if (String.valueOf(r.get("invoiceId")).equals(req.param("id"))) r.put("readFlag", 1);
            }
            return ok(data);
        });

        backend.route("appapinew/soldFront/addInvoReply.do", req -> {
            if (req.param("content").trim().isEmpty() && req.param("img_urls").isEmpty()) return fail(43004, "请输入留言内容");
            Map<String, Object> user = store.find("users", "userId", req.param("userId"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", nextId(store, "invoiceReplies"));
            row.put("invoiceId", Long.parseLong(req.param("contact_id").isEmpty() ? "0" : req.param("contact_id")));
            row.put("adder", user == null ? "" : user.get("nickname"));
            row.put("proxy_id", user == null ? 0 : Long.parseLong(String.valueOf(user.get("proxyId"))));
            row.put("source_from", 1);
            row.put("content", req.param("content"));
            row.put("img_urls", req.param("img_urls"));
            row.put("create_time", now());
            row.put("readFlag", 1);
            store.table("invoiceReplies").add(row);
            return ok(row.get("id"));
        });

        backend.route("appapinew/invoiceInfo/list.do", req -> {
            int page = Math.max(1, req.intParam("page", 1)), rows = Math.max(1, req.intParam("rows", 20));
            return ok(page(mine(store, "invoiceHeads", req), page, rows));
        });

        // With an id it edits that title; a title saved as default (is_default 1) clears the others' default.
        backend.route("appapinew/invoiceInfo/save.do", req -> {
            if (store.find("users", "userId", req.param("userId")) == null) return fail(StubBackend.EXPIRED, "登录已失效，请重新登录");
            if (req.param("head").isEmpty()) return fail(43005, "请输入发票抬头");
            Map<String, Object> row = req.param("id").isEmpty() ? null : store.find("invoiceHeads", "id", req.param("id"));
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("id", nextId(store, "invoiceHeads"));
                row.put("userId", Long.parseLong(req.param("userId")));
                row.put("add_time", now());
                store.table("invoiceHeads").add(row);
            }
            for (String k : new String[]{"head", "tax_number", "company_address", "company_phone", "account_bank", "bank_account"}) {
                row.put(k, req.param(k));
            }
            row.put("type", req.intParam("type", 2));
            if (req.intParam("is_default", 0) == 1) makeDefault(store, req, row);
            else row.put("is_default", 0);
            return ok(row.get("id"));
        });

        backend.route("appapinew/invoiceInfo/delete.do", req -> {
            Map<String, Object> row = store.find("invoiceHeads", "id", req.param("id"));
            if (row == null || !String.valueOf(row.get("userId")).equals(req.param("userId"))) return fail(43006, "发票抬头不存在");
            store.table("invoiceHeads").remove(row);
            return ok(null);
        });

        backend.route("appapinew/invoiceInfo/setDefault.do", req -> {
            Map<String, Object> row = store.find("invoiceHeads", "id", req.param("id"));
            if (row == null || !String.valueOf(row.get("userId")).equals(req.param("userId"))) return fail(43006, "发票抬头不存在");
            makeDefault(store, req, row);
            return ok(null);
        });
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

    private static List<Map<String, Object>> mine(StubBackend.Store store, String table, StubBackend.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : store.table(table)) {
            if (String.valueOf(r.get("userId")).equals(req.param("userId"))) rows.add(r);
        }
        return rows;
    }

    private static Map<String, Object> byOrder(StubBackend.Store store, String orderId) {
        return orderId.isEmpty() ? null : store.find("invoices", "orderId", orderId);
    }

    private static void makeDefault(StubBackend.Store store, StubBackend.Req req, Map<String, Object> row) {
        for (Map<String, Object> r : mine(store, "invoiceHeads", req)) r.put("is_default", 0);
        row.put("is_default", 1);
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int page, int rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", all.size());
        data.put("rows", StubBackend.page(all, page, rows));
        return data;
    }

    private static long nextId(StubBackend.Store store, String table) {
        return 1 + store.table(table).stream().mapToLong(r -> ((Number) r.get("id")).longValue()).max().orElse(0);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
