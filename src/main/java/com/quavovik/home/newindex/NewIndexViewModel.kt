/*
 * Backs the home screen by fetching its tabs, categories, top-of-page UI, search hint words and
 * user data through the NewIndexRepository set as dataOwner, then caching results in KvStore, in
 * fields and in SingleLiveData. Most load methods first call checkNetwork with a numeric code and
 * report failures with an MvvmErrorBean carrying that same code. Requests carry a timestamp and a
 * sign computed over the other parameters, and each runs in viewModelScope with one error and one
 * success callback. Successful responses fill shared state such as tabList, categoryList,
 * userMessage, tabFlag and homeVersionIsNew, and some are also posted to EventBus as MainPageEvent
 * codes 2, 3 and 4. findCategoryByTab needs both tabList from loadUserMessage and categoryList
 * from loadTabs to be filled, since it matches them by name.
 */
package com.quavovik.home.newindex

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.MainUIBean
import com.quavovik.common.event.MainPageEvent
import com.quavovik.home.bean.HomeCategoryBean
import com.quavovik.home.bean.HomeMessageBean
import com.quavovik.home.bean.HomeTabItemBean
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore
import app.common.util.DateUtils

class NewIndexViewModel : BaseMvvmViewModel() {

    init {
        // Each load method casts dataOwner back to NewIndexRepository with a nullable cast and a
        // safe call, so while dataOwner is null no request is made and neither callback runs.
        dataOwner = NewIndexRepository()
    }

    var needRefresh = false
    var selectedCategory: String? = null
    var userMessage: HomeMessageBean? = null
    /**
     * Starts from the stored flag. loadUserMessage overwrites it from the tab with nameId 222 and
     * writes it back to storage, while its error path sets it to false without writing back.
     */
    var homeVersionIsNew = KvStore.getInstance().mmkv.getBoolean("appKeyHomeVersionIsNew", false)
    var selectedIndex = -1
    /**
     * Becomes the index of the last tab flagged with showTebFlag 1 in loadUserMessage, and keeps
     * its previous value when no tab is flagged.
     */
    var tabFlag = 1
    /**
     * Remains -1 until a flagged tab is found, and a flagged tab with a null cateModuleId sets it
     * to 0.
     */
    var cateModuleId = -1L
    var backUrl = ""
    var searchHint: String? = ""
    /**
     * loggedIn and userId are read once when the view model is built, so a later login or logout
     * is not seen through them. userId is empty when nothing is stored.
     */
    val loggedIn = KvStore.getInstance().mmkv.getBoolean("login_status", false)
    val userId: String = KvStore.getInstance().mmkv.getString("user_id", "") ?: ""
    val shadedWordsLiveData: SingleLiveData<ArrayList<String>> = SingleLiveData()
    /**
     * Holds the first word of the latest shaded word list, or empty when that list is empty.
     */
    var shadedWord = ""

    var moduleIndex = -1

    val tabList: ArrayList<HomeTabItemBean> = arrayListOf()
    val categoryList: ArrayList<HomeCategoryBean> by lazy { arrayListOf() }
    val tabsLoadedLiveData: SingleLiveData<Boolean> by lazy { SingleLiveData() }
    val categoryListLiveData: SingleLiveData<Boolean> by lazy { SingleLiveData() }
    val backUrlLiveData: SingleLiveData<String> by lazy { SingleLiveData() }

    //-----------------------------------绑定推送api----------------------------
    fun registerPush() {
        // Each method pairs its network-check code with its error code: 1 push, 2 user message, 4
        // encrypted user, 5 tabs, 6 main UI, and 3 for shaded words, which skips the check.
        if (!checkNetwork(1)) {
            return
        }
        val params = HashMap<String, Any>()
        params["userid"] = userId
        params["isNewResponse"] = 1
        params["jPushRegisterId"] = AnalyticsHelper.EventTracker.getRegistrationId() ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign is computed after every other entry is in the map, so a parameter added after
        // this line would be sent but left out of the signature.
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            (dataOwner as NewIndexRepository?)?.postHomeDataByParams(params,
                { errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it)) },
                {
                    // 保存用户信息到本地
                    userMessage = it
                    val kvs = KvStore.getInstance()
                    kvs.putObject("appUserAuthInfo", userMessage)
                    kvs.mmkv.putString("token", it.token).commit()
                    // Null fields fall back to approve status 0, detail rows 5 and false flags
                    // before they are stored.
                    kvs.mmkv.putInt("appKeyCertifiedStatus", userMessage?.approveStatus ?: 0).commit()
                    kvs.mmkv.putInt("commonProcudtDetailRows", userMessage?.commonProcudtDetailRows ?: 5).commit()
                    kvs.mmkv.putBoolean("appKeySmartRecommendFlag", userMessage?.isSmartRecommendFlag ?: false).commit()
                    kvs.mmkv.putBoolean("appNewGoodsFlag", userMessage?.isUpdateNewGoodsFlag ?: false).commit()
                    // Reads the login flag at callback time rather than using loggedIn, which
                    // holds the value from construction.
                    if (KvStore.getInstance().mmkv.getBoolean("login_status", false)) {
                        // 只有已登录的状态，才能覆盖UserSession
                        UserSession.getInstance().updateUserFromMessage(userMessage)
                    }
                    // Must come after userMessage is assigned, because notifyRedFlag reads its
                    // flags.
                    notifyRedFlag()
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                })
        }
    }
    //-----------------------------------------------------------------------

    //------------------------------- 获取首页顶部data部分api -----------------------------
    fun loadMainUi() {
        if (!checkNetwork(6)) {
            return
        }

        viewModelScope.launch {
            (dataOwner as NewIndexRepository?)?.loadHomeData(
                {
                    // Only the error path clears loading, and the success path leaves
                    // loadingLiveData unchanged.
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, it))
                },
                { mainUIBean ->
                    if (backUrl != mainUIBean.backUrl) backUrlLiveData.postValue(mainUIBean.backUrl)

                    val kvs = KvStore.getInstance()
                    kvs.putObject("appKeyAppMainUI", mainUIBean)
                    // With a null or empty icon list the bean is still cached, but no event 3 is
                    // posted.
                    if (mainUIBean.iconList != null && mainUIBean.iconList!!.isNotEmpty()) {
                        val mainIconLiSize = mainUIBean.iconList!!.size
                        if (mainIconLiSize > 1) {
                            // Sorts by flag in ascending order with nulls first. Flags 3, 1, null
                            // become null, 1, 3.
                            mainUIBean.iconList!!.sortWith { o1, o2 -> compareValues(o1.flag, o2.flag) }
                        }
                        EventBus.getDefault().post(MainPageEvent(3, mainUIBean))
                    }
                })
        }
    }

    fun loadUserMessage() {
        if (!checkNetwork(2)) {
            return
        }
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["channelFlag"] = 2
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        val json = JSONObject(params)
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        viewModelScope.launch {
            (dataOwner as NewIndexRepository?)?.postHomeDataByBody(
                body,
                {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
                    tabList.clear()
                    // When loading fails, the screen falls back to two fixed tabs, subscribe (111)
                    // and recommend (222), so findSubscribeTabIndex then returns 0.
                    tabList.add(HomeTabItemBean("订阅", 111L, null, 0))
                    tabList.add(HomeTabItemBean("推荐", 222L, null, 1))
                    homeVersionIsNew = false
                    tabsLoadedLiveData.postValue(true)
                },
                { t ->
                    tabList.clear()
                    // A null tebList leaves tabList empty.
                    tabList.addAll(t.tebList ?: arrayListOf())

                    // homeVersionIsNew becomes true only when tab 222 has tebFlag 1. When tab 222
                    // is absent, the previous value is kept.
                    t.tebList?.forEachIndexed { index, homeTabItemBean ->
                        if (homeTabItemBean.nameId != null
                                && homeTabItemBean.nameId!! == 222L) {
                            // 2.判断为新版推荐页需要使用
                            homeVersionIsNew = homeTabItemBean.tebFlag != null && homeTabItemBean.tebFlag == 1
                            KvStore.getInstance().mmkv.putBoolean("appKeyHomeVersionIsNew", homeVersionIsNew)
                        }

                        if (homeTabItemBean.showTebFlag != null && homeTabItemBean.showTebFlag == 1) { // 查找需要显示的模块
                            // When several tabs are flagged, an event 4 is posted for each, but
                            // tabFlag and cateModuleId end up with the last one. For flags on
                            // indexes 0 and 2, tabFlag is 2.
                            tabFlag = index
                            cateModuleId = homeTabItemBean.cateModuleId ?: 0
                            EventBus.getDefault().post(MainPageEvent(4, homeTabItemBean.cateModuleId ?: 0L))
                            // Only a flagged tab with nameId 333 is reported, under its name or
                            // under an empty string when the name is missing.
                            if (homeTabItemBean.nameId != null && homeTabItemBean.nameId!! == 333L) {
                                var name = ""
                                if (!homeTabItemBean.name.isNullOrEmpty()) name = homeTabItemBean.name!!
                                reportClickArea(name)
                            }
                        }
                    }
                    // 保存用户是否为cUser标识
                    if (t.userInfo != null) {
                        // The user info object is converted to a JSON string before UserSession
                        // stores it.
                        val userMsg = GsonUtils.toJson(t.userInfo)
                        UserSession.getInstance().saveVisitorInfo(userMsg)
                    }

                    tabsLoadedLiveData.postValue(true)
                }
            )
        }
    }

    //---------------------------------拉取搜索底纹词，搜索下拉词api-------------------------------------
    fun loadShadedWords() {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        val json = JSONObject(params)
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        viewModelScope.launch {
            (dataOwner as NewIndexRepository?)?.loadHomeDataByBody(
                body,
                { errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, it)) },
                {
                    // Copies the list for observers. The stored copy is a set, so order and
                    // duplicates are lost. For the list a, b, a, shadedWord becomes a.
                    shadedWordsLiveData.postValue(ArrayList(it))
                    shadedWord = if (it.isNotEmpty()) it[0] else ""
                    KvStore.getInstance().mmkv.putStringSet("appKeyShadedWords", it.toSet())
                }
            )
        }
    }
    //---------------------------------拉取搜索底纹词，搜索下拉词api-------------------------------------

    //--------------------------------加载分类，用于feed流------------------------------
    fun loadTabs() {
        if (!checkNetwork(5)) {
            return
        }
        // Loading is shown only after the network check passes, and both callbacks clear it.
        loadingLiveData.postValue(true)

        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["version"] = AppUtils.getAppVersionName()
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        viewModelScope.launch {
            (dataOwner as NewIndexRepository?)?.loadShopCategories(
                params,
                {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, it))
                },
                {
                    loadingLiveData.postValue(false)
                    // Replaces the category list instead of appending to it, so repeated loads do
                    // not add duplicates.
                    categoryList.clear()
                    categoryList.addAll(it)
                    categoryListLiveData.postValue(true)
                })
        }
    }
    //-----------------------------------------------------------------------

    //-----------------------------------------------------------------------
    fun loadEncryptedUser() {
        if (!checkNetwork(4)) {
            return
        }
        val params = HashMap<String, Any>()
        // Sends the same userId value, under the encryptUserId key.
        params["encryptUserId"] = userId
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        viewModelScope.launch {
            (dataOwner as NewIndexRepository?)?.loadHomeDataByParams(
                params,
                { errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, it)) },
                {
                    // The whole response is stored as a JSON string.
                    val userPlat = GsonUtils.toJson(it)
                    KvStore.getInstance().mmkv.putString("appKeyPlatSearch", userPlat)
                })
        }
    }
    //-----------------------------------------------------------------------

    //-------------------------------------helper------------------------------------------
    //是否需要弹框提示认证
    fun shouldShowAuthTip(canPublishLive: Int): Boolean {
        // A tip time that was never stored reads as 0. This method only reads that time and does
        // not update it.
        val today = DateUtils.isToday(
            KvStore.getInstance().mmkv.getLong("appTipCertificationTime", 0)
        )
        var showTip = false
        if (!today) {
            val isCUser = UserSession.getInstance().isCUser
            // Example: with the last tip stored yesterday, loggedIn true, a C user and
            // canPublishLive 4, the result is true. A value of 2 gives false.
            showTip = loggedIn && isCUser && (canPublishLive == 1 || canPublishLive == 4)
        }
        return showTip
    }

    fun getAppBackUrl(): String {
        // Reads the bean that loadMainUi cached, and returns an empty string when there is none or
        // when its backUrl is blank.
        val mainUIBean = KvStore.getInstance().getObject("appKeyAppMainUI", MainUIBean::class.java)
        var url = ""
        if (mainUIBean != null && !mainUIBean.backUrl.isNullOrEmpty()) {
            url = mainUIBean.backUrl!!
        }
        return url
    }

    fun notifyRedFlag() {
        val wealthRed = userMessage?.isWealthCodeRedFlag ?: false
        val redNum = userMessage?.orderTrackRedNum ?: 0
        // The red dot is shown when either flag is present. For example, wealth false with 2
        // tracked orders posts true.
        EventBus.getDefault().post(MainPageEvent(2, wealthRed || redNum > 0))
    }

    /**
     * tab的位置，这里要跟着服务器的配置来走
     */
    fun findSubscribeTabIndex(): Int {
        // Returns the index of the last tab with nameId 111. With no such tab it returns 0, which
        // is the same result as a match at the first tab.
        var index = 0
        tabList.forEachIndexed { i, homeTabItem ->
            if (homeTabItem.nameId != null && homeTabItem.nameId!! == 111L) {
                index = i
            }
        }
        return index
    }

    fun findCategoryByTab(position: Int): HomeCategoryBean? {
        // position must lie within tabList, otherwise get throws. The first category whose name
        // equals the tab name is returned, or null when none matches or categoryList is still
        // empty.
        val tab = tabList[position]
        for (categoryBean in categoryList) {
            if (categoryBean.name == tab.name) {
                return categoryBean
            }
        }
        return null
    }
    //-------------------------------------------------------------------------------------

    //--------------------------------点击au--------------------------------------
    fun reportButtonClick(type: Int, btnid: String) {
        try {
            val innerObj = JSONObject()
            innerObj.put("type", "")
            innerObj.put("pageUrl", "/index/HomeFragment")
            innerObj.put("pageName", "home_page")
            // Type 1 prefixes the button id, so btnid 12 becomes 663,12. Any other type keeps it
            // as given.
            if (type == 1) {
                innerObj.put("btnid", "663," + btnid)
            } else {
                innerObj.put("btnid", btnid)
            }

            val obj = JSONObject()
            obj.put("createtime", System.currentTimeMillis())
            obj.put("operationtype", 0)
            obj.put("data", innerObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //------------------------------------------------------------------------------------

    //region--------------------------------上报方法-----------------------------------------
    fun reportClickArea(area: String) {
        val params = HashMap<String, Any>()
        params["clickarea"] = area
        // Tracked under the event name home_page, with the area in the clickarea parameter.
        AnalyticsHelper.EventTracker.track("home_page", params)
    }

    fun reportSearchWord(wordType: Int, word: String) {
        val params = HashMap<String, Any>()
        params["troll_sell_mouth"] = "首页搜索底纹词"
        params["search_for_a"] = word
        // A wordType of 1 is tracked as shading_words_click, and any other value as
        // function_project, with the same parameters.
        if (wordType == 1) {
            AnalyticsHelper.EventTracker.track("shading_words_click", params)
        } else {
            AnalyticsHelper.EventTracker.track("function_project", params)
        }
    }
    //endregion-----------------------------------------------------------------------------------
}
