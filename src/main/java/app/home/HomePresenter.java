/*
 * Runs the home screen's server checks and banner navigation. Each request method builds a signed
 * parameter map (stored user id, timestamp, then a signature over the other entries), sends it
 * through `api` on the IO scheduler, and handles the reply on the main thread. The handler methods
 * parse the JSON and call back into `view` as a MallUpdateView, tagging every failure with a
 * request type (3 version check, 4 proxy log, 5 password check, 6 ad status) so the view can tell
 * which call failed. Analytics helpers record clicks, and openAdLink sends ad clicks to a page
 * chosen by link type. `view` must be a MallUpdateView when a request starts, because its
 * bindAutoDispose ties each subscription's lifetime to it.
 */
package app.home;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.UserInfo;
import com.quavovik.shop.bean.ADNewBean;
import com.quavovik.shop.bean.UpdateVersionBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;

import app.analytics.AnalyticsHelper;
import app.storage2.KvStore;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import mvp.BasePresenter;

public class HomePresenter extends BasePresenter {

    public boolean needRefresh = true;
    public boolean requesting = false;
    public long lastTime = -1;

    /**
     * All four network calls in this presenter go through this requester, so replacing it changes
     * the transport for every one of them.
     */
    public MallRequester api = new MallRequesterImpl();
    public String pendingUrl;
    public String pendingName;

    /**
     * banner 映射专题类型
     */
    private int mapTopicType(int topicType) {
        // Topic types 1 and 2 map to 3 and type 4 maps to 2. Any other value, including 0 and 3,
        // maps to 1. Only splash-screen topic links use this mapping.
        switch (topicType) {
            case 1:
            case 2:
                return 3;
            case 4:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * For an HTTP error the message comes from the "msg" field of the JSON error body; for any
     * other throwable it is the throwable's own message. If the body is missing, is not JSON or
     * has no "msg", the catch falls back to the throwable's message, so the view is still told
     * about the failure.
     */
    private void sendError(Throwable error, int requestType) {

        try {

            if (error instanceof HttpException) {
                HttpException httpException = (HttpException) error;
                Response<?> response = httpException.response();
                ResponseBody errorBody = response.errorBody();
                // An OkHttp response body can be read only once, so the string is parsed right
                // here.
                JSONObject errorObj = new JSONObject(errorBody.string());
                if (view != null) {
                    ((MallUpdateView) view).showError(requestType, errorObj.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((MallUpdateView) view).showError(requestType, error.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((MallUpdateView) view).showError(requestType, error.getMessage());
            }
        }

    }


    /**
     * For request type 1 the button id gets a fixed "663," prefix: btnid "12" becomes "663,12".
     * Other request types keep btnid as given. The event wraps this data with the current time and
     * operationtype 0.
     */
    private void buildPageEvent (int requestType, String btnid) {
        try {
            JSONObject data = new JSONObject();
            data.put("type", "");
            data.put("pageUrl", "/index/HomeFragment");
            data.put("pageName", "home_page");
            if (requestType == 1) {
               data.put("btnid", "663," + btnid);
            } else {
                data.put("btnid", btnid);
            }
            JSONObject eventInfo = new JSONObject();
            eventInfo.put("createtime", System.currentTimeMillis());
            eventInfo.put("operationtype", 0);
            eventInfo.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a "banner" event with a single clickarea property.
     */
    private void trackBannerClick(String title){
        HashMap<String, String> bannerProps = new HashMap<>();
        bannerProps.put("clickarea", title);
        AnalyticsHelper.INSTANCE.track("banner", bannerProps);
    }

    /**
     * Request type 1 sends the "every_prompt_register_popup" event and type 2 sends "botton_tab".
     * Any other value sends nothing.
     */
    public void trackTabClick(int requestType, String title){
        if (requestType == 1){
            HashMap<String, String> bannerProps = new HashMap<>();
            bannerProps.put("clickarea", title);
            AnalyticsHelper.INSTANCE.track("every_prompt_register_popup", bannerProps);
        } else if (requestType == 2){
            HashMap<String, String> bannerProps = new HashMap<>();
            bannerProps.put("clickarea", title);
            AnalyticsHelper.INSTANCE.track("botton_tab", bannerProps);
        }
    }

    public void trackBannerHeadline(String title, String banner_headline){
        HashMap<String, String> bannerProps = new HashMap<>();
        bannerProps.put("clickarea", title);
        bannerProps.put("banner_headline", banner_headline);
        AnalyticsHelper.INSTANCE.track("banner_headline", bannerProps);
    }

    /**
     * Tab indexes 0 to 4 each set a page url, page name and button id. Any other index leaves
     * tabname empty, yet trackTabClick still sends a bottom-tab event with an empty clickarea.
     */
    public void trackTabSwitch(int tabIndex) {
        try {

            JSONObject data = new JSONObject();
            String tabname = "";
            data.put("type", "");
            if (tabIndex == 0){
                data.put("pageUrl", "/index/HomeFragment");
                data.put("pageName", "home_page");
                data.put("btnid", "646");
                tabname = "首页";
            }else if (tabIndex == 1){
                data.put("pageUrl", "/find/FindH5Fragment");
                data.put("pageName", "find_goods");
                data.put("btnid", "656");
                tabname = "分类";
            }else if (tabIndex == 2){
                data.put("pageUrl", "/CartFragment");
                data.put("pageName", "shopping_cart");
                data.put("btnid", "657");
                tabname = "论坛";
            }else if (tabIndex == 3){
                data.put("pageUrl", "/index/OrderIndexFragment");
                data.put("pageName", "order");
                data.put("btnid", "658");
                tabname = "购物车";

            }else if (tabIndex == 4){
                data.put("pageUrl", "/index/MineIndexFragment");
                data.put("pageName", "mine");
                data.put("btnid", "659");
                tabname = "我的";
            }


            JSONObject eventInfo = new JSONObject();
            eventInfo.put("createtime", System.currentTimeMillis());
            eventInfo.put("operationtype", 0);
            eventInfo.put("data", data);
            // The tab name reaches analytics through this call; the event object built above is
            // not sent from this method.
            trackTabClick(2, tabname);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The current version code is stored before the needUpdate check, so the stored value is
     * refreshed on every call, even when no server check follows.
     */
    public void checkAppVersion(boolean needUpdate) {

        // 存储版本号
        int versionCode = AppUtils.getAppVersionCode();
        MMKV store = KvStore.getInstance().getStore();
        store.putString("appVersionCode", String.valueOf(versionCode)).commit();

        if (!needUpdate) {
            return;
        }

        // 赋值用户id 埋点使用
        String result = store.getString("userInfo", "");
        // When parsing the stored user info gives null, for example when nothing is stored yet,
        // the analytics user id is left as it was.
        UserInfo userInfo = JsonUtils.fromJson(result, UserInfo.class);
        if (userInfo != null) {
            AnalyticsHelper.INSTANCE.setUserId(String.valueOf(userInfo.getUserId()));
        }

        String userId = store.getString("user_id", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("currentVersion", AppUtils.getAppVersionName());
        params.put("platForm", "APP-ANDROID");
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature must be added last because it is computed over the entries already in the
        // map; any parameter added afterwards would not be covered by it. The reply goes to
        // onUpdateResponse, and any error goes to reportError.
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy<ResponseBody>) api.request("appapinew/checkAppVersion.do", params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((MallUpdateView) view).bindAutoDispose())).subscribe(this::onUpdateResponse, this::reportError);
    }

    /**
     * A version update is offered only when code is 20000, data is present and isUpdate is
     * nonzero. A reply with any other code shows its "msg" as a type 3 error. Missing or null data
     * also shows a type 3 error, while a parse failure shows the exception message.
     */
    private void onUpdateResponse(ResponseBody resp) {
        try {
            JSONObject resultObj = new JSONObject(resp.string());
            if (resultObj.getInt("code") == 20000) {
                if (!resultObj.has("data") || resultObj.get("data") == JSONObject.NULL) {
                    if (view != null) {
                        ((MallUpdateView) view).showError(3, "data字段不存在");
                    }
                    return;
                }
                // If data fails to parse into a bean, nothing is shown.
                UpdateVersionBean data = JsonUtils.fromJson(resultObj.getString("data"), UpdateVersionBean.class);

                if (data != null) {
                    if (data.getIsUpdate() == 0) {
                        return;
                    }
                    // needUpdate 0 marks an optional update. This prompt is suppressed while a
                    // stored appTipUpdateInterval timestamp is less than two days old.
                    if (data.getNeedUpdate() == 0) {
                        long appTipUpdateInterval = KvStore.getInstance().getStore().getLong("appTipUpdateInterval",0);
                        // Two days is 1000*60*60*24*2 = 172,800,000 ms, which still fits in an
                        // int. With a timestamp T, a call at T plus one day returns early, while a
                        // call at T plus three days shows the prompt. A stored value of 0 never
                        // suppresses.
                        if (appTipUpdateInterval>0 && System.currentTimeMillis() < (appTipUpdateInterval + (1000 * 60 * 60 * 24 * 2))){
                            return;
                        }
                    }else{
                        if (data.getForceUpdate() == 1){
                            // A forced update clears the stored timestamp, so a later optional
                            // prompt is not held back by an old value.
                            KvStore.getInstance().getStore().remove("appTipUpdateInterval");
                        }
                    }
                    if (view != null) {
                        ((MallUpdateView) view).showUpdateVersion(data);
                    }
                }
            } else {
                if (view != null) {
                    ((MallUpdateView) view).showError(3, resultObj.getString("msg"));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((MallUpdateView) view).showError(3, e.getMessage());
            }
        }

    }

    /**
     * Tags version-check failures as request type 3.
     */
    private void reportError(Throwable throwable) {
        sendError(throwable, 3);
    }


    /**
     * Unlike the other calls, the signed parameters are sent as a Gson JSON body through
     * requestWithJson. The same ADNewBean is passed to onAdStatusResponse so it can open the ad
     * link if the ad is still valid. data must not be null, because its id is read first.
     */
    public void checkAdStatus(ADNewBean data) {

        String userId = KvStore.getInstance().getStore().getString("user_id", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("id", String.valueOf(data.getId()));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));


        ((ObservableSubscribeProxy<ResponseBody>) api.requestWithJson("appapinew/sysSpecialManage/checkAdStatus.do", GsonUtils.toJson(params)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((MallUpdateView) view).bindAutoDispose()))
                .subscribe(
                        (resp) -> onAdStatusResponse(resp, data),
                        (throwable) -> {
                            sendError(throwable, 6);
                        }
                );
    }

    /**
     * Only a reply that reports failure reaches the view, as a type 5 warning. Transport errors
     * are type 5 errors.
     */
    public void checkUserPwd() {

        String userId = KvStore.getInstance().getStore().getString("user_id", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy<ResponseBody>) api.request("appapinew/UnifiedLogin/checkUserPwd.do", params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((MallUpdateView) view).bindAutoDispose()))
                .subscribe(
                        this::onUserPwdResponse,
                        (throwable) -> {
                            sendError(throwable, 5);
                        }
                );

    }

    /**
     * The page event and both analytics events are recorded before any routing, whatever the link
     * type. Link types outside 1 to 8 navigate nowhere. isSplash picks the entrance label and, for
     * topic links, whether the page type goes through mapTopicType.
     */
    public final void openAdLink(ADNewBean data, boolean isSplash) {

        buildPageEvent(1, String.valueOf(data.getBtnid()));

        trackTabClick(1, "banner");
        String title = data.getAdTitle();
        // TextUtils.isEmpty is true for both null and "", so a null title is tracked as "".
        trackBannerClick( TextUtils.isEmpty(title) ? "" : title);

        // Link types 1 and 3 record no entrance source; types 2 and 4 to 8 save one labelled as
        // splash or home banner.
        switch (data.getLinkType()) {
            case 1: {
                TheRouter.build("/web/ProtocolWeb").withString("url", data.getAdHref()).withString("title", "示例商城").navigation();
                break;
            }
            case 2:
                // Splash topics use the mapped type, so topicType 4 opens with type 2. Home-banner
                // topics always open with type 1.
                if(isSplash){
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP开屏的banner," + data.getAdTitle());
                    TheRouter.build("/Special/Index").
                            withInt("type", mapTopicType(data.getTopicType())).
                            withString("flagId", String.valueOf(data.getFlagId())).
                            withString("topicId", String.valueOf(data.getTopicId())).navigation();
                }else {
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP首页banner," + data.getAdTitle());
                    TheRouter.build("/Special/Index").
                            withInt("type", 1).
                            withString("flagId", String.valueOf(data.getFlagId())).
                            withString("topicId", String.valueOf(data.getTopicId())).navigation();
                }
                break;
            case 3:
                TheRouter.build("/forum/Detail").withLong("forum/post_id", data.getForumPostId()).navigation();
                break;
            case 4:
                if(isSplash){
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP开屏的banner," + data.getAdTitle());
                }else{
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP首页banner," + data.getAdTitle());
                }
                TheRouter.build("/video/Video").withLong("id",data.getVideoId()).navigation();
                break;
            case 5:
                if(isSplash){
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP开屏的banner," + data.getAdTitle());
                }else{
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP首页banner," + data.getAdTitle());
                }
                TheRouter.build("/alliance/FilterList").withLong("hd_id", data.getHdId()).withInt("hd_type", data.getHdType()).navigation();
                break;
            case 6:
                if(isSplash){
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP开屏的banner," + data.getAdTitle());
                }else{
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP首页banner," + data.getAdTitle());
                }
                TheRouter.build("/presale/FilterList").withLong("batch_id", data.getPreBatchId()).navigation();
                break;
            case 7:
                if(isSplash){
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP开屏的banner," + data.getAdTitle());
                }else{
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP首页banner," + data.getAdTitle());
                }
                TheRouter.build("/bulk/Index").navigation();
                break;
            case 8:
                if(isSplash){
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP开屏的banner," + data.getAdTitle());
                }else{
                    AnalyticsHelper.INSTANCE.saveAppKeyEntrance("banner营销,APP首页banner," + data.getAdTitle());
                }
                TheRouter.build("/mine/WealthCode").navigation();
            default:
                break;
        }

    }

    /**
     * A reply with success true does nothing. A reply without a "success" key throws and is
     * reported as a type 5 error.
     */
    public final void onUserPwdResponse(ResponseBody resp) {

        try {
            JSONObject resultObj = new JSONObject(resp.string());
            if (!resultObj.getBoolean("success")) {
                if (view != null) {
                    ((MallUpdateView) view).showWarning(5, resultObj.has("msg") ? resultObj.getString("msg") : "");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((MallUpdateView) view).showError(5, e.getMessage());
            }
        }

    }

    /**
     * The link opens only when success is true and data.effectiveness is true. A missing or false
     * effectiveness, or success false, shows a type 6 error with an empty message. Success true
     * without a data key does nothing. A data value that is not an object throws, and the
     * exception message is shown.
     */
    public final void onAdStatusResponse(ResponseBody resp, ADNewBean adNewBean) {
        try {
            JSONObject resultObj = new JSONObject(resp.string());
            if (resultObj.getBoolean("success")) {
                if (resultObj.has("data") && resultObj.get("data") != null) {
                    JSONObject dataObj = resultObj.getJSONObject("data");
                    if (dataObj.has("effectiveness") && dataObj.getBoolean("effectiveness")) {
                        if (view != null) {
                            ((MallUpdateView) view).showWarning(6, "");
                        }
                        // The stored banner entry is removed before navigating, and the link is
                        // always opened as a splash ad.
                        KvStore.getInstance().getStore().remove("banner");
                        openAdLink(adNewBean,true);
                    } else {
                        if (view != null) {
                            ((MallUpdateView) view).showError(6, "");
                        }
                    }
                }
            } else {
                if (view != null) {
                    ((MallUpdateView) view).showError(6, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((MallUpdateView) view).showError(6, e.getMessage());
            }
        }
    }

    /**
     * Only code 42214 reaches the view, shown as request type 41 with the server message. Any
     * other code is ignored, and a parse failure is reported as type 4.
     */
    public final void onProxyLogResponse(ResponseBody resp) {

        try {
            JSONObject resultObj = new JSONObject(resp.string());
            if (resultObj.has("code") && resultObj.getInt("code") == 42214) {
                if (view != null) {
                    ((MallUpdateView) view).showError(41, resultObj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((MallUpdateView) view).showError(4, e.getMessage());
            }
        }
    }

    /**
     * Logs the current type and may attach the last stored exit. The type stored by the previous
     * call decides whether that exit is reported.
     */
    public void addProxyLog(int type) {

        MMKV store = KvStore.getInstance().getStore();
        String userId = store.getString("user_id", "");
        String exitTime = store.getString("AppExitTime", "");
        int exitType = store.getInt("AppExitType", 0);


        HashMap<String, String> params = new HashMap<>();

        params.put("type", String.valueOf(type));
        // The exit is attached only for type 1 when an exit time is stored and the previous type
        // was not 2. After a type 1 call, a later type 1 call with a stored exit time adds
        // exitType "2" and that time; after a type 2 call, it adds nothing.
        if (!TextUtils.isEmpty(exitTime) && type == 1) {
            if (exitType != 2) {
                store.remove("AppExitType").apply();
                params.put("exitType", "2");
                params.put("exitTime", exitTime);
            }
        }
        params.put("userid", userId);
        // The ip comes from the store and is empty if none was saved.
        params.put("ip", store.getString("AppIpAddress", ""));
        params.put("platForm", "APP-ANDROID");
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // As with the other calls, the signature covers every entry added above and must stay the
        // last entry.
        params.put("sign", SignUtils.getInstance().sign(params));
        // The current type is stored before the request is sent, so the next call compares against
        // it even if this request fails.
        store.putInt("AppExitType", type);

        ((ObservableSubscribeProxy<ResponseBody>) api.request("appapinew/addProxyLog.do", params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((MallUpdateView) view).bindAutoDispose()))
                .subscribe(
                        this::onProxyLogResponse,
                        (throwable) -> {
                            // Transport failures of the log call are reported as request type 4.
                            sendError(throwable, 4);
                        }
                );
    }
}
