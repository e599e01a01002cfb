/*
 * Keeps the current user's state as separate keys in the MMKV store from KvStore, and derives
 * navigation routes from those keys. The login entry points write "userInfo", "login_status", the
 * token, the ids and the password flags, plus "sport_release/first_login", which
 * AppLifecycleObserver checks before tracking. logout falls back to a stored visitor profile when
 * one exists, while clearUserData removes the keys outright; both then empty the cache directory.
 * The route getters combine "login_status" with "appUserCUser", which updateUserFromMessage sets
 * from a message. The pop methods return a stored value once and then delete it.
 */
package app.session;

import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PathUtils;
import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import com.quavovik.base.utils.UiUtils;
import com.quavovik.common.bean.MessageBean;
import com.quavovik.common.bean.UserInfo;

import java.io.File;

import config.ApiConfig;
import app.storage2.KvStore;

/**
 * 用户会话管理类
 */
public class UserSession {

    public static String pendingRoute = "";

    /**
     * Returned by getLoginKey when not logged in; it stays null until some caller assigns it.
     */
    public static String defaultRoute;

    // Made with the class, so the Kotlin callers that read the field (UserSession.instance) find it too.
    public static UserSession instance = new UserSession();

    /**
     * instance is created when the class loads, so the lock only matters if a caller sets the
     * public field to null. In that case the second check inside the lock stops two threads from
     * each building an object.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * Removes the ad history entry, then deletes the top-level entries of the cache directory,
     * with PathUtils preferring external storage. File.delete removes only files and empty
     * folders, so entries of non-empty subdirectories stay.
     */
    public final void clearCache() {
        KvStore.getInstance().remove("ADHistoryBean");

        String cachePath = PathUtils.getCachePathExternalFirst();// 获取本应用程序的缓存目录

        File file = new File(cachePath);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Removes the session keys, then checks for a profile saved by saveVisitorInfo. If one exists,
     * it is restored as the current user with its token and ids; otherwise the ids and password
     * flags are removed too. The login screen opens even if the try block throws.
     */
    public void logout() {

        try {
            MMKV mmkv = KvStore.getInstance().getStore();
            mmkv.remove("token").commit();
            mmkv.remove("userInfo").commit();
            mmkv.putBoolean("login_status", false).commit();
            mmkv.remove("isOpenEye").commit();
            mmkv.remove("isOpen").commit();
            mmkv.remove("isOpenPay").commit();
            mmkv.remove("userName").commit();
            mmkv.remove("isChangeNickName").commit();
            mmkv.remove("appTipPresaleInterval").commit();
            mmkv.remove("appKeyPlatSearch").commit();

            String visitorInfo = mmkv.getString("visitorInfo", "");
            if (TextUtils.isEmpty(visitorInfo)) {
                mmkv.remove("user_id").commit();
                mmkv.remove("user_long_id").commit();
                mmkv.remove("nickName").commit();
                mmkv.remove("loginPwdFlag").commit();
                mmkv.remove("payPwdFlag").commit();
            } else {
                mmkv.putString("userInfo", visitorInfo);
                UserInfo userInfo = GsonUtils.fromJson(visitorInfo, UserInfo.class);
                mmkv.putString("nickName", userInfo.getNickName());
                mmkv.putBoolean("payPwdFlag", userInfo.isPayPwdFlag());
                mmkv.putBoolean("loginPwdFlag", userInfo.isLoginPwdFlag());
                mmkv.putString("user_id", userInfo.getUserid());
                mmkv.putLong("user_long_id",userInfo.getUserId());
                mmkv.putString("token", userInfo.getToken());
            }
            // Copies the visitor attribute in both branches; with none stored, this writes ""
            // instead of removing the key.
            mmkv.putString("appUserAttribute", mmkv.getString("visitorUserAttribute", ""));
            clearCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TheRouter.build("/login/Login").withBoolean("isFinishPage", true).navigation();
    }

    /**
     * Unlike logout, this clears every user key, including the ids, "appUserCUser" and the shop
     * id, without falling back to a visitor. It does not navigate, and any exception reaches the
     * caller. "visitorInfo" is left in place, so a later logout can still restore it.
     */
    public void clearUserData() {
        MMKV mmkv = KvStore.getInstance().getStore();
        mmkv.putBoolean("login_status", false).commit();
        mmkv.remove("userInfo").commit();
        mmkv.remove("appUserCUser").commit();
        mmkv.remove("appKeyShopId").commit();
        mmkv.remove("user_id").commit();
        mmkv.remove("user_long_id").commit();
        mmkv.remove("appUserAttribute").commit();
        mmkv.remove("token").commit();
        mmkv.remove("nickName").commit();
        mmkv.remove("loginPwdFlag").commit();
        mmkv.remove("payPwdFlag").commit();
        mmkv.remove("isOpenEye").commit();
        mmkv.remove("isOpen").commit();
        mmkv.remove("isOpenPay").commit();
        mmkv.remove("userName").commit();
        mmkv.remove("isChangeNickName").commit();
        mmkv.remove("appKeyPlatSearch").commit();
        mmkv.remove("appTipPresaleInterval").commit();
        // 清除缓存
        clearCache();
    }

    public String getIndexRoute() {
        boolean isCUser = KvStore.getInstance().getStore().getBoolean("appUserCUser", false);
        boolean login_status = KvStore.getInstance().getStore().getBoolean("login_status", false);

        // Only a logged-in user without the C-user flag gets "/goods/actionDetail". A logged-out
        // user gets "/goods/cIndex" whatever the flag says.
        return !isCUser && login_status ? "/goods/actionDetail" : "/goods/cIndex";
    }

    /**
     * Returns the cached ANDROID_ID. When the key is empty, it reads the ID from Settings.Secure
     * once and caches it; neither logout nor clearUserData removes this key.
     */
    public String getDeviceId() {
        String deviceId = KvStore.getInstance().getStore().getString("appDeviceId", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(Utils.getApp().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            KvStore.getInstance().getStore().putString("appDeviceId", deviceId);
        }
        return deviceId;
    }

    /**
     * Same rule as getIndexRoute, except that the logged-in, non-C-user route is "/goods/index".
     */
    public String getGoodsRoute() {
        boolean isCUser = KvStore.getInstance().getStore().getBoolean("appUserCUser", false);
        boolean login_status = KvStore.getInstance().getStore().getBoolean("login_status", false);
        return !isCUser && login_status ? "/goods/index" : "/goods/cIndex";
    }

    /**
     * Read-once: returns what setLookUpSource stored, or "" if nothing is stored, then deletes it,
     * so a second call returns "".
     */
    public String popLookUpSource() {
        String data = KvStore.getInstance().getStore().getString("umeng/look_up_source", "");
        KvStore.getInstance().getStore().remove("umeng/look_up_source");
        return data;
    }

    /**
     * Read-once counterpart of setEntrance; it returns "" once the value has been taken.
     */
    public String popEntrance() {
        String data = KvStore.getInstance().getStore().getString("appKeyEntrance", "");
        KvStore.getInstance().getStore().remove("appKeyEntrance");
        return data;
    }

    public String getLoginKey() {
        boolean login_status = KvStore.getInstance().getStore().getBoolean("login_status", false);
        // ApiConfig.loginKey while logged in, otherwise defaultRoute, which can be null.
        return login_status ? ApiConfig.loginKey : defaultRoute;
    }

    public boolean isCurrentUser(long userId) {
        // Defaults to 0 when no user or visitor id is stored, so passing 0 then matches.
        long currentUserId = KvStore.getInstance().getStore().getLong("user_long_id", 0);
        return userId == currentUserId;
    }

    public boolean isCUser() {
        return KvStore.getInstance().getStore().getBoolean("appUserCUser", false);
    }

    /**
     * Stores the parsed profile through KvStore.putObject, then commits each separate key. Opening
     * the mall and finishing all activities still happen when parsing yields null; only an
     * exception skips them.
     */
    public void loginByJson(String userInfoJson) {
        try {
            UserInfo userInfo = GsonUtils.fromJson(userInfoJson, UserInfo.class);
            if (userInfo != null) {
                KvStore.getInstance().putObject("userInfo", userInfo);
                MMKV mmkv = KvStore.getInstance().getStore();
                mmkv.putBoolean("login_status", true).commit();
                mmkv.putString("sport_release/first_login", "1").commit();
                mmkv.putString("token", userInfo.getToken()).commit();
                mmkv.putString("nickName", userInfo.getNickName()).commit();
                mmkv.putBoolean("payPwdFlag", userInfo.isPayPwdFlag()).commit();
                mmkv.putBoolean("loginPwdFlag", userInfo.isLoginPwdFlag()).commit();
                mmkv.putLong("appTipPresaleInterval", 0).commit();
                mmkv.putString("user_id", userInfo.getUserid()).commit();
                mmkv.putLong("user_long_id", userInfo.getUserId()).commit();
            }
            TheRouter.build("/shop/Mall").navigation();
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateToLogin() {
        TheRouter.build("/login/Login").navigation();
    }

    /**
     * Serializes the profile with Gson and writes the same keys as loginByJson. Instead of
     * finishing all activities, it calls UiUtils.runOnMainThreadDelayed with 300 ms after opening
     * the mall.
     */
    public void loginWithUserInfo(UserInfo userInfo) {
        try {
            if (userInfo != null) {
                String userInfoJson = GsonUtils.toJson(userInfo);

                MMKV mmkv = KvStore.getInstance().getStore();
                mmkv.putString("userInfo", userInfoJson).commit();
                mmkv.putBoolean("login_status", true).commit();
                mmkv.putString("sport_release/first_login", "1").commit();
                mmkv.putString("token", userInfo.getToken()).commit();
                mmkv.putString("nickName", userInfo.getNickName()).commit();
                mmkv.putBoolean("payPwdFlag", userInfo.isPayPwdFlag()).commit();
                mmkv.putBoolean("loginPwdFlag", userInfo.isLoginPwdFlag()).commit();
                mmkv.putLong("appTipPresaleInterval", 0).commit();
                mmkv.putString("user_id", userInfo.getUserid()).commit();
                mmkv.putLong("user_long_id", userInfo.getUserId()).commit();
            }
            TheRouter.build("/shop/Mall").navigation();
            UiUtils.runOnMainThreadDelayed(300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same writes as loginWithUserInfo, but with no navigation, so the current screen stays.
     */
    public void saveLoginInfo(UserInfo userInfo) {
        try {
            if (userInfo != null) {
                String userInfoJson = GsonUtils.toJson(userInfo);

                MMKV mmkv = KvStore.getInstance().getStore();
                mmkv.putString("userInfo", userInfoJson).commit();
                mmkv.putBoolean("login_status", true).commit();
                mmkv.putString("sport_release/first_login", "1").commit();
                mmkv.putString("token", userInfo.getToken()).commit();
                mmkv.putString("nickName", userInfo.getNickName()).commit();
                mmkv.putBoolean("payPwdFlag", userInfo.isPayPwdFlag()).commit();
                mmkv.putBoolean("loginPwdFlag", userInfo.isLoginPwdFlag()).commit();
                mmkv.putLong("appTipPresaleInterval", 0).commit();
                mmkv.putString("user_id", userInfo.getUserid()).commit();
                mmkv.putLong("user_long_id", userInfo.getUserId()).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLookUpSource(String lookUpSource) {
        // Written without commit; popLookUpSource returns this value once and then removes it.
        KvStore.getInstance().getStore().putString("umeng/look_up_source", lookUpSource);
    }

    public void setEntrance(String fromType) {
        KvStore.getInstance().getStore().putString("appKeyEntrance", fromType);
    }

    public void setPreArrivalTip(boolean preArrivalTip) {
        KvStore.getInstance().getStore().putBoolean("appKeyPreArrivalTip", preArrivalTip);
    }

    /**
     * Requires a profile already stored under "userInfo". Copies the message's proxy flag,
     * timestamp, sign, shop id, center user id and phone into that profile and writes it back. The
     * proxy flag and shop id are also written to the keys that isCUser and the route getters read.
     */
    public void updateUserFromMessage(MessageBean message) {
        String userInfoJson = KvStore.getInstance().getStore().getString("userInfo", "");
        UserInfo userInfo = GsonUtils.fromJson(userInfoJson, UserInfo.class);

        userInfo.setcProxyFlag(message.getCProxyFlag());
        userInfo.setTimestamp(message.getTimestamp());
        userInfo.setSign(message.getSign());
        userInfo.setShop_id(message.getShop_id());
        userInfo.setCenterUserId(message.getCenterUserId());
        userInfo.setMobilePhone(message.getMobilePhone());

        KvStore.getInstance().getStore().putBoolean("appUserCUser", message.getCProxyFlag());
        KvStore.getInstance().getStore().putString("appKeyShopId", message.getShop_id());
        KvStore.getInstance().getStore().putString("userInfo", GsonUtils.toJson(userInfo));
    }

    /**
     * Stores the JSON both as the current profile and as the visitor copy that logout restores.
     * Unlike the login methods, it leaves "login_status" and the first-login value unchanged, so
     * the route getters still see a logged-out user. If parsing yields null, nothing is written.
     */
    public void saveVisitorInfo(String userInfoJson) {
        try {
            UserInfo userInfo = GsonUtils.fromJson(userInfoJson, UserInfo.class);
            if (userInfo == null) {
                return;
            }

            MMKV mmkv = KvStore.getInstance().getStore();
            mmkv.putString("userInfo", userInfoJson).commit();
            mmkv.putString("visitorInfo", userInfoJson).commit();
            mmkv.putString("nickName", userInfo.getNickName()).commit();
            mmkv.putBoolean("payPwdFlag", userInfo.isPayPwdFlag()).commit();
            mmkv.putBoolean("loginPwdFlag", userInfo.isLoginPwdFlag()).commit();
            mmkv.putLong("appTipPresaleInterval", 0).commit();
            mmkv.putString("token", userInfo.getToken()).commit();
            mmkv.putString("user_id", userInfo.getUserid()).commit();
            mmkv.putLong("user_long_id", userInfo.getUserId()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
