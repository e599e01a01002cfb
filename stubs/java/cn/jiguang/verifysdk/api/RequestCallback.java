// Stand-in for JVerification one-tap sign-in (not served by any registry here), written from the app's callers;
// the init result callback (named here only; the app passes a lambda).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
