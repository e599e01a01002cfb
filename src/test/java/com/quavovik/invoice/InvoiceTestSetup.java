package com.quavovik.invoice;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

/** The invoice tests' start: the stand-in back end and a signed-in user 10001 with a network. */
public final class InvoiceTestSetup {
    private InvoiceTestSetup() {}

    public static StubBackend start() throws Exception {
        StubBackend backend = TestBackend.start();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        return backend;
    }
}
