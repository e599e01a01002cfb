/*
 * Checkout loads the default address and the warehouse couriers, creates an order, then merges its
 * orders for payment. Each call goes through request, which tags it with an error code from 1 to 4
 * and hands a parsed body with success true to that call's handler on the main thread. The merging
 * flag blocks further merges until reset. Every error reported to the view calls reset, including
 * failures of calls 1 to 3, so a failed merge can be tried again. A merge that succeeds, or ends
 * in a short balance, stays blocked until the caller resets.
 */
package goodspay;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.goods.bean.ExpressBean;
import com.quavovik.goods.bean.GoodsMergeBean;
import com.quavovik.goods.bean.GoodsPayResultBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cart2.CartApi;
import app.cart2.CartApiImpl;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

/**
 * Single-goods checkout: the default address, the couriers of the warehouse, creating the order (booking.do) and
 * merging its orders for payment (mergePostage.do). A merge runs once until reset.
 */
public class GoodsPayPresenter extends BasePresenter<GoodsPayView> {
    public CartApi api = new CartApiImpl();
    private boolean merging;

    public void loadWalletInfo(Map<String, String> map) {
        request(api.getRequest("appapinew/getDefaultAddress.do", new HashMap<>(map)), 1, json -> {
            // A null or missing data field leaves the view without a callback.
            if (!json.isNull("data")) {
                view.onAddressLoaded(JsonUtils.fromJson(json.getJSONObject("data").toString(), AddressBean.class));
            }
        });
    }

    public void loadFreight(Map<String, String> map) {
        request(api.postRequest("appapinew/express.do", new HashMap<>(map)), 2, json -> {
            // A missing or null data field gives an empty list, so the view still receives
            // onExpressListLoaded. getString on an object element returns its JSON text for the
            // bean parser.
            JSONArray array = json.isNull("data") ? new JSONArray() : json.getJSONArray("data");
            List<ExpressBean> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(JsonUtils.fromJson(array.getString(i), ExpressBean.class));
            }
            view.onExpressListLoaded(list);
        });
    }

    public void createOrder(Map<String, String> map) {
        request(api.postRequest("appapinew/booking.do", new HashMap<>(map)), 3, json -> {
            // A missing data object or tradeId throws here; request catches it and reports error
            // 3. tradeId is read as a number and passed on as its decimal string.
            JSONObject data = json.getJSONObject("data");
            view.onOrderIdsReceived(String.valueOf(data.getLong("tradeId")), data.getString("orderIds"));
        });
    }

    /** A short balance answers success false with type true; the whole answer is the bean in both cases. */
    public void mergeOrders(Map<String, String> map) {
        // A second call while a merge is in flight, or after one finished without reset, does
        // nothing.
        if (merging) return;
        merging = true;
        request(api.postRequest("appapinew/mergePostage.do", new HashMap<>(map)), 4, json ->
                view.onOrderMerged(JsonUtils.fromJson(json.toString(), GoodsMergeBean.class), null));
    }

    /** Lets the next merge through. */
    public void reset() {
        merging = false;
    }

    private interface Handler {
        void handle(JSONObject json) throws Exception;
    }

    /**
     * code sets both the tag passed to onError and, for 4 only, the short-balance branch.
     */
    private void request(Observable<ResponseBody> call, int code, Handler onSuccess) {
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy<ResponseBody>) call
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()))
                .subscribe((Consumer<ResponseBody>) body -> {
                    if (view == null) return;
                    try {
                        JSONObject json = new JSONObject(body.string());
                        if (json.optBoolean("success")) {
                            onSuccess.handle(json);
                        } else if (code == 4 && json.optBoolean("type")) {
                            view.onOrderMerged(null, JsonUtils.fromJson(json.toString(), GoodsPayResultBean.class));
                        } else {
                            reset();
                            view.onError(code, json.optString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        reset();
                        view.onError(code, e.getMessage());
                    }
                }, error -> reportError(error, code));
    }

    /** An HTTP error shows the "msg" of its JSON body, anything else the throwable's message. */
    private void reportError(Throwable error, int code) {
        // Resets before the view check, so the merge lock clears even when the view is gone.
        reset();
        if (view == null) return;
        String msg = error.getMessage();
        try {
            if (error instanceof HttpException) {
                // Replaces the message with the error body's msg. An unreadable body or a missing
                // msg throws, is caught, and keeps the throwable's own message.
                msg = new JSONObject(((HttpException) error).response().errorBody().string()).getString("msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.onError(code, msg);
    }
}
