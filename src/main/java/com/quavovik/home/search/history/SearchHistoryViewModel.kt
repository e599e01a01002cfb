/*
 * Backs a search screen: it loads a cached platform list, the search history, shaded words,
 * typed-ahead mind words and suggestion lists, and submits a chosen keyword to get a rewrite
 * result. Remote calls go through the repository with parameter maps that carry userId, a
 * timestamp and a sign computed from the other entries, and results come back through the LiveData
 * fields. The word maps are emptied and refilled on every response, and pendingWord is reset
 * whenever a submit finishes or consumePendingWord is called.
 */
package com.quavovik.home.search.history

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.HomeMessageBean
import com.quavovik.home.bean.RewordForFxBean
import com.quavovik.home.bean.SearchPlatListBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.storage2.KvStore

class SearchHistoryViewModel(
    val repository: SearchHistoryRepository
) : BaseViewModel() {

    /**
     * Read once when the view model is built and falls back to an empty string, so a user id
     * stored later is not seen by this instance.
     */
    private val userId: String = KvStore.getInstance().store.getString("user_id", "")?: ""
    val userAuthInfo by lazy {
        KvStore.getInstance().getObject<HomeMessageBean>("appUserAuthInfo", HomeMessageBean::class.java)
    }
    val platList by lazy { arrayListOf<SearchPlatListBean>() }
    val historyWords by lazy { arrayListOf<String>() }

    val historyLiveData by lazy { SingleLiveData<ArrayList<String>>() }
    val shadedWordsLiveData by lazy { SingleLiveData<ArrayList<String>>() }
    val mindWordsLiveData by lazy { SingleLiveData<List<String>>() }
    /**
     * Each suggested word maps to false when a new list arrives; the map is cleared first so words
     * from an earlier response do not linger.
     */
    val mindWordMap by lazy { HashMap<String, Boolean>() }
    val resultWordsLiveData by lazy { SingleLiveData<List<String>>() }
    val resultWordMap by lazy { HashMap<String, Boolean>() }
    val rewordLiveData by lazy { SingleLiveData<RewordForFxBean>() }
    val keywordLiveData by lazy { SingleLiveData<String>() }

    /**
     * Parsed with JSONArray inside fetchSugWords, so it must hold JSON array text before that
     * call.
     */
    var productListJson: String = ""
    var searchWord: String = ""
    var page10: Int = 0
    var loading: Boolean = false
    var expanded: Boolean = false
    /**
     * Selects the label in trackShadedWordsClick; null or any value outside 1 to 4 gives an empty
     * label.
     */
    var trollType: Int? = 0
    var historyIndex: Int = 0
    var pendingWord: String? = ""

    /**
     * The two lists are emptied before the base class teardown runs.
     */
    override fun onDestroyed() {
        platList.clear()
        historyWords.clear()
        super.onDestroyed()
    }

    /**
     * 加载缓存的平台列表
     */
    fun loadCachedPlatList() {
        val jsonStr = KvStore.getInstance().store.getString("appKeyPlatSearch", "")
        // A missing or empty cache posts error code 2. Otherwise the list is cleared before the
        // new items are added, so repeated loads do not duplicate entries, and success code 2 is
        // posted.
        if (!jsonStr.isNullOrEmpty()) {
            val list: List<SearchPlatListBean> =
                GsonUtils.fromJson(jsonStr, object : TypeToken<List<SearchPlatListBean>>() {}.type)
            platList.clear()
            platList.addAll(list)
            successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
        } else {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, ""))
        }
    }

    /**
     * 加载搜索历史
     */
    fun fetchAreaKeys() {

        // When checkNetwork(1) returns false, no request is made and nothing is posted from here.
        if (!checkNetwork(1)) {
            return
        }

        val params = HashMap<String, Any>()
        params["encryptUserId"] = userId
        params["timestamp"] = System.currentTimeMillis()
        // The sign is computed over userId and timestamp only and is added afterwards, so it never
        // signs itself; adding it earlier would change the signed input.
        val sign = SignUtils.instance.generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.fetchHistory(
                params,
                onError = { messageLiveData.postValue(it) },
                onSuccess = {
                    historyLiveData.postValue(it.rows)
                }
            )
        }
    }

    /**
     * 加载底纹词
     */
    fun loadShadedWords() {

        val wordList = arrayListOf<String>().apply {
            // The list follows the stored set's iteration order, and a missing set gives an empty
            // list.
            KvStore.getInstance().store.getStringSet("appKeyShadedWords", setOf())?.let {
                addAll(it.toList())
            }
        }

        // 底纹词曝光上报
        wordList.forEach {
            // Type 0 is not 1, so each shown word is sent as one function_project event.
            trackEvent(0, "搜索发现", it)
        }

        shadedWordsLiveData.postValue(wordList)
    }

    /**
     * 上报点击事件
     */
    fun trackShadedWordsClick() {
        // For example, trollType 2 with searchWord "abc" sends shading_words_click with the second
        // label and "abc".
        val sellMouth = when (trollType) {
            1 -> "首页底纹词"
            2 -> "找货底纹词"
            3 -> "新客专区底纹词"
            4 -> "搜索发现底纹词"
            else -> ""
        }
        trackEvent(1, sellMouth, searchWord)
    }

    /**
     * 上报事件
     * @param type 类型： 1: shading_words_click(底纹词点击), 其它：function_project(功能点击)
     * @param sellMouth 具体位置
     * @param searchFor 搜索词
     */
    fun trackEvent(type: Int, sellMouth: String, searchFor: String) {
        val params = hashMapOf<String, String?>().apply {
            put("troll_sell_mouth", sellMouth)
            put("search_for_a", searchFor)
        }
        // Only type 1 maps to shading_words_click; 0 and every other value go to function_project.
        AnalyticsHelper.track(if (type == 1) "shading_words_click" else "function_project", params)
    }

    /**
     * 提交搜索词，并处理改写结果
     */
    fun submitKeyword(word: String, clickType: Int) {
        val params = HashMap<String, Any>().apply {
            put("word", word)
            put("userId", userId)
            put("timestamp", System.currentTimeMillis())
        }
        val sign = SignUtils.instance.generateObjectSign(params)
        params["sign"] = sign
        // The body is the full map, sign included, serialized as a JSON object.
        val jsonObj = JSONObject(params).toString()
        val requestBody = jsonObj.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            repository.fetchSugWords(
                requestBody = requestBody,
                onError = {
                    pendingWord = ""
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(5, word))
                },
                onSuccess = {
                    pendingWord = ""
                    it.clickType = clickType
                    when (it.wordType) {
                        // wordType 1 stores 0 as the last list index, wordType 2 stores 2, and any
                        // other type leaves the stored index as it was. Every branch copies
                        // clickType and the submitted word onto the result before posting it. On
                        // error, the raw word is posted with success code 5 instead.
                        1 -> {
                            KvStore.getInstance().store.putInt("appKeySearchListLastIndex", 0)
                            it.reWriteWord = word
                            rewordLiveData.postValue(it)
                        }

                        2 -> {
                            KvStore.getInstance().store.putInt("appKeySearchListLastIndex", 2)
                            it.reWriteWord = word
                            rewordLiveData.postValue(it)
                        }

                        else -> {
                            it.reWriteWord = word
                            rewordLiveData.postValue(it)
                        }
                    }
                }
            )
        }
    }

    fun fetchMindWords(word: String) {
        // Network check code 3 is used here; a false result skips the request.
        if (!checkNetwork(3)) {
            return
        }

        val params = HashMap<String, Any>()
        params["word"] = word
        params["platFormType"] = "APP-ANDROID"
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.instance.generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.fetchMindWordList(
                params,
                onError = { messageLiveData.postValue(it) },
                onSuccess = {
                    mindWordMap.clear()
                    it.forEach { key -> mindWordMap[key] = false }
                    mindWordsLiveData.postValue(it)
                }
            )
        }
    }

    /**
     * A null pendingWord yields an empty string, and the reset means a second call right after
     * also returns an empty string.
     */
    fun consumePendingWord(): String {
        val word = pendingWord ?: ""
        pendingWord = "" // 清空并返回
        return word
    }

    /**
     * Two separately signed sets are built: params1 is passed as the repository's params2
     * argument, and params2 becomes the JSON body. Each set reads the clock on its own, so the two
     * timestamps can differ.
     */
    fun fetchSugWords(word: String) {

        val params1 = hashMapOf<String, Any>().apply {
            put("word", word)
            put("platformType", "APP-ANDROID")
            put("userId", userId)
            put("timestamp", System.currentTimeMillis())
        }
        val sign1 = SignUtils.instance.generateObjectSign(params1)
        params1["sign"] = sign1

        val params2 = hashMapOf<String, Any>(
            "userId" to userId,
            "timestamp" to System.currentTimeMillis(),
            "keyword" to word,
            "productDtoList" to JSONArray(productListJson)
        )

        val sign2 = SignUtils.instance.generateObjectSign(params2)
        params2["sign"] = sign2
        // The JSONArray is nested in the body as an array value of productDtoList.
        val jsonObj = JSONObject(params2).toString()
        val requestBody = jsonObj.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            // On success, both maps are cleared and refilled from the two lists, and then both
            // lists are posted, so observers of the two LiveData fields get matching data from the
            // same response.
            repository.fetchSuggestions(
                params2 = params1,
                requestBody = requestBody,
                onError = { messageLiveData.postValue(it) },
                onSuccess = {
                    mindWordMap.clear()
                    resultWordMap.clear()
                    it.mindWordList.forEach { key -> mindWordMap[key] = false }
                    it.resultWordList.forEach { key -> resultWordMap[key] = false }
                    mindWordsLiveData.postValue(it.mindWordList)
                    resultWordsLiveData.postValue(it.resultWordList)
                }
            )
        }

    }
}
