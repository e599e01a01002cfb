/*
 * Sends the return tracking number to the after-sale back end and looks up the courier for a typed
 * number, reporting each result to the attached view. Both methods copy the caller's params, run
 * the request on the io scheduler, deliver on the main thread and tie the subscription to the
 * view's scope provider. Error code 1 tags the submission and 2 the look-up, both for a
 * non-success code and for a failed request.
 */
package express;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import mvp.BasePresenter;
import okhttp3.ResponseBody;
import upload.api.DefaultRequestProvider;
import upload.api.RequestProvider;

/**
 * Return shipment of an after-sale record: the courier of a tracking number, and saving the number
 * and courier on the record. Both endpoints answer code 20000 on success.
 */
public class ExpressPresenter extends BasePresenter<ExpressView> {

    public RequestProvider apiClient = new DefaultRequestProvider();

    /** 提交退货快递单号 */
    public void backExpress(Map<String, String> params) {
        // With no view attached, no request is made, since the chain below needs the view for its
        // scope provider.
        if (!isViewAttached()) return;
        apiClient.postRequest("appnew/saleQuestion/updateBackExpress.do", new HashMap<>(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.<ResponseBody>getScopeProvider())
                .subscribe(body -> {
                    JSONObject jo = new JSONObject(body.string());
                    // Checked after parsing because the view may detach while the response is in
                    // flight. A body that is not JSON throws here, and RxJava routes that throw to
                    // the error consumer below.
                    if (view == null) return;
                    if (jo.optInt("code") == 20000) view.onSuccess();
                    else view.onError(1, jo.optString("msg"));
                }, throwable -> {
                    if (view != null) view.onError(1, throwable.getMessage());
                });
    }

    /** 查询快递单号对应的快递公司 */
    public void queryExpress(Map<String, String> params) {
        if (!isViewAttached()) return;
        apiClient.getRequest("appnew/saleQuestion/queryExpressName.do", new HashMap<>(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.<ResponseBody>getScopeProvider())
                .subscribe(body -> {
                    JSONObject jo = new JSONObject(body.string());
                    if (view == null) return;
                    if (jo.optInt("code") == 20000) view.setExpressName(jo.optString("data"));
                    else view.onError(2, jo.optString("msg"));
                }, throwable -> {
                    if (view != null) view.onError(2, throwable.getMessage());
                });
    }
}
