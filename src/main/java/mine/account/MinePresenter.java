/*
 * Drives the account screen's server actions (switching role, toggling smart recommendations,
 * cancelling the account, checking the app version, logging out), plus click analytics. Each
 * action reads the stored user id, builds a signed parameter map, and posts it through the api
 * field. The reply comes back on the main thread, bound to the view's lifecycle scope. Response
 * handlers parse the body as JSON and call the view. Failures go through handleError or a local
 * catch, and both report through showError with a fixed request id per action, so the view can
 * tell which one failed.
 */
package mine.account;

import app.analytics.AnalyticsHelper;
import app.storage2.KvStore;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.therouter.TheRouter;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.MessageBean;
import com.quavovik.mine.bean.AppVersionBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import config.ApiConfig;
import mvp.BasePresenter;

public class MinePresenter extends BasePresenter {

    /**
     * Public and non-final, so another MineApi implementation can be assigned before any request
     * is made.
     */
    public MineApi api = new MineApiImpl();



    /**
     * Requests a role switch with the stored user id and the cached cProxyFlag. As in every
     * request here, subscribeOn(io) keeps the network call off the main thread, and
     * observeOn(mainThread) runs the handlers where they may touch the view. The AutoDispose scope
     * from the view ends the subscription when that scope ends, so a reply arriving later is
     * dropped.
     */
    public void changeRole() {
        // A missing user id is sent as an empty string; the request still goes out.
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        MessageBean bean = (MessageBean) KvStore.getInstance().getObject("appUserAuthInfo", MessageBean.class);
        // Stays the text "false" when no auth info is cached; otherwise it is the bean's flag as
        // text, e.g. true becomes "true".
        String cproxyFlag = "false";
        if (bean != null) {
            cproxyFlag = String.valueOf(bean.getCProxyFlag());
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("cProxyFlag", cproxyFlag);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed from the map as filled so far, so it is added after every
        // other key; a key put later would be absent from what was signed.
        params.put("sign", SignUtils.getInstance().sign(params));
        ((ObservableSubscribeProxy) api.request("appapinew/liuxingma/changeRoleAndCache.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((MineView) view).scopeProvider()))
                .subscribe(o -> handleRoleChangeResponse(bean, (ResponseBody) o), e -> handleRoleChangeError((Throwable) e));
    }

    /**
     * The bean read before the request is passed through, so the shop id comes from the auth info
     * cached at call time, not re-read on reply.
     */
    public final void handleRoleChangeResponse(MessageBean data, ResponseBody o) {
        handleShopNavigation(o, data);
    }

    /**
     * Reads the whole body once as JSON. A reply lacking success, or with success null, ends
     * silently with no view callback. True opens the shop, and false shows the server msg under
     * request id 6.
     */
    public final void handleShopNavigation(ResponseBody o, MessageBean data) {
        try {
            JSONObject jsonObject = new JSONObject(o.string());
            if (!jsonObject.has("success") || jsonObject.get("success") == JSONObject.NULL) {
                return;
            }
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                // E.g. a shop id of 42 gives ApiConfig.SHOP_URL + "42&insertType=1". If no auth
                // info was cached, data is null and this line throws, which the catch reports with
                // id 6.
                String url = ApiConfig.SHOP_URL + data.getShop_id() + "&insertType=1";
                // Closes every open activity before routing, so the shop page is left as the only
                // screen in the stack.
                ActivityUtils.finishAllActivities();
                TheRouter.build("/shop/CMall")
                        .withString("url", url).navigation();
            } else {
                if (view != null) {
                    ((MineView) view).showError(6, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            // Any failure, including a body that is not JSON or a reply without msg, is shown with
            // id 6 and the exception's message.
            e.printStackTrace();
            if (view != null) {
                ((MineView) view).showError(6, e.getMessage());
            }
        }
    }


    /**
     * Network errors for the role change are reported under id 1, while failures in reading its
     * reply use id 6.
     */
    public final void handleRoleChangeError(Throwable e) {
        handleError(e, 1);
    }
    public boolean enabled;

    /**
     * Sends the toggle as "1" for on and "0" for off. The requested value b is carried into the
     * handler, so the view learns which state was saved.
     */
    public void updateSmartRecommendation(boolean b) {
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("isSmartRecommendation", b ? "1" : "0");
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));
        ((ObservableSubscribeProxy) api.request("appapinew/updateSmartRecommendationFlag.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((MineView) view).scopeProvider()))
                .subscribe(o -> handleSmartRecommendation(b, (ResponseBody) o), e -> handleSmartRecommendationError((Throwable) e));
    }

    public final void handleSmartRecommendation(boolean b, ResponseBody o) {
        handleSmartRecommendationResult(o, b);
    }

    /**
     * Unlike the shop handler, a missing success key makes getBoolean throw into the catch, giving
     * showError with id 5. On success the view gets id 2 with the requested flag.
     */
    public final void handleSmartRecommendationResult(ResponseBody o, boolean b) {
        try {
            JSONObject jsonObject = new JSONObject(o.string());
            if (jsonObject.getBoolean("success")) {
                if (view != null) {
                    ((MineView) view).onSmartRecommendationChanged(2, b);
                }
            } else {
                if (view != null) {
                    ((MineView) view).showError(5, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((MineView) view).showError(5, e.getMessage());
            }
        }
    }

    public final void handleSmartRecommendationError(Throwable e) {
        handleError(e, 5);
    }

    /**
     * requestId 1 logs clickArea under the set_up event and 2 under every_prompt_register_popup;
     * any other id sends nothing. No network call or view is involved.
     */
    public void reportClick(int requestId, String clickArea) {
        if (requestId == 1) {
            HashMap<String, String> params = new HashMap<>();
            params.put("clickarea", clickArea);
            AnalyticsHelper.INSTANCE.track("set_up", params);
        } else if (requestId == 2) {
            HashMap<String, String> params = new HashMap<>();
            params.put("clickarea", clickArea);
            AnalyticsHelper.INSTANCE.track("every_prompt_register_popup", params);
        }
    }

    /**
     * Returns without requesting when no view is attached, so the cast and scopeProvider call
     * below have a view to work on.
     */
    public void cancelAccount() {
        if (!isViewAttached()) {
            return;
        }
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        // Uses the keys platFormType and lowercase userid, spelled unlike the userId sent by
        // changeRole, updateSmartRecommendation and checkAppVersion.
        params.put("platFormType", "APP-ANDROID");
        params.put("userid", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));
        ((ObservableSubscribeProxy) api.request("appapinew/cancel.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((MineView) view).scopeProvider()))
                .subscribe(o -> handleCancelResponse((ResponseBody) o), throwable -> handleCancelError((Throwable) throwable));
    }

    public final void handleCancelError(Throwable throwable) {
        handleError(throwable, 3);
    }

    /**
     * When success is true, the server msg goes to onActionSuccess; when false, it goes to
     * showError with id 3. A missing success key or msg throws and is also reported with id 3.
     */
    public final void handleCancelResponse(ResponseBody o) {
        try {
            JSONObject jsonObject = new JSONObject(o.string());
            if (jsonObject.getBoolean("success")) {
                if (view != null) {
                    ((MineView) view).onActionSuccess(jsonObject.getString("msg"));
                }
            }else {
                if (view != null) {
                    ((MineView) view).showError(3, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((MineView) view).showError(3, e.getMessage());
            }
        }
    }


    /**
     * Sends the installed version name and platform tag with the user id; on code 20000 the reply
     * becomes an AppVersionBean for the view.
     */
    public void checkAppVersion() {
        if (!isViewAttached()) {
            return;
        }
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("currentVersion", AppUtils.getAppVersionName());
        params.put("platForm", "APP-ANDROID");
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));
        ((ObservableSubscribeProxy) api.request("appapinew/checkAppVersion.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((MineView) view).scopeProvider()))
                .subscribe(o -> handleVersionResponse((ResponseBody) o), e -> handleVersionError((Throwable) e));
    }

    /**
     * Shared failure path. For an HTTP error status the message is the msg field of the JSON error
     * body; for anything else it is the throwable's own message. Nothing is rethrown.
     */
    private void handleError(Throwable e, int requestId) {
        try {
            if (e instanceof HttpException) {
                //强制成HttpException
                HttpException httpException = (HttpException) e;
                ResponseBody body = httpException.response().errorBody();
                //对错误信息的解析取决于业务
                JSONObject jsonObject = new JSONObject(body.string());
                if (view != null) {
                    ((MineView) view).showError(requestId, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((MineView) view).showError(requestId, e.getMessage());
                }
            }
        } catch (Exception e1) {
            // If the error body is absent, not JSON, or lacks msg, the view is shown the original
            // throwable's message, not the message of the parsing failure.
            e1.printStackTrace();
            if (view != null) {
                ((MineView) view).showError(requestId, e.getMessage());
            }
        }
    }

    public final void handleVersionError(Throwable e) {
        handleError(e, 2);
    }

    /**
     * Only code 20000 counts as success, and a missing code throws into the catch. A success reply
     * with no data, or with data null, shows a fixed message under id 2 and stops.
     */
    public final void handleVersionResponse(ResponseBody o) {
        try {
            JSONObject jsonObject = new JSONObject(o.string());
            int code = jsonObject.getInt("code");
            if (code == 20000) {
                if (!jsonObject.has("data") || jsonObject.get("data") == JSONObject.NULL) {
                    if (view != null) {
                        ((MineView) view).showError(2, "data字段不存在");
                    }
                    return;
                }
                // The text of data is mapped onto AppVersionBean by Gson; text that cannot be
                // parsed throws and is reported by the catch with id 2.
                AppVersionBean appVersionBean = GsonUtils.fromJson(jsonObject.getString("data"), AppVersionBean.class);
                if (view != null) {
                    ((MineView) view).onAppVersion(appVersionBean);
                }
            } else {
                if (view != null) {
                    ((MineView) view).showError(2, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((MineView) view).showError(2, e.getMessage());
            }
        }
    }

    public void logout() {
        // Sends only the user id under the lowercase key userid, plus the timestamp and signature.
        String userId = KvStore.getInstance().getStore().getString("user_id", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));
        ((ObservableSubscribeProxy) api.request("appapinew/logout.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((MineView) view).scopeProvider()))
                .subscribe(o -> handleLogoutResponse((ResponseBody) o), throwable -> handleLogoutError((Throwable) throwable));
    }


    public final void handleLogoutError(Throwable throwable) {
        handleError(throwable, 1);
    }

    /**
     * A reply with no code, or with code null, is ignored without telling the view. Code 20000
     * passes msg to onLogout, and any other code shows msg with id 1, the same id that network
     * errors use.
     */
    private void handleLogoutResponse(ResponseBody o) {
        try {
            JSONObject jsonObject = new JSONObject(o.string());
            if (!jsonObject.has("code") || jsonObject.get("code") == JSONObject.NULL) {
                return;
            }
            int code = jsonObject.getInt("code");
            if (code == 20000) {
                if (view != null) {
                    ((MineView) view).onLogout(jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((MineView) view).showError(1, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((MineView) view).showError(1, e.getMessage());
            }
        }
    }

}
