/*
 * Fetches after-sale data for an attached SaledView through SaleApi and turns each JSON reply into
 * a view callback. Each load method runs its request on the IO scheduler, delivers the result on
 * the Android main thread and ties the subscription to the view's lifecycle. Its handler then
 * parses the body and either passes the parsed values to the view or reports through showError. A
 * numeric model code tags every error: 3 for the list, 1 for after-sale and 2 for user info, so
 * the view can tell which request failed. handleError covers transport failures under the same
 * code.
 */
package app.aftersale;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.saled.bean.SaledBean;
import com.quavovik.saled.bean.SaledResultBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

public class SaledPresenter extends BasePresenter {

    public int timeoutSeconds = 90;

    public boolean requesting = false;

    /**
     * Defaults to the HttpClient-backed implementation; being public and non-final, another
     * SaleApi can be assigned before a load is started.
     */
    public SaleApi api = new RetrofitSaleApi();

    public void loadSaledList(HashMap params) {
        // The request is bound to the view's lifecycle and its results go to the view, so without
        // an attached view no request is made.
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.get("appapinew/saleQuestionsList.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((SaledView) view).bindLifecycle()))
                .subscribe(o -> handleSaledListResponse((ResponseBody) o), t -> handleError((Throwable) t, 3));
    }

    /**
     * Expects a JSON object with a boolean success; on success it also needs rows and pageCount,
     * and otherwise msg is shown under model 3.
     */
    public final void handleSaledListResponse(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            boolean success = json.getBoolean("success");
            if (success) {
                // A success reply without rows, or with rows set to JSON null, is reported as an
                // error with its msg; an empty array instead yields an empty list.
                if (!json.has("rows") || json.get("rows") == JSONObject.NULL) {
                    if (view != null)
                        ((SaledView) view).showError(3, json.getString("msg"));
                    return;
                }
                SaledResultBean result = new SaledResultBean();
                List<SaledBean> data = new ArrayList<>();
                // pageCount is read before rows are parsed, so a missing pageCount throws and is
                // reported by the catch below.
                result.setPageCount(json.getInt("pageCount"));
                JSONArray array = json.getJSONArray("rows");
                for (int i = 0; i < array.length(); i++) {
                    // Each row is taken back as a JSON string and mapped to a SaledBean; for
                    // example, three rows give a three-item list in the server's order.
                    data.add((SaledBean) JsonUtils.fromJson(array.getString(i), SaledBean.class));
                }
                result.setRows(data);
                // Every view call is guarded by a null check because the reply is handled some
                // time after the request was started.
                if (view != null)
                    ((SaledView) view).showSaledList(result);
            } else {
                if (view != null)
                    ((SaledView) view).showError(3, json.getString("msg"));
            }
        } catch (Exception e) {
            // Any parse failure, such as a non-JSON body or a missing key, lands here and shows
            // the exception message under model 3.
            e.printStackTrace();
            if (view != null)
                ((SaledView) view).showError(3, e.getMessage());
        }
    }

    /**
     * POSTs to the after-sale endpoint; both its handler and handleError report failures under
     * model 1.
     */
    public void loadAfterSale(HashMap params) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.post("chat/appnew/queryAfterSale.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((SaledView) view).bindLifecycle()))
                .subscribe(o -> handleAfterSaleResponse((ResponseBody) o), t -> handleError((Throwable) t, 1));
    }

    /**
     * Works like the list handler but under model 1: a non-null data object must carry loginname
     * and showname, which are passed to onLoginSucceeded.
     */
    private void handleAfterSaleResponse(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            boolean success = json.getBoolean("success");
            if (success) {
                if (!json.has("data") || json.get("data") == JSONObject.NULL) {
                    if (view != null)
                        ((SaledView) view).showError(1, json.getString("msg"));
                    return;
                }

                JSONObject data = json.getJSONObject("data");

                if (view != null)
                    ((SaledView) view).onLoginSucceeded(data.getString("loginname"), data.getString("showname"));
            } else {
                if (view != null)
                    ((SaledView) view).showError(1, json.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                ((SaledView) view).showError(1, e.getMessage());
        }
    }

    /**
     * POSTs to the user-info endpoint; failures are reported under model 2.
     */
    public void loadUserInfo(HashMap params) {
        if (!isViewAttached()) {
            return ;
        }
        ((ObservableSubscribeProxy) api.post("chat/appnew/queryUserInfo.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((SaledView) view).bindLifecycle()))
                .subscribe(o -> handleUserInfoResponse((ResponseBody) o), t -> handleError((Throwable) t, 2));
    }

    /**
     * Reads loginname and token from the data object and passes them to onTokenReceived; a missing
     * field throws and is reported under model 2.
     */
    private void handleUserInfoResponse(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            boolean success = json.getBoolean("success");
            if (success) {
                if (!json.has("data") || json.get("data") == JSONObject.NULL) {
                    if (view != null)
                        ((SaledView) view).showError(2, json.getString("msg"));
                    return;
                }

               JSONObject data = json.getJSONObject("data");

                if (view != null)
                    ((SaledView) view).onTokenReceived(data.getString("loginname"), data.getString("token"));
            } else {
                if (view != null)
                    ((SaledView) view).showError(2, json.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                ((SaledView) view).showError(2, e.getMessage());
        }
    }

    /**
     * model is passed through unchanged, so a transport failure reaches the view with the same
     * code as that request's parse errors.
     */
    private void handleError(Throwable throwable, int model) {
        try {
            if (throwable instanceof HttpException) {
                // For an HTTP status error, the server's JSON msg is preferred over the exception
                // text; if the error body is absent or not JSON, the catch falls back to the
                // throwable's message.
                ResponseBody body = ((HttpException) throwable).response().errorBody();
                JSONObject json = new JSONObject(body.string());
                if (view != null)
                    ((SaledView) view).showError(model, json.getString("msg"));
            } else {
                // Failures other than HTTP status errors show the throwable's own message, which
                // getMessage may return as null.
                if (view != null)
                    ((SaledView) view).showError(model, throwable.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                ((SaledView) view).showError(model, throwable.getMessage());
        }
    }
}
