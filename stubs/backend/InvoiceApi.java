// Stand-in back end, invoice endpoints (P10): the invoice list by state and keyword, an order's invoice, applying for
// or re-applying an invoice, the reply thread of an invoice, and the invoice titles (list, save, delete, default).
// Tables: invoices, invoiceHeads, invoiceReplies (seeded; applications, titles and replies add or change rows).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InvoiceApi {
    private InvoiceApi() {
    }

    static void register(StubBackend backend) {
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
            // A title with a tax number is a company's (1), else a person's (2); type 0 is for expenses, 1 for a complaint.
            row.put("headType", req.param("tax_number").isEmpty() ? 2 : 1);
            row.put("type", req.intParam("type", 0));
            row.put("num", req.intParam("num", 1));
            row.put("account", Double.parseDouble(req.param("account").isEmpty() ? "0" : req.param("account")));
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
            data.put("list", thread.subList(Math.min(thread.size(), (page - 1) * size), Math.min(thread.size(), page * size)));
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
        data.put("rows", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * rows), Math.min(all.size(), page * rows))));
        return data;
    }

    private static long nextId(StubBackend.Store store, String table) {
        return 1 + store.table(table).stream().mapToLong(r -> ((Number) r.get("id")).longValue()).max().orElse(0);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
