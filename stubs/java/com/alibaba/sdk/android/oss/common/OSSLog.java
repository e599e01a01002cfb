// Stand-in for the Aliyun OSS Android SDK (not served by any registry here), written from the app's callers;
// debug logging of the client's requests, off until enableLog().
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public final class OSSLog {
    private static volatile boolean enabled;

    private OSSLog() {}

    public static void enableLog() { enabled = true; }

    public static void logD(String msg) {
        if (enabled) Log.d("OSS", msg);
    }
}
