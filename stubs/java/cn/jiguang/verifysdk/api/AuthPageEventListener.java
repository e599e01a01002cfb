// Stand-in for JVerification one-tap sign-in (not served by any registry here), written from the app's callers;
// the auth-page event callback (the page is never shown here, so no events come).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
