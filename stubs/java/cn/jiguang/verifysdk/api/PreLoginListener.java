// Stand-in for JVerification one-tap sign-in (not served by any registry here), written from the app's callers;
// the pre-login (number prefetch) result callback.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject extras);
}
