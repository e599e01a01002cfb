/*
 * Drives the cart checkout screen: each public method fetches one thing and hands it to the
 * attached CartPayView. loadCartGoods reads local storage directly. The four network methods pass
 * an endpoint call, a code from 1 to 4 and a success handler to request. request subscribes off
 * the main thread, parses the JSON body and delivers results on the main thread. Any failure
 * reaches view.onError with the same code, through reportError for stream errors.
 */
package cartpay;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.goods.bean.CartGoodsBean;
import com.quavovik.goods.bean.ExpressBean;
import com.quavovik.goods.bean.GoodsMergeBean;
import com.quavovik.goods.bean.GoodsPayResultBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cart2.CartApi;
import app.cart2.CartApiImpl;
import app.storage2.KvStore;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

/**
 * Cart checkout: the goods the cart stored, the default address, couriers per warehouse, submitting the order
 * (booking.do) and merging its orders for payment (mergePostage.do).
 */
public class CartPayPresenter extends BasePresenter<CartPayView> {
    public CartApi api = new CartApiImpl();

    /** Reads the goods the cart stored under "goods" (a JSON array of CartGoodsBean texts) once, then drops them. */
    public void loadCartGoods() {
        if (!isViewAttached()) return;
        List<CartGoodsBean> list = new ArrayList<>();
        // Removed right after reading and before parsing, so malformed data is dropped as well and
        // a second call sees an empty list.
        String json = KvStore.getInstance().getStore().getString("goods", "");
        KvStore.getInstance().getStore().remove("goods");
        try {
            // A missing or empty entry parses as "[]", giving an empty list.
            JSONArray array = new JSONArray(json == null || json.isEmpty() ? "[]" : json);
            for (int i = 0; i < array.length(); i++) {
                list.add(JsonUtils.fromJson(array.getString(i), CartGoodsBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached even after a parse failure, and goods parsed before it stay; e.g. if the third
        // of three entries fails, two are delivered.
        view.onCartGoodsLoaded(list);
    }

    public void requestUserInfo(HashMap<String, String> map) {
        request(api.getRequest("appapinew/getDefaultAddress.do", map), 1, json -> {
            // When data is null, the view gets no callback and no error.
            if (!json.isNull("data")) {
                view.onAddressLoaded(JsonUtils.fromJson(json.getJSONObject("data").toString(), AddressBean.class));
            }
        });
    }

    public void requestExpressList(HashMap<String, String> map) {
        request(api.postRequest("appapinew/express.do", map), 2, json -> {
            // A null data becomes an empty list, so the view still hears back.
            JSONArray array = json.isNull("data") ? new JSONArray() : json.getJSONArray("data");
            List<ExpressBean> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(JsonUtils.fromJson(array.getString(i), ExpressBean.class));
            }
            view.onExpressListLoaded(list);
        });
    }

    public void submitOrder(HashMap<String, String> map) {
        request(api.postRequest("appapinew/booking.do", map), 3, json -> {
            JSONObject data = json.getJSONObject("data");
            // A missing tradeId or orderIds throws, and request turns that into onError with code
            // 3.
            view.onOrderSubmitted(String.valueOf(data.getLong("tradeId")), data.getString("orderIds"));
        });
    }

    /** A short balance answers success false with type true; the whole answer is the bean in both cases. */
    public void requestPayInfo(HashMap<String, String> map) {
        request(api.postRequest("appapinew/mergePostage.do", map), 4, json ->
                view.onPayInfoLoaded(JsonUtils.fromJson(json.toString(), GoodsMergeBean.class), null));
    }

    /**
     * Handlers may throw, so the lambdas can use the throwing JSON getters; request catches the
     * exception and reports it with the call's code.
     */
    private interface Handler {
        void handle(JSONObject json) throws Exception;
    }

    private void request(Observable<ResponseBody> call, int code, Handler onSuccess) {
        // Without an attached view the call is never subscribed, so nothing is sent.
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy<ResponseBody>) call
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()))
                .subscribe((Consumer<ResponseBody>) body -> {
                    // The view can detach between sending and the answer arriving.
                    if (view == null) return;
                    try {
                        JSONObject json = new JSONObject(body.string());
                        // A missing success field counts as false.
                        if (json.optBoolean("success")) {
                            onSuccess.handle(json);
                        } else if (code == 4 && json.optBoolean("type")) {
                            view.onPayInfoLoaded(null, JsonUtils.fromJson(json.toString(), GoodsPayResultBean.class));
                        } else {
                            view.onError(code, json.optString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.onError(code, e.getMessage());
                    }
                }, error -> reportError(error, code));
    }

    /** An HTTP error shows the "msg" of its JSON body, anything else the throwable's message. */
    private void reportError(Throwable error, int code) {
        if (view == null) return;
        String msg = error.getMessage();
        try {
            if (error instanceof HttpException) {
                // If the error body is absent, not JSON, or lacks msg, the exception is caught and
                // the throwable's own message stays.
                msg = new JSONObject(((HttpException) error).response().errorBody().string()).getString("msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.onError(code, msg);
    }
}
