/*
 * Wraps the Analysys SDK: init configures automatic page tracking and the upload endpoints, and
 * track enriches each event before handing it to AnalysysAgent.track. The registration id, user
 * attributes and device id are cached in this object and backed by KvStore. track lazily reloads
 * the attributes and device id whenever either is null, so clear simply forces the next event to
 * read them again. A separate one-shot "entrance" string is saved and later consumed through
 * KvStore. Two substring filter lists start empty and are filled by callers through the mutable
 * lists their getters return.
 */
package app.analytics

import analytics.AnalyticsConfig
import android.app.Application
import android.provider.Settings
import android.text.TextUtils
import com.analysys.AnalysysAgent
import com.analysys.AnalysysConfig
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import storage.KvStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AnalyticsHelper {
    /**
     * Read once when the object is first touched; orEmpty turns a missing value into "", so the
     * property is null only after clear.
     */
    private var registrationId: String? = KvStore.SHARED.kv.getString("sportAppRegistrationID", "").orEmpty()
    /**
     * Updates the in-memory copy and persists it, so the id survives restarts and is restored
     * after clear.
     */
    fun setRegistrationId(str: String) {
        this.registrationId = str
        KvStore.SHARED.kv.putString("sportAppRegistrationID", str)
    }

    fun getRegistrationId(): String? = registrationId

    /**
     * Map parsed from the JSON stored under "appUserAttribute"; null means not loaded yet, which
     * makes track call loadUserAttributes.
     */
    private var userAttributes: LinkedTreeMap<String, Any>? = null
    private var deviceId: String? = null

    /**
     * Both lists are created on first access and stay empty until a caller adds entries through
     * getFilterList or getSecondFilterList, which hand out the list itself.
     */
    private val filterListLazy: Lazy<ArrayList<String>> = lazy {
        ArrayList()
    }

    private val secondFilterListLazy: Lazy<ArrayList<String>> = lazy {
        ArrayList()
    }


    /**
     * Debug mode 2 is enabled only for debug builds. The config and the page-view blacklist are
     * applied before AnalysysAgent.init, and the upload and visitor-debug URLs after it.
     */
    fun init(app: Application, isDebugVersion: Boolean) {
        if (isDebugVersion) {
            AnalysysAgent.setDebugMode(app.applicationContext, 2)
        }
        val config = AnalysysConfig()
        config.setAppKey(AnalyticsConfig.appKey) //AppKey
        config.setChannel(AnalyticsConfig.channel) //设置channel
        config.setAutoTrackPageView(true) //是否开启Activity页面浏览
        config.setAutoPageViewDuration(true) //设置是否开启页面停留时长统计功能
        config.setAutoTrackFragmentPageView(true) //是否开启Fragment页浏览
        config.setAutoHeatMap(true) //是否开启无埋点功能
        val blackListPages: MutableList<String> = ArrayList()
        blackListPages.add("com.quavovik.shop.mall.MallActivity")
        blackListPages.add("com.quavovik.splash.ad.ADActivity")
        AnalysysAgent.setPageViewBlackListByPages(blackListPages) // 黑名单设置


        AnalysysAgent.init(app.applicationContext, config)
        AnalysysAgent.setUploadURL(app.applicationContext, AnalyticsConfig.uploadUrl)
        AnalysysAgent.setVisitorDebugURL(
            app.applicationContext,
            AnalyticsConfig.visitorDebugUrl
        )
    }

    /**
     * If the stored JSON yields no map, userAttributes stays null and the next track call reloads
     * it.
     */
    fun loadUserAttributes() {
        this.userAttributes =
            KvStore.SHARED.kv.getString("appUserAttribute", "")
                .let {
                    GsonUtils.fromJson(it, GsonUtils.getMapType(String::class.java, Any::class.java))
                }
        deviceId = getDeviceId()
    }

    /**
     * registrationId is not reloaded by track, so after clear events send an empty Registration_ID
     * until setRegistrationId runs again.
     */
    fun clear() {
        userAttributes?.clear()
        userAttributes = null
        deviceId = null
        registrationId = null
    }

    fun setUserId(userId: String) {
        AnalysysAgent.alias(Utils.getApp(), userId)
    }

    /**
     * True when the key contains any filter entry as a substring; e.g. entry "pay" matches
     * "order_pay_done". A null or empty key, or an empty list, gives false.
     */
    fun matchesFilter(key1: String?): Boolean {
        return !key1.isNullOrEmpty() && getFilterList().any { key1.contains(it) }
    }

    /**
     * The stored id wins; only when it is empty is ANDROID_ID read and written back, so later
     * calls reuse it.
     */
    fun getDeviceId(): String? {
        val kv = KvStore.SHARED.kv
        var deviceId: String? = kv.getString("appDeviceId", "")
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(
                Utils.getApp()
                    .contentResolver, Settings.Secure.ANDROID_ID
            )
            kv.putString("appDeviceId", deviceId)
        }
        return deviceId
    }
    /**
     * The caller's map is cast and mutated in place. Attributes are merged first, so device_id,
     * Registration_ID, terminal and event_time overwrite any attribute with the same key. A null
     * device id is sent as 0. Any exception is printed and the event is not sent.
     */
    fun track(eventName: String, params: MutableMap<String, *>) {
        @Suppress("UNCHECKED_CAST") val info = params as MutableMap<String, Any>
        try {
            if (userAttributes == null || deviceId == null) {
                loadUserAttributes()
            }
            val properties = userAttributes.orEmpty()
            info.putAll(properties)
            info["device_id"] = deviceId ?: 0
            info["Registration_ID"] = this.registrationId.orEmpty()
            info["terminal"] = "Android"
            info["event_time"] = currentTimeString()
            AnalysysAgent.track(Utils.getApp(), eventName, info)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun saveAppKeyEntrance(entrance: String) {
        KvStore.SHARED.kv.putString("appKeyEntrance", entrance)
    }

    /**
     * One-shot read: the value is removed, so a second call returns the default passed here.
     */
    fun consumeAppKeyEntrance(): String? {
        val value: String? = KvStore.SHARED.kv.getString("appKeyEntrance", "")
        KvStore.SHARED.kv.remove("appKeyEntrance")
        return value
    }

    /**
     * Formats the current time in the device's default time zone with a new formatter on each
     * call.
     */
    fun currentTimeString(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        return dateFormat.format(Date())
    }

    fun getFilterList() = filterListLazy.value
    fun getSecondFilterList() = secondFilterListLazy.value

    /**
     * Same substring rule as matchesFilter, checked against the second list.
     */
    fun matchesSecondFilter(key1: String?): Boolean {
        return !key1.isNullOrEmpty() && getSecondFilterList().any { key1.contains(it) }
    }

    /** track and saveAppKeyEntrance/matchesFilter under the other names the screens use. */
    fun onEvent(eventName: String, params: MutableMap<String, *>) = track(eventName, params)
    fun onEventObject(eventName: String, params: MutableMap<String, *>) = track(eventName, params)
    fun trackEvent(entrance: String) = saveAppKeyEntrance(entrance)
    fun saveEntrance(entrance: String) = saveAppKeyEntrance(entrance)
    fun addEntrance(entrance: String) = saveAppKeyEntrance(entrance)
    fun logSource(entrance: String) = saveAppKeyEntrance(entrance)
    /** pageSource names the calling page; only the entrance is stored. */
    fun logEntrance(entrance: String, pageSource: String?) = saveAppKeyEntrance(entrance)
    /**
     * Both names check only the first filter list.
     */
    fun isFilter(key: String?) = matchesFilter(key)
    fun isValidEntrance(key: String?) = matchesFilter(key)
    fun isNotEmpty(value: String?) = !value.isNullOrEmpty()

    /** The tracking calls under the names the push router and the screens use. */
    object EventTracker {
        /** Stores the entrance that the next tracked event reports (saveAppKeyEntrance). */
        fun trackEvent(entrance: String) = AnalyticsHelper.saveAppKeyEntrance(entrance)
        // Copies params into a new HashMap, so track's added keys never reach the caller's map.
        fun trackEventWithParams(eventName: String, params: Map<String, Any>) = AnalyticsHelper.track(eventName, HashMap(params))
        // Unlike trackEventWithParams, these pass the caller's map on, so it gains track's extra
        // keys.
        fun track(eventName: String, info: MutableMap<String, *>) = AnalyticsHelper.track(eventName, info)
        fun logEvent(eventName: String, info: MutableMap<String, Any>) = AnalyticsHelper.track(eventName, info)
        fun getRegistrationId(): String? = AnalyticsHelper.getRegistrationId()
        fun setUserId(userId: String) = AnalyticsHelper.setUserId(userId)
    }

}
