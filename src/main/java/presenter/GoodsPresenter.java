/*
 * Loads one goods detail with its warehouses, toggles its collect state and fetches the two
 * customer-service accounts, reporting every result to the attached GoodsView. Every request goes
 * through post(), which sends through the gateway on the io scheduler and delivers on the main
 * thread. It also disposes with the view and turns any handler exception or network error into
 * view.onError with that request's code. Both detail searches end in onDetailBody and differ only
 * in the JSON key of the goods list. Where params are built here, the timestamp goes in before the
 * sign, so the sign covers it.
 */
package presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.goods.bean.GoodsDetailBean;
import com.quavovik.goods.bean.GoodsPramsBean;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.quavovik.goods.bean.SourceDescBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import app.analytics.AnalyticsHelper;
import app.goods.RequestGateway;
import app.goods.RetrofitRequestGateway;
import app.storage2.KvStore;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Presenter of the legacy goods detail: the goods with its warehouses (signed article search, or
 * the saved look-up search when the screen got no goods parameters), collect, and the two-step
 * customer-service chain (chat user, then the service account).
 */
public class GoodsPresenter extends BasePresenter<GoodsView> {

    /**
     * Codes handed to view.onError so the screen knows which request failed; both detail searches
     * report as REQUEST_DETAIL.
     */
    public static final int REQUEST_DETAIL = 0;
    public static final int REQUEST_COLLECT = 1;
    public static final int REQUEST_KEFU_USER = 3;
    public static final int REQUEST_KEFU_SERVICE = 4;

    /**
     * Public and non-final so another RequestGateway can be set; post() reads it on each call.
     */
    public RequestGateway gateway = new RetrofitRequestGateway();

    /** Set when the goods was opened from a live stream (json_params carried liveStreamFlag). */
    public boolean liveStream;

    public void setLiveStream(boolean liveStream) {
        this.liveStream = liveStream;
    }

    /**
     * Empty string when no user id is stored, and that empty value is then sent as is in the
     * params.
     */
    private String userId() {
        return KvStore.getInstance().getStore().getString("user_id", "");
    }

    /** Type 1 is the login prompt, type 2 a tap on the detail page; other types are not tracked. */
    public void trackClick(int type, String name) {
        // Both tracked events carry the same single clickarea parameter; for any other type the
        // map is built and not used.
        HashMap<String, String> params = new HashMap<>();
        params.put("clickarea", name);
        if (type == 1) {
            AnalyticsHelper.INSTANCE.track("every_prompt_register_popup", params);
        } else if (type == 2) {
            AnalyticsHelper.INSTANCE.track("detailed_information", params);
        }
    }

    /** The goods by its number; params are already signed by the screen. */
    public void requestGoodsDetail(HashMap<String, String> params) {
        // The answer's goods list sits under the products key.
        post("appapinew/searchByArticleno.do", params, body -> onDetailBody(body, "products"), REQUEST_DETAIL);
    }

    /**
     * Without goods parameters the screen shows the goods of the saved look-up search
     * ("LookSearchPrams"), with the same stock filters.
     */
    public void requestWithoutParams(boolean filter1, boolean filter2) {
        HashMap<String, String> params = new HashMap<>();
        // The saved search is a JSON object of string values; an empty or missing entry leaves
        // only the order type, timestamp and sign.
        String saved = KvStore.getInstance().getStore().getString("LookSearchPrams", "");
        if (saved != null && !saved.isEmpty()) {
            // A null parse result is skipped, so the request still goes out with the remaining
            // keys.
            Map<String, String> map = GsonUtils.fromJson(saved, GsonUtils.getMapType(String.class, String.class));
            if (map != null) params.putAll(map);
        }
        // Maps the two stock filters to one order type: both on gives 3, only filter1 gives 1,
        // only filter2 gives 2, neither gives 0; it replaces any orderType from the saved search.
        params.put("orderType", filter1 && filter2 ? "3" : filter1 ? "1" : filter2 ? "2" : "0");
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Signed last so the sign covers orderType and the fresh timestamp.
        params.put("sign", SignUtils.getInstance().getSign(params));
        // The goods list of this search sits under the data key.
        post("appapinew/Inventory/groupListNew.do", params, body -> onDetailBody(body, "data"), REQUEST_DETAIL);
    }

    public void toggleCollect(String productId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId());
        params.put("productId", productId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().getSign(params));
        // A missing success field or a non-JSON body throws, and post() reports it under
        // REQUEST_COLLECT.
        post("appnew/productCollection/toggleCollectProduct.do", params, body -> {
            JSONObject object = new JSONObject(body.string());
            if (object.getBoolean("success")) {
                // The new state is not read from the answer; the view only learns that it flipped.
                view.onCollectChanged();
            } else {
                view.onError(REQUEST_COLLECT, object.optString("msg"));
            }
        }, REQUEST_COLLECT);
    }

    public void requestKefuUser() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().getSign(params));
        // First step of the chain: the signed-in user's own chat login name and token.
        post("chat/appnew/queryUserInfo.do", params, body -> {
            JSONObject data = data(body, REQUEST_KEFU_USER);
            // A data object without loginname or token throws in getString, and post() reports it
            // under REQUEST_KEFU_USER.
            if (data != null) view.onKefuUserLoaded(data.getString("loginname"), data.getString("token"));
        }, REQUEST_KEFU_USER);
    }

    public void requestKefuService() {
        HashMap<String, String> params = new HashMap<>();
        // Sent empty but still part of the signed params.
        params.put("excerpt", "");
        params.put("userId", userId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().getSign(params));
        post("appnew/chat/queryPreSale.do", params, body -> {
            JSONObject data = data(body, REQUEST_KEFU_SERVICE);
            // The service account's login name reaches the view as its service id.
            if (data != null) view.onKefuServiceLoaded(data.getString("loginname"), data.getString("showname"));
        }, REQUEST_KEFU_SERVICE);
    }

    /** The parameters page's bean, from the loaded detail (empty when none is loaded). */
    public GoodsPramsBean buildParamsBean(GoodsDetailBean detail) {
        // Always a new bean; with a null detail every field stays at its default.
        GoodsPramsBean bean = new GoodsPramsBean();
        if (detail != null) {
            bean.setBname(detail.getBname());
            bean.setGoods_no(detail.getGoods_no());
            bean.setDescrp(detail.getDescrp());
            bean.setMarket_price(detail.getMarket_price());
            bean.setName(detail.getName());
            bean.setSeason(detail.getSeason());
            bean.setOnsale_date(detail.getOnsale_date());
            bean.setMaterial_desc(detail.getMaterial_desc());
            bean.setSname(detail.getSname());
            bean.setTech_points(detail.getTech_points());
            bean.setProd_desc(detail.getProd_desc());
        }
        return bean;
    }

    /**
     * Lets handlers throw the checked exceptions of body.string() and JSON parsing, which post()
     * catches.
     */
    private interface BodyHandler {
        void handle(ResponseBody body) throws Exception;
    }

    private void post(String path, HashMap<String, String> params, BodyHandler handler, int code) {
        // Without a view the request is not sent at all and nothing is reported.
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy<ResponseBody>) ((Observable<ResponseBody>) gateway.postRequest(path, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()))
                .subscribe(body -> {
                    // Checked again because the view can detach while the request is in flight.
                    if (!isViewAttached()) return;
                    try {
                        handler.handle(body);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse and handler failures share the error path of network errors, with
                        // the same request code.
                        view.onError(code, e.getMessage());
                    }
                }, (Consumer<Throwable>) e -> {
                    if (isViewAttached()) view.onError(code, e.getMessage());
                });
    }

    /** The "data" object of a successful answer; reports the message and returns null otherwise. */
    private JSONObject data(ResponseBody body, int code) throws Exception {
        // The body can be read only once, so each answer is parsed a single time, either here or
        // in onDetailBody.
        JSONObject object = new JSONObject(body.string());
        // data must be present and not JSON null; otherwise the message goes out (empty when msg
        // is absent), and the caller gets null and stops.
        if (object.getBoolean("success") && object.has("data") && object.get("data") != JSONObject.NULL) {
            return object.getJSONObject("data");
        }
        view.onError(code, object.optString("msg"));
        return null;
    }

    /** The first goods of the list under {@code key}, each warehouse's mark joined from its source names. */
    private void onDetailBody(ResponseBody body, String key) throws Exception {
        JSONObject object = new JSONObject(body.string());
        if (!object.getBoolean("success")) {
            view.onError(REQUEST_DETAIL, object.optString("msg"));
            return;
        }
        // A missing or JSON-null key is treated like an empty list.
        JSONArray array = object.has(key) && object.get(key) != JSONObject.NULL ? object.getJSONArray(key) : null;
        if (array == null || array.length() == 0) {
            // An empty list is reported as an error with a fixed message instead of reaching
            // onGoodsDetailLoaded.
            view.onError(REQUEST_DETAIL, "商品不存在");
            return;
        }
        // Only the first goods of the list is used; any further entries are ignored.
        GoodsDetailBean detail = GsonUtils.fromJson(array.getJSONObject(0).toString(), GoodsDetailBean.class);
        for (GoodsStorageBean storage : detail.getWareHouses()) {
            if (storage.getSourceDescList() != null && !storage.getSourceDescList().isEmpty()) {
                StringBuilder mark = new StringBuilder();
                for (SourceDescBean source : storage.getSourceDescList()) {
                    // The separator goes only between names: sources A and B give "A | B", and a
                    // single source gives its name alone.
                    if (mark.length() > 0) mark.append(" | ");
                    mark.append(source.getName());
                }
                storage.setWarehouse_mark(mark.toString());
            } else {
                // A null or empty source list gets a fixed placeholder mark, so every warehouse
                // ends up with one.
                storage.setWarehouse_mark("暂无说明~");
            }
        }
        // Called only after every warehouse has its mark set.
        view.onGoodsDetailLoaded(detail);
    }
}
