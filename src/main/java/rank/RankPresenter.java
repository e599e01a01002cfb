/*
 * Fetches ranking data for an attached RankView (brands, categories and pages of goods) and pushes
 * parsed lists or error messages back to it. Each load method builds or takes a parameter map,
 * sends it through the replaceable api requester on the IO scheduler, observes on the main thread
 * and binds the subscription to the view's scope provider. Successful bodies go to the matching
 * parse method and failures go to reportError. Each request kind carries a fixed request code (1
 * brands, 2 goods, 3 categories), which every callback for that request repeats so the view can
 * tell them apart. The remaining methods record click, brand and tracking data and navigate to a
 * goods page.
 */
package rank;

import android.text.TextUtils;

import app.analytics.AnalyticsHelper;
import app.session.UserSession;
import app.storage2.KvStore;

import com.therouter.TheRouter;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.special.bean.SpecialRankBnameBean;
import com.quavovik.special.bean.SpecialRankCategoryBean;
import com.quavovik.special.bean.SpecialRankOneBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

public class RankPresenter extends BasePresenter<RankView> {
    /**
     * Public and non-final, so any ApiRequester can be assigned in place of the HttpClient-backed
     * default.
     */
    public ApiRequester api = new DefaultApiRequester();

    //获取品牌排行
    public void loadBrandRank() {
        // Returns before building anything when no view is attached, because the chain below needs
        // view.getScopeProvider().
        if (!isViewAttached()) {
            return;
        }
        // A missing user id falls back to an empty string, which is still sent and included in the
        // signature.
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("days", "7");
        map.put("size", "100");
        map.put("isNewResponse", "1");
        // sign receives the map as it stands, so every field has to be put before this call; the
        // sign key itself is added only afterwards.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("userId", userId);
        String sign = SignUtils.getInstance().sign(map);
        map.put("sign", sign);
        // The request runs on the IO scheduler and both callbacks run on the main thread;
        // as(view.getScopeProvider()) ties the subscription to the view's scope.
        api.request("appapinew/queryRankByBrand.do", map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.getScopeProvider())
                .subscribe(body -> {
                            parseBrandRank(body);
                        }
                        , error -> {
                            reportError(error, 1);
                        }
                );
    }

    /**
     * For an HttpException the error body is parsed as JSON and its msg field is forwarded; any
     * other throwable forwards getMessage(). If the error body is not JSON or has no msg key, the
     * catch falls back to the original throwable's message, so the view is still told. view is
     * checked for null at each step because this runs later than the request, on the main thread.
     */
    private void reportError(Throwable throwable, int requestCode) {
        try {
            if (throwable instanceof HttpException) {
                ResponseBody body = ((HttpException) throwable).response().errorBody();
                JSONObject object = new JSONObject(body.string());
                if (view != null) {
                    view.onError(requestCode, object.getString("msg"));
                }
            } else {
                if (view != null) {
                    view.onError(requestCode, throwable.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.onError(requestCode, throwable.getMessage());
            }
        }
    }

    //获取品类
    public void loadCategories(String day, String brandName) {
        // Unlike loadBrandRank, the map is built and signed before the attachment check; day and
        // brandName are stored exactly as passed.
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("days", day);
        map.put("isNewResponse", "1");
        map.put("brandName", brandName);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("userId", userId);
        String sign = SignUtils.getInstance().sign(map);
        map.put("sign", sign);
        if (!isViewAttached()) {
            return;
        }
        // Failures here are reported with request code 3, matching parseCategories.
        api.request("appapinew/queryCategory.do", map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.getScopeProvider())
                .subscribe(body -> {
                            parseCategories(body);
                        }
                        , error -> {
                            reportError(error, 3);
                        }
                );
    }

    //获取商品排行列表
    public void loadGoodsRank(HashMap<String, Object> map) {
        // The caller supplies the complete map, including any timestamp, userId and sign; nothing
        // is added or signed here.
        if (!isViewAttached()) {
            return;
        }
        api.request("appapinew/queryRankByGoods.do", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.getScopeProvider())
                .subscribe(body -> {
                            parseGoodsRank(body);
                        }
                        , error -> {
                            reportError(error, 2);
                        }
                );
    }

    //点击商品
    public void reportGoodsClick(String goodsNo, String fromBtnId) {

        JSONObject input = new JSONObject();
        // A null fromBtnId becomes an empty string, so the btnid text and the route extra never
        // carry null.
        if (null == fromBtnId || TextUtils.isEmpty(fromBtnId)) {
            fromBtnId = "";
        }
        try {
            JSONObject data = new JSONObject();
            data.put("type", "");
            data.put("pageUrl", "/Special/Rank");
            data.put("pageName", "ranking_list");
            // Joins the source id and the fixed id 649 with a comma: fromBtnId "12" gives
            // "12,649", and an empty one gives ",649".
            data.put("btnid", "" + fromBtnId + ',' + "649");
            // The event JSON is cached as a string under PointDataReportCacheKey before it is
            // wrapped by reportPointData.
            KvStore.getInstance().getStore().putString("PointDataReportCacheKey", data.toString());

            reportPointData(data);

            input.put("goods_no", goodsNo);
            // Opens the goods route taken from UserSession, passing {"goods_no": goodsNo} as
            // json_params and the normalized fromBtnId as btnid.
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                    .withString("json_params", input.toString())
                    .withString("btnid", fromBtnId)
                    .navigation();
        } catch (JSONException e) {
            // A JSONException skips whatever is left in the try, navigation included, but the
            // look-up source key below is still written.
            e.printStackTrace();
        }

        // Written on every call, whether or not navigation happened.
        KvStore.getInstance().getStore().putString("umeng/look_up_source", "排行榜");
    }

    /**
     * Called from loadBrandRank's success callback. Expects JSON with a boolean success; when
     * true, each element of the data array is turned into a SpecialRankBnameBean through JsonUtils
     * and the list goes to onBrands with code 1, and when false msg goes to onError. Any
     * exception, such as an unreadable body or a missing success, data or msg key, is caught and
     * its message is sent to onError with code 1.
     */
    public final void parseBrandRank(ResponseBody body) {
        try {
            JSONObject object = new JSONObject(body.string());
            if (object.getBoolean("success")) {
                JSONArray data = object.getJSONArray("data");
                if (data == null) {
                    if (view != null) {
                        view.onError(1, object.getString("msg"));
                    }
                    return;
                }
                JSONArray dataArray = object.getJSONArray("data");
                List<SpecialRankBnameBean> list = new ArrayList<>();
                for (int i = 0; i < dataArray.length(); i++) {
                    SpecialRankBnameBean bean = JsonUtils.fromJson(dataArray.getJSONObject(i).toString(), SpecialRankBnameBean.class);
                    list.add(bean);
                }
                if (view != null) {
                    view.onBrands(1, list);
                }
            } else {
                if (view != null) {
                    view.onError(1, object.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.onError(1, e.getMessage());
            }
        }
    }

    /**
     * Same flow as parseBrandRank, but elements become SpecialRankCategoryBean, results go to
     * onCategories, and every outcome uses request code 3.
     */
    public final void parseCategories(ResponseBody body) {
        try {
            JSONObject object = new JSONObject(body.string());
            if (object.getBoolean("success")) {
                JSONArray data = object.getJSONArray("data");
                if (data == null) {
                    if (view != null) {
                        view.onError(3, object.getString("msg"));
                    }
                    return;
                }
                JSONArray dataArray = object.getJSONArray("data");
                List<SpecialRankCategoryBean> list = new ArrayList<>();
                for (int i = 0; i < dataArray.length(); i++) {
                    SpecialRankCategoryBean bean = JsonUtils.fromJson(dataArray.getJSONObject(i).toString(), SpecialRankCategoryBean.class);
                    list.add(bean);
                }
                if (view != null) {
                    view.onCategories(3, list);
                }
            } else {
                if (view != null) {
                    view.onError(3, object.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.onError(3, e.getMessage());
            }
        }
    }

    /**
     * Here data is an object rather than an array. Its goodList array becomes SpecialRankOneBean
     * items, and totalPage and page from the same object go to the view in a separate map for
     * paging, all under request code 2.
     */
    public final void parseGoodsRank(ResponseBody body) {
        try {
            JSONObject object = new JSONObject(body.string());
            if (object.getBoolean("success")) {
                // isNull is true both for a missing data key and for an explicit JSON null, and
                // either case reports msg instead of a list.
                boolean isEmpty = object.isNull("data");
                if (isEmpty) {
                    if (view != null) {
                        view.onError(2, object.getString("msg"));
                    }
                    return;
                }
                JSONObject goodListObject = object.getJSONObject("data");
                JSONArray goodListArray = goodListObject.getJSONArray("goodList");
                List<SpecialRankOneBean> list = new ArrayList<>();
                for (int i = 0; i < goodListArray.length(); i++) {
                    SpecialRankOneBean bean = JsonUtils.fromJson(goodListArray.getJSONObject(i).toString(), SpecialRankOneBean.class);
                    list.add(bean);
                }
                HashMap<String, Object> map = new HashMap<>();
                // getInt also accepts numeric strings, so "3" gives 3; a missing or non-numeric
                // value throws into the catch, so onGoodsPage is not called for that response.
                int totalPage = goodListObject.getInt("totalPage");
                int page = goodListObject.getInt("page");
                map.put("totalPage", totalPage);
                map.put("page", page);
                if (view != null) {
                    view.onGoodsPage(2, list, map);
                }
            } else {
                if (view != null) {
                    view.onError(2, object.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.onError(2, e.getMessage());
            }
        }
    }

    //只组装埋点数据，不上报
    public void reportRankEvent(String pageUrl, String params) {
        try {
            JSONObject data = new JSONObject();
            // Records the goods-rank API name together with the caller's params and pageUrl.
            data.put("api", "appapinew/queryRankByGoods.do");
            data.put("params", params);//接口参数
            data.put("pageUrl", pageUrl);//当前路径
            data.put("pageName", "ranking_list");//当前页面名字

            JSONObject outer = new JSONObject();
            outer.put("createtime", System.currentTimeMillis());
            // Envelope marked with operationtype 2 and a createtime in epoch milliseconds.
            outer.put("operationtype", 2);
            outer.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //只组装埋点数据，不上报
    public void reportPointData(JSONObject _data) {
        try {

            JSONObject outer = new JSONObject();
            outer.put("createtime", System.currentTimeMillis());
            // Same envelope shape as reportRankEvent but with operationtype 0, wrapping the
            // caller's JSON as data.
            outer.put("operationtype", 0);
            outer.put("data", _data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks a ranking_list event that always carries brand_name; secondary_classification is
     * added only when secondBrand is non-empty, so a null or "" value leaves the key out instead
     * of sending it blank.
     */
    public void reportRankBrand(String brand, String secondBrand) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("brand_name", brand);
        if (!TextUtils.isEmpty(secondBrand)) {
            map.put("secondary_classification", secondBrand);
        }
        AnalyticsHelper.INSTANCE.track("ranking_list", map);
    }
}
