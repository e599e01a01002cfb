/*
 * Creates the supplement pay order and queries its payment result, each as a lifecycle-bound call
 * run on the io scheduler and delivered on the main thread. Answers count as successful only with
 * code 20000. Handler failures and network errors reach view.showError with tag 1 for the order
 * and tag 2 for the query, and handleError takes the msg of an HTTP error body when it can be
 * read.
 */
package supplement;

import app.aftersale.RetrofitSaleApi;
import app.aftersale.SaleApi;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.saled.bean.SaledSuppementOrderBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

/**
 * The after-sale supplement's payment: makes the pay order of the user's pending supplements (tag 1), then asks for
 * its payment result (tag 2) until it is paid.
 */
public class SupplementPresenter extends BasePresenter<SupplementView> {

    public SaleApi api = new RetrofitSaleApi();

    public void createPayment(HashMap params) {
        // Without an attached view the call is not made.
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.post("appnew/saleQuestion/createSupplementOrder.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle()))
                .subscribe(o -> handleOrder((ResponseBody) o), t -> handleError((Throwable) t, 1));
    }

    private void handleOrder(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            // Success needs code 20000 and a non-null data object; a missing msg on the other path
            // throws and is reported with the exception's message.
            if (json.getInt("code") == 20000 && json.has("data") && json.get("data") != JSONObject.NULL) {
                SaledSuppementOrderBean order = JsonUtils.fromJson(json.getString("data"), SaledSuppementOrderBean.class);
                if (view != null) view.onOrderLoaded(order);
            } else if (view != null) {
                view.showError(1, json.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) view.showError(1, e.getMessage());
        }
    }

    /** Paid ("PAID") reports success; a refused query reports failure; an order not yet paid waits for the next query. */
    public void queryPayResult(HashMap params) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.get("appapinew/queryPayStatus.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindLifecycle()))
                .subscribe(o -> handlePayResult((ResponseBody) o), t -> handleError((Throwable) t, 2));
    }

    private void handlePayResult(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            // Any code other than 20000 ends the query as a failure with the server's msg.
            if (json.getInt("code") != 20000) {
                if (view != null) view.onSubmitResult(false, json.getString("msg"));
            } else if ("PAID".equals(json.getJSONObject("data").optString("status")) && view != null) {
                view.onSubmitResult(true, "支付成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) view.showError(2, e.getMessage());
        }
    }

    private void handleError(Throwable throwable, int tag) {
        try {
            if (throwable instanceof HttpException) {
                // An HTTP error body that is not JSON or lacks msg falls to the catch below, which
                // reports the throwable's own message.
                ResponseBody body = ((HttpException) throwable).response().errorBody();
                if (view != null) view.showError(tag, new JSONObject(body.string()).getString("msg"));
            } else if (view != null) {
                view.showError(tag, throwable.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) view.showError(tag, throwable.getMessage());
        }
    }
}
