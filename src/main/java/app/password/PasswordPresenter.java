/*
 * Handles password-rule lookup and password-change requests for a PasswordView, plus two small
 * input helpers. requestPwdRule signs its parameters before posting. modifyPassword posts whatever
 * map it is given. Both run on io, deliver on the main thread, are bound to the view's autodispose
 * scope and are judged by the boolean "success". Errors use request code 1 for modify and 2 for
 * rule. A failed modify that carries lock data updates lockMessage and lockSeconds and may report
 * a lock instead.
 */
package app.password;

import android.widget.EditText;

import com.quavovik.base.utils.SignUtils;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import io.reactivex.schedulers.Schedulers;

import app.storage2.KvStore;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PasswordPresenter extends BasePresenter {

    public String phone;
    public String verifyCode;
    public String newPassword;
    public boolean passwordValid;
    public boolean codeSent;
    public boolean locked = false;
    /**
     * Overwritten only when a failed modify response includes nowLockTime. Otherwise the previous
     * value, 60 at first, decides whether the failure is treated as a lock.
     */
    public int lockSeconds = 60;
    /**
     * Set from data.unLockMsg and kept until the next such value. It is not passed to the view.
     */
    public String lockMessage = "";

    public PasswordApi api;

    public PasswordPresenter() {
        this.api = new PasswordApi();
    }

    /**
     * 是否包含空白字符
     */
    public boolean containsWhitespace(CharSequence data) {
        // find() succeeds on the first whitespace character anywhere, so "ab c" gives true and
        // "abc" gives false. The pattern is compiled on every call.
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(data);
        return matcher.find();
    }


    public void requestPwdRule() {
        new HashMap<>();
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed before "sign" is put into the map, so it covers only userid
        // and timestamp.
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
        // The parameters are built and signed first, but with no attached view nothing is sent.
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy) api.post("appapinew/UnifiedLogin/getPwdRule.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((PasswordView) view).bindAutoDispose()))
                .subscribe(body -> onRuleResult((ResponseBody) body), error -> onRequestError((Throwable) error, 2));
    }

    private void onRuleResult(ResponseBody responseBody) {
        handleRuleResponse(responseBody);
    }

    private void onRequestError(Throwable error, int requestCode) {
        handleError(error, requestCode);
    }

    /**
     * On success the rule text comes from "msg", or "" if that key is absent. A missing "success"
     * key throws and is reported with request code 2.
     */
    private void handleRuleResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                String rule = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                if (view != null) {
                    ((PasswordView) view).onSuccess(rule);
                }
            } else {
                if (view != null) {
                    ((PasswordView) view).onError(2, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((PasswordView) view).onError(2, e.getMessage());
            }
        }
    }

    //获取修改密码接口
    public void modifyPassword(HashMap params) {
        // The params are posted unchanged. Unlike requestPwdRule, no signature or user id is added
        // here.
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy) api.post("appapinew/modifyPwd.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((PasswordView) view).bindAutoDispose()))
                .subscribe(body -> onModifyResult((ResponseBody) body), error -> onRequestError((Throwable) error, 1));
    }

    private void onModifyResult(ResponseBody responseBody) {
        handleModifyResponse(responseBody);
    }

    /**
     * A successful change is reported through onPasswordLocked with update=false, using the
     * response "msg".
     */
    public final void handleModifyResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                if (view != null) {
                    ((PasswordView) view).onPasswordLocked(jsonObject.getString("msg"), false);
                }
            } else {
                if (jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data.has("unLockMsg")) {
                        lockMessage = data.getString("unLockMsg");
                    }
                    if (data.has("nowLockTime")) {
                        lockSeconds = data.getInt("nowLockTime");
                    }
                    // For example, data {"nowLockTime":120} sets lockSeconds to 120 and reports a
                    // lock. A value of 0 sends onError(1, msg). Without nowLockTime the initial 60
                    // still counts as a lock.
                    if (lockSeconds > 0) {
                        if (view != null) {
                            ((PasswordView) view).onPasswordLocked(jsonObject.getString("msg"), true);
                        }
                    } else {
                        if (view != null) {
                            ((PasswordView) view).onError(1, jsonObject.getString("msg"));
                        }
                    }
                } else {
                    // A failure without "data" is always a plain error with request code 1.
                    if (view != null) {
                        ((PasswordView) view).onError(1, jsonObject.getString("msg"));
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((PasswordView) view).onError(1, e.getMessage());
            }
        }
    }


    /**
     * 将光标移到文本末尾
     */
    public void moveCursorToEnd(EditText searchText) {
        // The cursor goes to the text length, so for "abc" it lands at position 3, after the last
        // character.
        searchText.setSelection(searchText.getText().toString().length());
    }

    /**
     * Same error path as the fans presenter. An HttpException body supplies "msg", and any parse
     * failure falls back to the original throwable's message.
     */
    private void handleError(Throwable e, int type) {
        try {
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                ResponseBody responseBody;
                responseBody = httpException.response().errorBody();
                JSONObject jsonObject = new JSONObject(responseBody.string());
                if (view != null) {
                    ((PasswordView) view).onError(type, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((PasswordView) view).onError(type, e.getMessage());
                }
            }
        } catch (Exception error) {
            error.printStackTrace();
            if (view != null) {
                ((PasswordView) view).onError(type, e.getMessage());
            }
        }
    }
}
