// Stand-in for JVerification one-tap sign-in (not served by any registry here), written from the app's callers;
// the one-tap login result callback.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject extras);
}
