/*
 * Loads a forum section's detail by posting a JSON body and the visitor's forum profile by a query
 * request. Each request runs on the IO scheduler, delivers on the main thread and is tied to the
 * view's lifecycle through bindAutoDispose. Every answer passes through parse, which hands on only
 * the data object of a code-20000 answer and reports anything else. Stream failures go through
 * reportError, which prefers the msg of an HTTP error body. isLoggedIn only reads a stored flag
 * and makes no request.
 */
package contract;

import app.forum.ForumApi;
import app.forum.ForumApiImpl;
import app.forum.visitor.ForumRequest;
import app.forum.visitor.ForumRequestImpl;
import app.storage2.KvStore;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.forum.bean.ForumSquareBean;
import com.quavovik.forum.bean.ForumVisitorBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;

import config.ApiConfig;
import mvp.BasePresenter;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.HttpException;

/**
 * Loads a forum section (its cover and post count) and the visitor's forum profile (for the nickname check before
 * posting). Errors go to showErrorMessage: 1 for the section, 2 for the visitor.
 */
public class ForumSpecialPresenter extends BasePresenter<ForumSpecialView> {

    /**
     * api posts the section body and request sends the visitor query; each presenter builds its
     * own pair.
     */
    private final ForumApi api = new ForumApiImpl();
    private final ForumRequest request = new ForumRequestImpl();

    /** body: {"system":1,"id":squareId}. */
    public void fetchSquareDetail(String body) {
        // The chain below calls view.bindAutoDispose(), so without an attached view the call is
        // skipped.
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy) api.postWithBody(ApiConfig.baseUrl + "/forum/module/fx/getForumModuleById", body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()))
                .subscribe(o -> {
                    JSONObject data = parse((ResponseBody) o, 1);
                    // data is null when parse has already reported the failure; view is checked
                    // again because it can detach before the answer arrives.
                    if (data != null && view != null) {
                        view.showSquareInfo((ForumSquareBean) JsonUtils.fromJson(data.toString(), ForumSquareBean.class));
                    }
                }, e -> reportError((Throwable) e, 1));
    }

    public void fetchVisitorInfo() {
        if (!isViewAttached()) return;
        HashMap<String, String> query = new HashMap<>();
        query.put("system", "1");
        ((ObservableSubscribeProxy) request.request(ApiConfig.baseUrl + "/forum/userCenter/getDetailedByUserId", query)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()))
                .subscribe(o -> {
                    JSONObject data = parse((ResponseBody) o, 2);
                    if (data != null && view != null) {
                        view.saveVisitorNickname((ForumVisitorBean) JsonUtils.fromJson(data.toString(), ForumVisitorBean.class));
                    }
                }, e -> reportError((Throwable) e, 2));
    }

    /**
     * The login_status flag in the key-value store, false when it was never written.
     */
    public boolean isLoggedIn() {
        return KvStore.getInstance().getStore().getBoolean("login_status", false);
    }

    /** The data object of a code-20000 answer; otherwise the message is reported and null returned. */
    private JSONObject parse(ResponseBody body, int code) {
        try {
            // string() consumes the body, so it is read once here; a body that is not JSON lands
            // in the catch below.
            JSONObject json = new JSONObject(body.string());
            // Example: {"code":20000,"data":{...}} returns data, while {"code":20000,"data":null}
            // or {"code":500} is reported; optInt gives 0 for a missing code, so such answers are
            // reported too.
            if (json.optInt("code") == 20000 && json.optJSONObject("data") != null) {
                return json.getJSONObject("data");
            }
            if (view != null) view.showErrorMessage(code, json.optString("msg"));
        } catch (Exception e) {
            if (view != null) view.showErrorMessage(code, e.getMessage());
        }
        return null;
    }

    private void reportError(Throwable e, int code) {
        String msg = e.getMessage();
        try {
            // If the error body is not JSON or has no msg, the exception is ignored and the
            // throwable's own message stays.
            if (e instanceof HttpException) {
                msg = new JSONObject(((HttpException) e).response().errorBody().string()).getString("msg");
            }
        } catch (Exception ignored) {
        }
        if (view != null) view.showErrorMessage(code, msg);
    }
}
