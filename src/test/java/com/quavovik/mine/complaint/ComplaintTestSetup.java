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
 * My complaints' tests: user 10001 signed in with a network, who filed (in the seed) complaint 1 (a goods size,
 * waiting, with one reply) and complaint 2 (customer service, withdrawn and not yet rated).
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
        KvStore.getInstance().getStore().putString("token", "test-session-10001").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        return backend;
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
