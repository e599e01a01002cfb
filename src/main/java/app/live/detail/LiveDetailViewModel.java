/*
 * Backs a live-stream product detail screen. It fetches product and goods data and the size list,
 * adds the product to a window, files a requirement remark, and opens a customer-service chat
 * page. Every request follows one path: return if offline, stop if signed out (all but
 * queryPreSale), build a map from productId, the stored user id and a timestamp, sign it, call the
 * API on an IO thread, and handle the body on the main thread, bound to the owning
 * LiveDetailActivity. Each handler parses a JSON envelope with success, msg and data keys and
 * reports through LiveData, tagging failures with a per-request code. The chat flow is chained:
 * queryUserInfo stores loginName and token, then calls queryPreSale, whose handler builds the chat
 * URL from them.
 */
package app.live.detail;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.mvvm.bean.MvvmSuccessBean;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.base.widget.bean.ExpendPramsBean;
import com.quavovik.live.bean.DetailResultBean;
import com.quavovik.live.bean.FilterSizeBean;
import com.quavovik.live.bean.LiveDetailBean;
import com.quavovik.live.bean.LiveGoodsBean;
import com.quavovik.live.detail.LiveDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.request.ApiRequest;

import app.session.UserSession;

import app.storage2.KvStore;

import java.util.ArrayList;
import com.uber.autodispose.ObservableSubscribeProxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import viewmodel.BaseViewModel;

/**
 * Codes used throughout are 1 product detail, 2 size list, 3 user info, 4 pre-sale contact, 5
 * requirement and 6 add to window. The same code goes to handleError on a transport failure and
 * into MvvmErrorBean on a bad response, so observers can tell which call failed.
 */
public class LiveDetailViewModel extends BaseViewModel {

    /**
     * These three fields stay null until their getters run, but the response handlers and setGoods
     * post to the fields directly, so the screen must call the getters first. A null field inside
     * a handler throws into its catch and is reported as that handler's error.
     */
    public MutableLiveData<LiveDetailBean> productData;
    public MutableLiveData<LiveGoodsBean> goodsData;
    public MutableLiveData<List<FilterSizeBean>> sizeData;
    /**
     * Sent as pid by every product request; 0 until setGoods or the caller assigns it.
     */
    public long productId;
    /**
     * Filled by handleUserInfoResponse and read when the chat URL is built; empty strings until
     * then.
     */
    public String loginName = "";
    public String token = "";

    @Override
    public void initApi() {
        // Every request casts api back to ApiRequest, so it must stay the instance created here.
        api = new ApiRequest();
    }

    /**
     * 主动加入到橱窗
     */
    public void addWindow() {
        // Returns without posting anything when offline, while the login check below does post an
        // empty error bean.
        if (isNetworkUnavailable()) {
            return;
        }
        // Set before the login check, so it is recorded even when the call stops there.
        requestType = 1;
        if (needLogin()) {
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }
        // A missing user id is sent as an empty string; the login flag and the stored id are read
        // separately.
        String userId = KvStore.getInstance().getStore().getString("user_id", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("pid", String.valueOf(productId));
        params.put("userId", userId);
        // The signature is computed from the map once pid, userId and timestamp are in it, so a
        // parameter added after the sign line would not be covered.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        //生成签名
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy<ResponseBody>) ((ApiRequest) api).request("appapinew/liveStreamPool/addWindow.do",
                        params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((LiveDetailActivity) getOwner()).bindAutoDispose()))
                .subscribe(responseBody -> {
                    // The chain above needs getOwner() to be a LiveDetailActivity for the
                    // autodispose cast, and this callback runs on the main thread because of
                    // observeOn.
                    handleAddWindowResponse(responseBody);
                }, throwable -> {
                    handleError(6, throwable);
                });
    }

    /**
     * 加载直播商品详情
     */
    public void loadProductDetail(int requestType) {
        if (isNetworkUnavailable()) {
            return;
        }
        // Unlike the other calls, the caller chooses requestType here; errors still carry code 1
        // whatever value is passed.
        this.requestType = requestType;
        if (needLogin()) {
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }
        String userId = KvStore.getInstance().getStore().getString("user_id", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("pid", String.valueOf(productId));
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        //生成签名
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy<ResponseBody>) ((ApiRequest) api).request("appapinew/liveStreamPool/productDetail.do",
                        params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((LiveDetailActivity) getOwner()).bindAutoDispose()))
                .subscribe(responseBody -> {
                    // One response fills both productData and goodsData.
                    handleProductDetailResponse(responseBody);
                }, throwable -> {
                    handleError(1, throwable);
                });
    }

    public MutableLiveData<List<FilterSizeBean>> getSizeData() {
        if (sizeData == null) {
            sizeData = new MutableLiveData<>();
        }
        return sizeData;
    }

    /**
     * Reads the goodsData field directly, so getGoodsData must have run first; returns empty when
     * no goods value is set, and a postValue not yet delivered is not seen here.
     */
    public String getGoodsNo2() {
        return goodsData.getValue() == null ? "" : goodsData.getValue().getGoodsNo();
    }

    public MutableLiveData<LiveDetailBean> getProductData() {
        if (productData == null) {
            productData = new MutableLiveData<>();
        }
        return productData;
    }

    public MutableLiveData<LiveGoodsBean> getGoodsData() {
        if (goodsData == null) {
            goodsData = new MutableLiveData<>();
        }
        return goodsData;
    }

    /**
     * 加载直播商品尺码详情
     */
    public void loadSizeDetail() {
        if (isNetworkUnavailable()) {
            return;
        }
        // Returns silently when signed out: unlike the other guarded calls it posts no error and
        // leaves requestType unchanged.
        if (needLogin()) {
            return;
        }
        String userId = KvStore.getInstance().getStore().getString("user_id", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("pid", String.valueOf(productId));
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        //生成签名
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy<ResponseBody>) ((ApiRequest) api).request("appapinew/liveStreamPool/sizeDetail.do",
                        params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((LiveDetailActivity) getOwner()).bindAutoDispose()))
                .subscribe(responseBody -> {
                    // Replaces the whole size list with the parsed array.
                    handleSizeDetailResponse(responseBody);
                }, throwable -> {
                    handleError(2, throwable);
                });
    }

    /**
     * Sends a remark and type for the current product; both go into the signed map as given.
     */
    public void addRequirement(String remark, String type) {
        if (isNetworkUnavailable()) {
            return;
        }
        requestType = 1;
        if (needLogin()) {
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", String.valueOf(productId));
        params.put("remark", remark);
        params.put("type", type);
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        //生成签名
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy<ResponseBody>) ((ApiRequest) api).request("appapinew/lsRequirement/add.do",
                        params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((LiveDetailActivity) getOwner()).bindAutoDispose()))
                .subscribe(responseBody -> {
                    handleRequirementResponse(responseBody);
                }, throwable -> {
                    handleError(5, throwable);
                });
    }

    /**
     * Opens the goods route with the current goods number and a live-stream flag of "1", then
     * writes stats keys to storage. If goodsData holds no value, getGoodsNo throws inside the try,
     * navigation is skipped, and the keys below are still written, empty.
     */
    public void selectGoods(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goods_no", goodsData.getValue().getGoodsNo());
            jsonObject.put("liveStreamFlag","1");
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                    .withString("json_params", jsonObject.toString())
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These writes run whether or not navigation happened.
        MMKV mmkv = KvStore.getInstance().getStore();
        mmkv.putString("umeng/look_up_source","直播选货");
        LiveGoodsBean bean = goodsData.getValue();
        if(bean != null){
            mmkv.putString("umeng/live_goods_price", String.valueOf(bean.getLiveStreamPrice()));
            mmkv.putString("umeng/live_goods_commission", String.valueOf(bean.getBrokerage()));
            // The rate is stored with a percent sign appended, so a scale of 5 becomes "5%".
            mmkv.putString("umeng/live_goods_commission_rate", bean.getBrokerageScale()+"%");
        } else {
            mmkv.putString("umeng/live_goods_price", "");
            mmkv.putString("umeng/live_goods_commission", "");
            mmkv.putString("umeng/live_goods_commission_rate", "");
        }
    }

    /**
     * Both outcomes go out on errorLiveData: a bare code-5 bean on success, code 5 with the server
     * msg on failure, and code 5 with the exception message if parsing fails.
     */
    public final void handleRequirementResponse(ResponseBody responseBody) {
        try {
            // string() consumes the OkHttp body, so it is read once here.
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                errorLiveData.postValue(new MvvmErrorBean(5));
            } else {
                errorLiveData.postValue(new MvvmErrorBean(5, jsonObject.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(5, e.getMessage()));
        }
    }

    public final void handleSizeDetailResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                // success without a data key is treated as a failure carrying msg.
                if (!jsonObject.has("data")) {
                    errorLiveData.postValue(new MvvmErrorBean(2, jsonObject.getString("msg")));
                    return;
                }
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                List<FilterSizeBean> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is turned back into a string and parsed on its own; whatever
                    // fromJson returns is added without a check.
                    FilterSizeBean filterSizeBean = JsonUtils.fromJson(jsonArray.getString(i), FilterSizeBean.class);
                    list.add(filterSizeBean);
                }
                // An empty array posts an empty list, not an error.
                sizeData.postValue(list);
            } else {
                errorLiveData.postValue(new MvvmErrorBean(2, jsonObject.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(2, e.getMessage()));
        }
    }

    // 将数量格式化为简写，如 100+、1000+、1万+
    private String formatCount(long num) {
        // Integer division keeps only the leading digit group: 150 gives "100+", 2345 gives
        // "2000+", 56789 gives "5万+". Values under 100, negatives and anything from 100000000 up
        // come back as plain digits.
        String newStr = "";
        if (num >= 100 && num < 1000) {
            newStr = num / 100 + "00+";
        } else if (num >= 1000 && num < 10000) {
            newStr = num / 1000 + "000+";
        } else if (num >= 10000 && num < 100000000) {
            // Covers 10000 through 99999999, so 123456789 falls through to its plain digits.
            newStr = num / 10000 + "万+";
        } else {
            newStr = String.valueOf(num);
        }
        return newStr;
    }

    public final void handleProductDetailResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                if (!jsonObject.has("data")) {
                    errorLiveData.postValue(new MvvmErrorBean(1, jsonObject.getString("msg")));
                    return;
                }
                // data is read as a string and parsed into DetailResultBean, which carries the
                // product detail and the goods detail.
                DetailResultBean bean = JsonUtils.fromJson(jsonObject.getString("data"), DetailResultBean.class);
                if (bean == null) {
                    errorLiveData.postValue(new MvvmErrorBean(1, jsonObject.getString("msg")));
                    return;
                }
                // Ten labelled rows in fixed display order, each value taken as the bean returns
                // it.
                List<ExpendPramsBean> pramsBeanList = new ArrayList<>();
                LiveDetailBean bean1 = bean.getProductDetail();
                if (bean1 != null) {
                    pramsBeanList.add(new ExpendPramsBean("商品名", bean1.getCname()));
                    pramsBeanList.add(new ExpendPramsBean("品牌", bean1.getBname()));
                    pramsBeanList.add(new ExpendPramsBean("货号", bean1.getGoods_no()));
                    pramsBeanList.add(new ExpendPramsBean("牌价", String.valueOf(bean1.getMarket_price())));
                    pramsBeanList.add(new ExpendPramsBean("上市季节", bean1.getSeason()));
                    pramsBeanList.add(new ExpendPramsBean("上市日期", bean1.getOnsale_date()));
                    pramsBeanList.add(new ExpendPramsBean("材质", bean1.getMaterial_desc()));
                    pramsBeanList.add(new ExpendPramsBean("系列", bean1.getSname()));
                    pramsBeanList.add(new ExpendPramsBean("科技卖点", bean1.getSales_pitch()));
                    pramsBeanList.add(new ExpendPramsBean("细节配置", bean1.getProd_desc()));
                    bean1.setPramsBeanList(pramsBeanList);
                }else {
                    // With no product detail, an empty bean with an empty row list is posted so
                    // observers still receive a value.
                    bean1=new LiveDetailBean();
                    bean1.setPramsBeanList(pramsBeanList);
                }

                productData.postValue(bean1);

                LiveGoodsBean bean2 = bean.getDetail();
                if (bean2!=null){
                    // Same formatting as setGoods, so 30-day sales of 2345 display as "2000+".
                    bean2.setSales7Str(formatCount(bean2.getSales7()));
                    bean2.setSales30Str(formatCount(bean2.getSales30()));
                    bean2.setSalesStr(formatCount(bean2.getSales()));
                }else {
                    // Missing goods detail posts a blank bean whose three sales strings read "0".
                    bean2=new LiveGoodsBean();
                    bean2.setSales7Str("0");
                    bean2.setSales30Str("0");
                    bean2.setSalesStr("0");
                }
                goodsData.postValue(bean2);
            } else {
                errorLiveData.postValue(new MvvmErrorBean(1, jsonObject.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(1, e.getMessage()));
        }
    }

    public final void handleAddWindowResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                // A JSON null data counts as missing here, unlike the detail handlers, which check
                // only has().
                if (!jsonObject.has("data") || jsonObject.get("data") == JSONObject.NULL) {
                    errorLiveData.postValue(new MvvmErrorBean(6, jsonObject.getString("msg")));
                    return;
                }
                JSONObject dataObject = jsonObject.getJSONObject("data");
                // Only type 1 counts as added and posts success code 6; any other type posts a
                // code-6 error with no message, and a missing or non-integer type throws into the
                // catch.
                int type = dataObject.getInt("type");
                if(type == 1) {
                    successLiveData.postValue(new MvvmSuccessBean(6));
                } else {
                    errorLiveData.postValue(new MvvmErrorBean(6));
                }
            } else {
                errorLiveData.postValue(new MvvmErrorBean(6, jsonObject.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(6, e.getMessage()));
        }
    }

    /**
     * 获取当前用户的name值
     */
    public void queryUserInfo() {
        if (isNetworkUnavailable()) {
            return;
        }
        // Unlike the product calls, this sends the id under the lowercase key userid and sends no
        // pid.
        requestType = 1;
        if (needLogin()) {
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }
        String user_id = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", user_id);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy<ResponseBody>) ((ApiRequest) api).request("chat/appnew/queryUserInfo.do",
                        params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((LiveDetailActivity) getOwner()).bindAutoDispose()))
                .subscribe(responseBody -> {
                    handleUserInfoResponse(responseBody);
                }, throwable -> {
                    handleError(3, throwable);
                });
    }

    private void handleUserInfoResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean success = jsonObject.getBoolean("success");
            if (!success) {
                errorLiveData.postValue(new MvvmErrorBean(3, jsonObject.getString("msg")));
                return;
            }
            if (!jsonObject.has("data") || jsonObject.get("data") == JSONObject.NULL) {
                errorLiveData.postValue(new MvvmErrorBean(3, jsonObject.getString("msg")));
                return;
            }
            JSONObject dataObject = jsonObject.getJSONObject("data");
            // Both fields must be stored before queryPreSale runs, since its handler reads them to
            // build the chat URL; a missing key throws and the chain stops with a code-3 error.
            loginName = dataObject.getString("loginname"); //当前用户的名字
            token = dataObject.getString("token");
            queryPreSale();
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(3, e.getMessage()));
        }
    }

    /**
     * 获取客服的name值
     */
    public void queryPreSale() {
        // Has no login check of its own; when called directly rather than from
        // handleUserInfoResponse, loginName and token still hold their earlier or empty values.
        if (isNetworkUnavailable()) {
            return;
        }
        String user_id = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        // excerpt is sent empty but is still part of the signed map.
        params.put("excerpt", "");
        params.put("userId", user_id);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy<ResponseBody>) ((ApiRequest) api).request("appnew/chat/queryPreSale.do",
                        params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((LiveDetailActivity) getOwner()).bindAutoDispose()))
                .subscribe(responseBody -> {
                    handleKefuResponse(responseBody);
                }, throwable -> {
                    handleError(4, throwable);
                });
    }

    private void handleKefuResponse(ResponseBody responseBody) {
        try {
            JSONObject responseJson = new JSONObject(responseBody.string());
            boolean success = responseJson.getBoolean("success");
            if (success) {
                if (!responseJson.has("data") || responseJson.get("data") == JSONObject.NULL) {
                    errorLiveData.postValue(new MvvmErrorBean(4, responseJson.getString("msg")));
                    return;
                }
                // A bare error bean is posted before data is read; if a key below is missing, the
                // catch then posts a second, code-4 bean.
                errorLiveData.postValue(new MvvmErrorBean());
                JSONObject dataObject = responseJson.getJSONObject("data");
                String name = dataObject.getString("showname");
                String loginname = dataObject.getString("loginname");

                // Values are concatenated as they are: fromUser is the current user, toUser the
                // contact's loginname, token the one from user info, and showname the contact's
                // display name.
                String clientUrl = UserSession.getInstance().getLoginKey()
                        + "?fromUser=" + loginName
                        + "&toUser=" + loginname
                        + "&token=" + token
                        + "&showname=" + name;

                // Opens the chat page with a nav bar and a fixed title, loading the URL built
                // above.
                TheRouter.build("/shop/KeFuH5")
                        .withInt("addNavBar", 1)
                        .withString("navTitle", "星云助手")
                        .withString("url", clientUrl).navigation();
            } else {
                errorLiveData.postValue(new MvvmErrorBean(4, responseJson.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(4, e.getMessage()));
        }
    }

    /**
     * bean must not be null. The 7-day, 30-day and total sales strings are set here. goodsData
     * must already exist.
     */
    public void setGoods(LiveGoodsBean bean) {
        // Later requests send this id as pid.
        productId = bean.getId();
        bean.setSales7Str(formatCount(bean.getSales7()));
        bean.setSales30Str(formatCount(bean.getSales30()));
        bean.setSalesStr(formatCount(bean.getSales()));
        // Delivered asynchronously, so getGoodsNo2 called right after may still see the previous
        // goods.
        goodsData.postValue(bean);
    }

    /** True while no one is signed in: the shelf actions then stop with an error. */
    public boolean needLogin() {
        // A missing flag defaults to false, which counts as signed out.
        return !KvStore.getInstance().getStore().getBoolean("login_status", false);
    }
}
