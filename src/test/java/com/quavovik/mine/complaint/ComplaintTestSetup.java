package com.quavovik.mine.complaint;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * My complaints' tests: user 10001 signed in with a network, who filed complaint 1 (a goods size, waiting, with one
 * reply) and complaint 2 (customer service, withdrawn and not yet rated).
 */
public final class ComplaintTestSetup {
    private ComplaintTestSetup() {}

    public static StubBackend start() throws Exception {
        StubBackend backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        // The message-centre tests' client sends this token for the rest of a run (MessageForumTest), so the
        // session uses it too.
        session.put("token", "test-session-10001");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        backend.store.table("complaints").add(complaint(1L, "goods", "size", "T1001", "鞋码偏小一码", 0L));
        backend.store.table("complaints").add(complaint(2L, "service", "attitude", "", "客服回复太慢", 3L));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("complaintId", 1L);
        reply.put("name", "客服小李");
        reply.put("content", "已联系仓库核实尺码");
        reply.put("time", "2026-12-01 10:00:00");
        backend.store.table("complaintReplies").add(reply);
        KvStore.getInstance().getStore().putString("token", "test-session-10001").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        return backend;
    }

    private static Map<String, Object> complaint(long id, String object, String problem, String orderId, String content, long status) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("userId", 10001L);
        row.put("kfType", object);
        row.put("problemType", problem);
        row.put("orderId", orderId);
        row.put("content", content);
        row.put("status", status);
        return row;
    }

    /** The first view under root showing text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
