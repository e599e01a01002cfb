package app.forum.visitor;

import app.analytics.AnalyticsHelper;
import app.storage2.KvStore;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.forum.bean.ForumVisitorBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import config.ApiConfig;

import mvp.BasePresenter;

public class ForumVisitorPresenter extends BasePresenter {

    public ForumRequest api = new ForumRequestImpl();

    /**
     * For HTTP errors the server's "msg" from the error body is shown. If that body is missing, is
     * not JSON or lacks "msg", the catch falls back to the original exception message.
     */
    private void reportError(Throwable e, int requestFrom) {
        try {
            if (e instanceof HttpException) {
                HttpException error = (HttpException) e;
                ResponseBody body = error.response().errorBody();
                JSONObject json = new JSONObject(body.string());
                // Every view call checks for null because the view may have detached before the
                // callback runs.
                if (view != null) ((ForumVisitorView) view).showError(requestFrom, json.getString("msg"));
            } else {
                if (view != null) ((ForumVisitorView) view).showError(requestFrom, e.getMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (view != null) ((ForumVisitorView) view).showError(requestFrom, e.getMessage());
        }
    }

    /**
     * Success needs code 20000 and a non-null data field. Any other code shows the server "msg"
     * with source 1. A body without "code" or "msg", or data that fails to parse, ends in the
     * catch with the exception message.
     */
    private void handleResponse(ResponseBody o) {
        try {
            JSONObject jsonObject = new JSONObject(o.string());
            int code = jsonObject.getInt("code");
            if (code == 20000) {
                // A data field that is present but JSON null counts as missing and goes to the msg
                // branch.
                if (jsonObject.has("data") && jsonObject.get("data") != JSONObject.NULL) {
                    ForumVisitorBean visitor = (ForumVisitorBean) JsonUtils.fromJson(jsonObject.getString("data"), ForumVisitorBean.class);
                    if (view != null) ((ForumVisitorView) view).showVisitor(visitor);
                } else {
                    if (view != null) ((ForumVisitorView) view).showError(1, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) ((ForumVisitorView) view).showError(1, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) ((ForumVisitorView) view).showError(1, e.getMessage());
        }
    }

    public void loadVisitorDetail() {
        // Returns early without a view, since the view is cast and used below for bindAutoDispose.
        if (!isViewAttached()) return;

        HashMap queryMap = new HashMap<String,String>();
        queryMap.put("system", "1");
        ((ObservableSubscribeProxy) api.request(ApiConfig.baseUrl + "/forum/userCenter/getDetailedByUserId", queryMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((ForumVisitorView) view).bindAutoDispose()))
                .subscribe(o -> handleResponse((ResponseBody) o), e -> reportError((Throwable) e, 1));
    }

    /**
     * Only a stored value of exactly 1 counts. When the key is absent the default 0 means not a
     * visitor.
     */
    public boolean isForumVisitor() {
        return KvStore.getInstance().getStore().getInt("forum/is_forum_visitor", 0) == 1;
    }

    /**
     * The "forum" event carries only the click area; num is not sent.
     */
    public void trackClick(int num, String area) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("clickarea", area);
        AnalyticsHelper.INSTANCE.track("forum",  properties);
    }
}
