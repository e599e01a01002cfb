/*
 * Drives the home screen. loadHomeData signs and posts one combined request that describes each
 * home section, onHomeResponse parses the reply into a HomeIndexBean for the view, and only after
 * that succeeds does loadUserAttribute fetch user attributes into the key-value store. Both
 * requests run on the io scheduler, deliver on the main thread and are bound to the view's
 * auto-dispose scope, so they start only while a view is attached. Failures reach showError with
 * flag 1 for the home load and flag 3 for user attributes. The remaining methods route banner,
 * topic and goods taps and send analytics events.
 */
package home;

import android.text.TextUtils;

import com.therouter.TheRouter;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.VideoCenterBean;
import com.quavovik.home.bean.HomeBannerBean;
import com.quavovik.home.bean.HomeBrandBean;
import com.quavovik.home.bean.HomeChannelBean;
import com.quavovik.home.bean.HomeDiscountBean;
import com.quavovik.home.bean.HomeIndexBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import app.analytics.AnalyticsHelper;
import app.session.UserSession;
import app.storage2.KvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

public class HomePresenter extends BasePresenter {
    /**
     * Public and not final, so another HomeApi can be assigned; both loads send their requests
     * through whatever it holds at the moment they run.
     */
    public HomeApi api = new HomeApiImpl();

    /**
     * Turns a failed request into a showError call with the caller's flag. For an HttpException
     * the error body is parsed as JSON and its msg is shown. If the body is absent, is not JSON or
     * lacks msg, the exception lands in the catch and the throwable's own message is shown
     * instead. Nothing is shown while no view is set.
     */
    private void handleError(Throwable e, int flag) {
        try {
            if (e instanceof HttpException) {
                ResponseBody responseBody = ((HttpException) e).response().errorBody();
                JSONObject jsonObject = new JSONObject(responseBody.string());
                if (view != null) {
                    ((HomeView) view).showError(flag, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((HomeView) view).showError(flag, e.getMessage());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (view != null) {
                ((HomeView) view).showError(flag, e.getMessage());
            }
        }
    }

    /**
     * Builds the request map. Its data entry is a JSON object with one entry per home section
     * (banner, video, brand, preferential, yunCang and three adType groups), each holding the
     * counts wanted for that section. The map also gets userId when one is stored, a timestamp and
     * a sign. Any exception while building is only printed, so no request is made and the view is
     * told nothing.
     */
    public void loadHomeData() {
        HashMap hashMap = new HashMap();
        try {
            JSONObject requestData = new JSONObject();
            JSONObject bannerParams = new JSONObject();
            bannerParams.put("adType", 14);//banner
            bannerParams.put("num", 6);
            bannerParams.put("isSupportOutHerf", 1);
            requestData.put("banner", bannerParams);
            JSONObject videoParams = new JSONObject();
            videoParams.put("size", 1);
            requestData.put("video", videoParams);
            JSONObject brandParams = new JSONObject();
            brandParams.put("size", 3);
            brandParams.put("goodsNum", 3);
            requestData.put("brand", brandParams);
            JSONObject preferentialParams = new JSONObject();
            preferentialParams.put("goodsNum", 2);
            requestData.put("preferential", preferentialParams);
            JSONObject yunCangParams = new JSONObject();
            yunCangParams.put("goodsNum", 2);
            requestData.put("yunCang", yunCangParams);
            JSONObject adType15Params = new JSONObject();
            adType15Params.put("num", 2);
            requestData.put("adType15", adType15Params);
            JSONObject adType16Params = new JSONObject();
            adType16Params.put("num", 1);
            adType16Params.put("returnProductType", 1);
            adType16Params.put("returnProductSize", 3);
            requestData.put("adType16", adType16Params);
            JSONObject adType17Params = new JSONObject();
            adType17Params.put("num", 4);
            requestData.put("adType17", adType17Params);

            String user_id = KvStore.getInstance().getStore().getString("user_id", "");
            // An empty stored user id leaves userId out of the map altogether rather than sending
            // an empty value.
            if (!TextUtils.isEmpty(user_id))
                hashMap.put("userId", user_id);
            hashMap.put("data", requestData.toString());
            hashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // The sign is computed over the map as it stands, so every other parameter must
            // already be in it. Anything put after this line is not part of the signed input, and
            // sign itself is not included in its own input.
            String sign = SignUtils.getInstance().getSign(hashMap);
            hashMap.put("sign", sign);
            // The subscription needs the view's bindAutoDispose, so without an attached view the
            // already signed request is dropped.
            if (!isViewAttached()) {
                return;
            }
            ((ObservableSubscribeProxy) api.requestPost("appapinew/homePage.do", hashMap).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((HomeView) view).bindAutoDispose())).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    // Because of observeOn, the cast and all parsing and view updates in
                    // onHomeResponse run on the main thread.
                    onHomeResponse((ResponseBody) o);
                }
            }, new Consumer() {
                @Override
                public void accept(Object o) {
                    // Flag 1 marks errors from the home load, the same flag onHomeResponse uses.
                    handleError((Throwable) o, 1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the home reply in a fixed order. An explicit success of false shows flag 1 with an
     * empty message. A top-level code other than 20000, or a missing or null data field, shows the
     * reply's msg. Any JSON error, including a missing section object, aborts the whole parse into
     * the catch, so showHomeData is not called and the view gets flag 1 with the exception
     * message.
     */
    public final void onHomeResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            if (jsonObject.has("success") && !jsonObject.getBoolean("success")) {
                if (view != null)
                    ((HomeView) view).showError(1, "");
                return;
            }
            if (jsonObject.getInt("code") == 20000) {
                if (!jsonObject.has("data") || jsonObject.get("data") == JSONObject.NULL) {
                    if (view != null) {
                        ((HomeView) view).showError(1, jsonObject.getString("msg"));
                    }
                    return;
                }
                HomeIndexBean result = new HomeIndexBean();
                JSONObject data = jsonObject.getJSONObject("data");
                // userInfo is handed to the session as a raw string, not parsed here.
                if (data.has("userInfo")) {
                    UserSession.getInstance().saveVisitorInfo(data.getString("userInfo"));
                }
                //记录弹多次弹窗是否在一天状态 一天内弹一次
                long lastTime = KvStore.getInstance().getStore().getLong("appTipPresaleInterval", 0) + 24 * 60 * 60 * 1000;
                // With a stored value T, lastTime is T + 86,400,000 ms, and preEndOrder is copied
                // only once that moment has passed; with nothing stored (0) the check always
                // passes. Inside the window the setter is not called. Outside it, a missing
                // preEndOrder makes getBoolean throw and fails the whole parse.
                if (System.currentTimeMillis() > lastTime)
                    result.setPreEndOrder(data.getBoolean("preEndOrder"));
                // The checkRealName object is re-serialized and stored as a string under
                // appTipIdVerify.
                if (data.has("checkRealName"))
                    KvStore.getInstance().getStore().putString("appTipIdVerify", data.getJSONObject("checkRealName").toString());
                // Each section carries its own code, and only 20000 yields items; any other code
                // gives an empty list, so the list setters never receive null. Preferential and
                // yunCang read rows and topicName from a nested data object, while the other
                // sections read data directly as an array.
                JSONObject preferential = data.getJSONObject("preferential");
                if (preferential.getInt("code") == 20000) {
                    JSONObject preferentialData = preferential.getJSONObject("data");
                    JSONArray jsonArray = preferentialData.getJSONArray("rows");
                    result.setLimitTopicName(preferentialData.getString("topicName"));
                    List<HomeDiscountBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getString on an object element returns its JSON text, which JsonUtils
                        // maps to a bean; list order follows the reply.
                        HomeDiscountBean bean = JsonUtils.fromJson(jsonArray.getString(i), HomeDiscountBean.class);
                        list.add(bean);
                    }
                    result.setHomeDiscountList(list);
                } else {
                    result.setHomeDiscountList(new ArrayList<HomeDiscountBean>());
                }
                JSONObject yuncang = data.getJSONObject("yunCang");
                if (yuncang.getInt("code") == 20000) {
                    JSONObject yuncangdata = yuncang.getJSONObject("data");
                    // yunCang fills the storage list and topicName, which is kept apart from
                    // limitTopicName set from the preferential section.
                    result.setTopicName(yuncangdata.getString("topicName"));
                    JSONArray jsonArray = yuncangdata.getJSONArray("rows");
                    List<HomeDiscountBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomeDiscountBean bean = JsonUtils.fromJson(jsonArray.getString(i), HomeDiscountBean.class);
                        list.add(bean);
                    }
                    result.setHomeStorageList(list);
                } else {
                    result.setHomeStorageList(new ArrayList<HomeDiscountBean>());
                }
                JSONObject brand = data.getJSONObject("brand");
                if (brand.getInt("code") == 20000) {
                    JSONArray jsonArray = brand.getJSONArray("data");
                    List<HomeBrandBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomeBrandBean bean = JsonUtils.fromJson(jsonArray.getString(i), HomeBrandBean.class);
                        list.add(bean);
                    }
                    result.setHomeBrandList(list);
                } else {
                    result.setHomeBrandList(new ArrayList<HomeBrandBean>());
                }
                JSONObject video = data.getJSONObject("video");
                if (video.getInt("code") == 20000) {
                    JSONArray jsonArray = video.getJSONArray("data");
                    // Only the first video is used. On success with an empty array the setter is
                    // skipped, while a non-20000 code sets null explicitly.
                    if (jsonArray.length() != 0) {
                        VideoCenterBean videoCenterBean = JsonUtils.fromJson(jsonArray.getString(0), VideoCenterBean.class);
                        result.setVideoCenterBean(videoCenterBean);
                    }
                } else {
                    result.setVideoCenterBean(null);
                }
                JSONObject banner = data.getJSONObject("banner");
                if (banner.getInt("code") == 20000) {
                    JSONArray bannerData = banner.getJSONArray("data");
                    List<HomeBannerBean> list = new ArrayList<>();
                    for (int i = 0; i < bannerData.length(); i++) {
                        HomeBannerBean bean = JsonUtils.fromJson(bannerData.getString(i), HomeBannerBean.class);
                        list.add(bean);
                    }
                    result.setHomeBannerList(list);
                } else {
                    result.setHomeBannerList(new ArrayList<HomeBannerBean>());
                }
                // adType15 entries fill the 1x2 channel list, adType16 the single 1x1 bean and
                // adType17 the 1x4 list.
                JSONObject adType15 = data.getJSONObject("adType15");
                if (adType15.getInt("code") == 20000) {
                    JSONArray bannerData = adType15.getJSONArray("data");
                    List<HomeChannelBean> list = new ArrayList<>();
                    for (int i = 0; i < bannerData.length(); i++) {
                        HomeChannelBean bean = JsonUtils.fromJson(bannerData.getString(i), HomeChannelBean.class);
                        list.add(bean);
                    }
                    result.setHome1x2BeanList(list);
                } else {
                    result.setHome1x2BeanList(new ArrayList<HomeChannelBean>());
                }
                JSONObject adType16 = data.getJSONObject("adType16");
                if (adType16.getInt("code") == 20000) {
                    JSONArray jsonArray = adType16.getJSONArray("data");
                    // As with video, only element 0 is read, and a successful empty array leaves
                    // the setter uncalled.
                    if (jsonArray.length() != 0) {
                        HomeChannelBean homeChannelBean = JsonUtils.fromJson(jsonArray.getString(0), HomeChannelBean.class);
                        result.setHome1x1Bean(homeChannelBean);
                    }
                } else {
                    result.setHome1x1Bean(null);
                }
                JSONObject adType17 = data.getJSONObject("adType17");
                if (adType17.getInt("code") == 20000) {
                    JSONArray jsonArray = adType17.getJSONArray("data");
                    List<HomeChannelBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomeChannelBean bean = JsonUtils.fromJson(jsonArray.getString(i), HomeChannelBean.class);
                        list.add(bean);
                    }
                    result.setHome1x4BeanList(list);
                } else {
                    result.setHome1x4BeanList(new ArrayList<HomeChannelBean>());
                }
                // The bean reaches the view only after every section has parsed. With a null view
                // the display is skipped, but the attribute load below is still triggered.
                if (view != null)
                    ((HomeView) view).showHomeData(result);
                //首页数据加载完成后加载用户属性
                loadUserAttribute();
            } else {
                // A top-level code other than 20000 shows the reply's msg under flag 1, without
                // parsing any section.
                if (view != null)
                    ((HomeView) view).showError(1, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                ((HomeView) view).showError(1, e.getMessage());
        }
    }

    /**
     * 加载用户属性
     */
    public void loadUserAttribute() {
        // Unlike the home load, userId is always sent, as an empty string when none is stored.
        // platForm is fixed, and the sign is again computed before it is put, over userId,
        // platForm and timestamp.
        String mUserId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap mParams = new HashMap<>();
        mParams.put("userId", mUserId);
        mParams.put("platForm", "APP-ANDROID");
        mParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().getSign(mParams);
        mParams.put("sign", sign);
        // Returns without requesting when no view is attached, because the subscription is bound
        // to that view's lifecycle.
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.requestGet("appapinew/sysUser/getUserAttributeForUM.do", mParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((HomeView) view).bindAutoDispose()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onUserAttributeResponse((ResponseBody) o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Flag 3 marks errors from the user attribute request, both here and in
                        // onUserAttributeResponse.
                        handleError((Throwable) o, 3);
                    }
                });
    }

    /**
     * A missing success field makes getBoolean throw, which ends in the catch with flag 3. On
     * success with non-null data, the raw data string is saved as appUserAttribute and, while
     * login_status is false or unset, also as visitorUserAttribute. loadUserAttributes runs only
     * after those writes. A false success, or absent or null data, shows the reply's msg.
     */
    public final void onUserAttributeResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            if (jsonObject.getBoolean("success")) {
                if (jsonObject.has("data") && jsonObject.get("data") != JSONObject.NULL) {
                    String userData = jsonObject.getString("data");
                    //保存用户属性
                    KvStore.getInstance().getStore().putString("appUserAttribute", userData);
                    boolean isLogin = KvStore.getInstance().getStore().getBoolean("login_status", false);
                    if (!isLogin) {
                        //保存未登录来宾用户属性
                        KvStore.getInstance().getStore().putString("visitorUserAttribute", userData);
                    }
                    AnalyticsHelper.INSTANCE.loadUserAttributes();
                } else {
                    if (view != null)
                        ((HomeView) view).showError(3, jsonObject.getString("msg"));
                }
            } else {
                if (view != null)
                    ((HomeView) view).showError(3, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((HomeView) view).showError(3, e.getMessage());
            }
        }
    }

    public void openTopic(int type, String flagId, String topicId) {
        // Type 4 opens the discount special page and does not pass type; every other value opens
        // the general special page with type forwarded. flagId and topicId pass through unchanged
        // in both cases.
        if (type == 4) {
            TheRouter.build("/Special/Discount").withString("flagId", flagId).withString("topicId", topicId).navigation();
        } else {
            TheRouter.build("/Special/Index").withInt("type", type).withString("flagId", flagId).withString("topicId", topicId).navigation();
        }
    }

    //跳转商品详情
    public void openGoods(String goodsNo) {
        // The goods number is wrapped as a one-field JSON string under json_params, and the route
        // path comes from the session rather than a constant. A JSON failure is printed and no
        // navigation happens.
        try {
            JSONObject params = new JSONObject();
            params.put("goods_no", goodsNo);
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                    .withString("json_params", params.toString())
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //构建首页点击埋点数据
    public void reportClick(int type, String btnId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "");
            jsonObject.put("pageUrl", "/index/HomeFragment");
            jsonObject.put("pageName", "home_page");
            // Type 1 prefixes btnid with 663 and a comma, so btnId 12 gives "663,12"; other types
            // use btnId as it is.
            if (type == 1) {
                jsonObject.put("btnid", "663," + btnId);
            } else {
                jsonObject.put("btnid", btnId);
            }
            JSONObject obj = new JSONObject();
            obj.put("createtime", System.currentTimeMillis());
            obj.put("operationtype", 0);
            obj.put("data", jsonObject);//跳转页面埋点
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //banner跳转
    public void onBannerClick(HomeBannerBean bean) {
        // Every banner tap first sends three reports: reportClick with type 1, a home_page event
        // with clickarea banner, and a banner event carrying the ad title, where a null or empty
        // title is sent as an empty string.
        reportClick(1, String.valueOf(bean.getBtnid()));
        reportPageClick(1, "banner");
        String title = bean.getAdTitle();
        reportBannerClick(TextUtils.isEmpty(title) ? "" : title);

        // Link types 1 to 7 each open their own route; any other value only reports the tap. Types
        // 2 and 4 to 7 also record the banner as the key entrance with the ad title, while types 1
        // and 3 do not.
        switch (bean.getLinkType()) {
            case 1:
                // Type 1 opens the web page with the banner's href and a fixed title rather than
                // the ad title.
                TheRouter.build("/web/ProtocolWeb")
                        .withString("url", bean.getAdHref())
                        .withString("title", "示例团购")
                        .navigation();
                break;
            case 2:
                AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP首页banner," + bean.getAdTitle());
                // Type 2 always opens the special page with type 1 and converts flagId and topicId
                // to strings.
                TheRouter.build("/Special/Index").withInt("type", 1)
                        .withString("flagId", String.valueOf(bean.getFlagId()))
                        .withString("topicId", String.valueOf(bean.getTopicId()))
                        .navigation();
                break;
            case 3:
                TheRouter.build("/forum/Detail")
                        .withLong("forum/post_id", bean.getForumPostId())
                        .navigation();
                break;
            case 4:
                AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP首页banner," + bean.getAdTitle());
                TheRouter.build("/video/Video")
                        .withLong("id", bean.getVideoId())
                        .navigation();
                break;
            case 5:
                AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP首页banner," + bean.getAdTitle());
                // Type 5 passes both hd_id and hd_type to the filter list.
                TheRouter.build("/alliance/FilterList")
                        .withLong("hd_id", bean.getHdId())
                        .withInt("hd_type", bean.getHdType())
                        .navigation();
                break;
            case 6:
                AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP首页banner," + bean.getAdTitle());
                TheRouter.build("/presale/FilterList")
                        .withLong("batch_id", bean.getPreBatchId())
                        .navigation();
                break;
            case 7:
                AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP首页banner," + bean.getAdTitle());
                TheRouter.build("/bulk/Index").navigation();
                break;
        }
    }

    //首页banner点击埋点
    public void reportBannerClick(String name) {
        HashMap params = new HashMap<>();
        // Sends a banner event whose only property is clickarea, set to name.
        params.put("clickarea", name);
        AnalyticsHelper.INSTANCE.track("banner", params);
    }

    //首页点击埋点
    public void reportPageClick(int type, String clickarea) {
        // Type 1 sends a home_page event and type 2 an every_prompt_register_popup event, each
        // with clickarea as its only property; any other type sends nothing.
        if (type == 1) {
            HashMap params = new HashMap<>();
            params.put("clickarea", clickarea);
            AnalyticsHelper.INSTANCE.track("home_page", params);
        } else if (type == 2) {
            HashMap params = new HashMap<>();
            params.put("clickarea", clickarea);
            AnalyticsHelper.INSTANCE.track("every_prompt_register_popup", params);
        }
    }
}
