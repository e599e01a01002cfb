// Stand-in for JVerification one-tap sign-in (not served by any registry here), written from the app's callers;
// answers that the service is unavailable (not initialised, verification not enabled, every
// request fails with UNAVAILABLE), so the app falls back to its own SMS/password sign-in.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    /** The code every callback gets: no code the app treats as success. */
    public static final int UNAVAILABLE = -1;
    private static final String MSG = "one-tap sign-in is not available in this build";

    private JVerificationInterface() {}

    public static void setDebugMode(boolean debug) {}

    public static void init(Context context, int timeoutMs, RequestCallback<String> callback) {
        if (callback != null) callback.onResult(UNAVAILABLE, MSG);
    }

    public static boolean isInitSuccess() { return false; }

    public static boolean checkVerifyEnable(Context context) { return false; }

    public static void preLogin(Context context, int timeoutMs, PreLoginListener listener) {
        if (listener != null) listener.onResult(UNAVAILABLE, MSG, null);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {}

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener events) {
        if (listener != null) listener.onResult(UNAVAILABLE, MSG, null, null);
    }

    public static void dismissLoginAuthActivity() {}
}
