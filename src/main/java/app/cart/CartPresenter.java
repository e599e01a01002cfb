/*
 * Runs the cart screen's network calls. Each request method checks that a view is attached, sends
 * the request through CartApi on the IO scheduler, and delivers the response body on the main
 * thread to a private parser. The parsers and reportError turn the JSON into CartView callbacks,
 * using integer keys to tell the view which operation succeeded or failed. Subscriptions are tied
 * to the view's lifecycle through AutoDispose.
 */
package app.cart;

import com.quavovik.base.utils.SignUtils;
import com.quavovik.goods.bean.GoodsDetailBean;
import com.quavovik.goods.bean.GoodsSizeBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import app.analytics.AnalyticsHelper;
import app.session.UserSession;
import app.storage2.KvStore;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

public class CartPresenter extends BasePresenter {
    /**
     * Read from UserSession once, when the presenter is constructed, not per request.
     */
    public String token = UserSession.getInstance().popLookUpSource();
    public CartApi cartApi = new CartApiImpl();

    /**
     * For an HTTP error, the message comes from the msg field of the JSON error body; any other
     * throwable uses its own message. If reading or parsing that body throws, for example because
     * it is not JSON or lacks msg, the catch falls back to the original error's message.
     */
    private void reportError(Throwable error, int key) {
        try {
            if (error instanceof HttpException) {
                ResponseBody responseBody = ((HttpException) error).response().errorBody();
                JSONObject jsonObject = new JSONObject(responseBody.string());
                // The view can detach while a request is in flight, so every callback in this
                // class is guarded.
                if (view != null) {
                    ((CartView) view).onFailure(key, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((CartView) view).onFailure(key, error.getMessage());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (view != null) {
                ((CartView) view).onFailure(key, error.getMessage());
            }
        }
    }

    /**
     * On success the integer in data is reported as count type 1, e.g. {"success":true,"data":5}
     * gives onSuccessCount(1, 5). A false flag, malformed JSON or a missing field reports failure
     * key 3.
     */
    private void parseAddCarResult(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean isSuccess = jsonObject.getBoolean("success");
            if (isSuccess) {
                int count = jsonObject.getInt("data");
                if (view != null) {
                    ((CartView) view).onSuccessCount(1, count);
                }
            } else {
                if (view != null) {
                    ((CartView) view).onFailure(3, jsonObject.getString("msg"));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (view != null) {
                ((CartView) view).onFailure(3, ex.getMessage());
            }
        }
    }

    private void parseBulkCountResult(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean isSuccess = jsonObject.getBoolean("success");
            if (isSuccess) {
                // A success response without a usable data object is still reported as failure key
                // 2 with the server's msg.
                if (!jsonObject.has("data") || jsonObject.get("data") == JSONObject.NULL) {
                    if (view != null) {
                        ((CartView) view).onFailure(2, jsonObject.getString("msg"));
                    }
                    return;
                }
                JSONObject dataObject = jsonObject.getJSONObject("data");
                // For example, {"success":true,"data":{"bulkProductTotalCount":3}} yields
                // onSuccessCount(2, 3).
                int count = dataObject.getInt("bulkProductTotalCount");
                if (view != null) {
                    ((CartView) view).onSuccessCount(2, count);
                }
            } else {
                if (view != null) {
                    ((CartView) view).onFailure(2, jsonObject.getString("msg"));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (view != null) {
                ((CartView) view).onFailure(2, ex.getMessage());
            }
        }
    }

    /**
     * Both outcomes of the check go to onCheckResult with the server's flag and msg. Failure key 4
     * is used only when the body cannot be read or lacks either field.
     */
    private void parseCheckBulkResult(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());

            if (view != null) {
                ((CartView) view).onCheckResult(jsonObject.getBoolean("success"), jsonObject.getString("msg"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (view != null) {
                ((CartView) view).onFailure(4, ex.getMessage());
            }
        }
    }

    /**
     * Sends nothing when no view is attached. Network errors go to reportError under key 3, and
     * the success count arrives as type 1.
     */
    public void addCar(HashMap params) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) cartApi.postRequest("appapinew/addCar.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((CartView) view).bindAutoDispose()))
                .subscribe(
                        responseBody -> parseAddCarResult((ResponseBody) responseBody),
                        throwable -> reportError((Throwable) throwable, 3)
                );
    }

    /**
     * Uses the same pipeline as addCar against the bulk-check endpoint, with errors reported under
     * key 4.
     */
    public void checkBulkProduct(HashMap params) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) cartApi.postRequest("appapinew/checkBulkProduct.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((CartView) view).bindAutoDispose()))
                .subscribe(
                        responseBody -> parseCheckBulkResult((ResponseBody) responseBody),
                        throwable -> reportError((Throwable) throwable, 4)
                );
    }

    public void loadProductAndBulkCount() {
        // If no user id is stored, an empty string is signed and sent.
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap params = new HashMap();
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // getSign receives the map while it holds only userId and timestamp, so any entry added
        // after this line is not part of what it is given.
        params.put("sign", SignUtils.getInstance().getSign(params));
        // The parameters are built and signed before this check, so a detached view still costs
        // the signing work but sends nothing.
        if (!isViewAttached()) {
            return;
        }

        ((ObservableSubscribeProxy) cartApi.getRequest("appapinew/productAndBulkCount.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((CartView) view).bindAutoDispose()))
                .subscribe(
                        responseBody -> parseBulkCountResult((ResponseBody) responseBody),
                        throwable -> reportError((Throwable) throwable, 2)
                );
    }

    /**
     * Returns false when payPwdFlag was never stored.
     */
    public boolean isPayPwdSet() {
        return KvStore.getInstance().getStore().getBoolean("payPwdFlag", false);
    }

    /**
     * Only records analytics and makes no cart request. It sends one add_shopping_cart event per
     * size entry with a positive buy quantity; an empty list sends nothing.
     */
    public void addSizesToCart(GoodsDetailBean goodsDetailBean, String mode, List<GoodsSizeBean> list) {
        for (GoodsSizeBean goodsBean : list) {
            if (goodsBean.getBuySize() > 0) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("item_no", goodsDetailBean.getGoods_no());
                properties.put("brand", goodsDetailBean.getBname());
                properties.put("classify", goodsDetailBean.getCname());
                properties.put("goods_season", goodsDetailBean.getSeason());
                properties.put("sex", goodsDetailBean.getSex());
                properties.put("source_of_goods", mode);
                // The two size fields are joined by a slash, e.g. 38 and 39 become "38/39".
                properties.put("size", goodsBean.getSize1() + "/" + goodsBean.getSize2());
                properties.put("quantity", goodsBean.getBuySize());
                properties.put("shopping_cart_pattern", "大宗商品");
                AnalyticsHelper.INSTANCE.track("add_shopping_cart", properties);
            }
        }
    }
}
