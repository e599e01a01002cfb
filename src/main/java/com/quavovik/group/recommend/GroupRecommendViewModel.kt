/*
 * Drives a step-by-step group recommendation flow against four signed POST endpoints: fetching the
 * card for a step, querying saved progress, saving the current card's selections and deleting the
 * record. Each public request checks the network, raises the loading flag, signs a params map
 * built from the stored user_id and a timestamp, and collects the repository flow in
 * viewModelScope. A matching private handler then parses the JSON body. Outcomes go out through
 * the shared success and error LiveData, tagged 1 to 4 so observers can tell the requests apart.
 * The step counter and the cards array are shared state: fetchProgress moves step,
 * fetchRecommendations fills the slot for a step, and the navigation and card getters read both.
 */
package com.quavovik.group.recommend

import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.group.bean.GroupCardBean
import com.quavovik.group.bean.GroupItemBean
import com.quavovik.group.bean.GroupResultBean
import com.quavovik.group.repository.ApiRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class GroupRecommendViewModel : BaseMvvmViewModel2() {

    /**
     * Step is 1-based and doubles as an index: the card for step n sits at cards[n - 1].
     */
    var step = 1 // 默认从第一步开始
    var totalProgress = 0 // 总共的步骤，默认为0
    var currentTip = ""
    val items = ArrayList<GroupItemBean>()
    /**
     * Reset at the start of every fetchRecommendations call; while true, getSelectableCard returns
     * null.
     */
    var skipCurrent = false
    /**
     * Allocated only once, sized by the first totalProgress received; each response then fills the
     * slot for its own step, and slots not yet fetched stay null.
     */
    var cards: Array<GroupCardBean?>? = null
    var selectedIndex = -1
    /**
     * Holds the card whose selected items saveSelections turns into the info parameter; while
     * null, the save sends nothing and reports success directly.
     */
    var currentCard: GroupCardBean? = null
    var infiniteMode = false
    /**
     * Records the direction passed to the most recent advanceStep or retreatStep call.
     */
    var navigatingForward = false

    override fun onStartLoad() {
        repository = ApiRepository()
    }

    /**
     * 获取分组
     */
    fun fetchRecommendations() {
        // Cleared before the network check, so even a fetch that fails at once leaves the skip
        // off.
        skipCurrent = false
        // 无网络：直接回调通知
        if (isNetworkUnavailable()) {
            // Code 1 tags every error and success posted by this request and by
            // deliverRecommendationResult.
            errorLiveData.postValue(MvvmErrorBean(1, ""))
            return
        }
        loadingLiveData.postValue(true)
        val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""
        val params = HashMap<String, Any>()
        params["step"] = step.toString()
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis().toString()
        // The signature is computed over step, userId and timestamp before the sign key is added,
        // so it does not cover itself.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (repository as ApiRepository?)?.let { repository ->
                repository.fetchPost("appapinew/groupRecommendation.do", params)
                    ?.catch {
                        // Loading must be cleared here because the handler, which clears it in its
                        // finally block, never runs when the flow fails.
                        loadingLiveData.postValue(false)
                        postError(1, it)
                    }?.collect {
                        deliverRecommendationResult(it)
                    }
            }
        }
    }

    private fun deliverRecommendationResult(response: ResponseBody) {
        try {
            // string() consumes the body, so it is read once and parsed from this local copy.
            val json = response.string()
            val jsonObject = JSONObject(json)
            // getBoolean and getString throw when a key is missing or of the wrong type; the catch
            // below turns that into error 1 carrying the exception message.
            val success = jsonObject.getBoolean("success")
            if (success) {
                if (jsonObject.has("data")) {
                    val data = jsonObject.getString("data")
                    val groupDatas = GsonUtils.fromJson(data, GroupResultBean::class.java)
                    totalProgress = groupDatas.totalProgress // 总的进度
                    // Example: a first response with totalProgress 5 and currentProgress 3 creates
                    // five empty slots and stores detail at index 2; later responses reuse the
                    // array even if totalProgress changes.
                    if (cards == null) {
                        cards = arrayOfNulls(totalProgress)
                    }
                    cards?.set(groupDatas.currentProgress - 1, groupDatas.detail)
                    successLiveData.postValue(MvvmSuccessBean(1, ""))
                    return
                } else {
                    val msg = jsonObject.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(1, msg))
                    return
                }
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(1, msg))
                return
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(1, ex.message.toString()))
        } finally {
            // Runs after each return above, so every parsed outcome ends with loading set to
            // false.
            loadingLiveData.postValue(false)
        }
    }

    /**
     * 查询当前进度
     */
    fun fetchProgress() {
        // Code 2 marks the progress query in both LiveData streams.
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmErrorBean(2, ""))
            return
        }
        loadingLiveData.postValue(true)
        val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (repository as ApiRepository?)?.let { repository ->
                repository.fetchPost("appapinew/queryRecommendationProgress.do", params)
                    ?.catch {
                        // Cleared here for the same reason as in fetchRecommendations: a failed
                        // flow never reaches deliverProgressResult.
                        loadingLiveData.postValue(false)
                        postError(2, it)
                    }?.collect {
                        deliverProgressResult(it)
                    }
            }
        }
    }

    private fun deliverProgressResult(response: ResponseBody) {
        try {
            val json = response.string()
            val jsonObject = JSONObject(json)
            val success = jsonObject.getBoolean("success")
            if (success) {
                if (jsonObject.has("data")) {
                    // Here data is an integer step number, not a nested object as in the
                    // recommendation response.
                    val data = jsonObject.getInt("data")
                    // Only a positive value moves step, for example 3 makes the next fetch ask for
                    // step 3; zero or a negative value posts error 2 with an empty message and
                    // leaves step unchanged.
                    if (data > 0) {
                        step = data
                        successLiveData.postValue(MvvmSuccessBean(2, ""))
                    } else {
                        errorLiveData.postValue(MvvmErrorBean(2, ""))
                    }
                    return
                } else {
                    val msg = jsonObject.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(2, msg))
                    return
                }
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(2, msg))
                return
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(2, ex.message.toString()))
        } finally {
            loadingLiveData.postValue(false)
        }
    }

    /**
     * 服务器保存当前步骤选择的分组的结果
     */
    fun saveSelections() {
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmErrorBean(3, ""))
            return
        }
        loadingLiveData.postValue(true)
        val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""
        val params = HashMap<String, Any>()
        // Builds info as semicolon-separated entries, one per selected item: the item value alone,
        // or value:childValues when any child is selected. Example: item a with children x and y
        // selected, plus item b with none, gives a:x,y;b.
        val buffer = StringBuffer()
        currentCard?.items?.let {
            for (bean in it) {
                if (bean.select) {
                    val childBuffer = StringBuffer()
                    bean.items?.let {
                        for (child in it) {
                            if (child.select) {
                                childBuffer.append(child.value)
                                childBuffer.append(",")
                            }
                        }
                    }
                    if (childBuffer.isNotEmpty()) {
                        // Drops the trailing comma that the child loop leaves after the last
                        // value.
                        val value = childBuffer.deleteCharAt(childBuffer.length - 1).toString()
                        buffer.append(bean.value + ":" + value)
                        buffer.append(";")
                    } else {
                        buffer.append(bean.value)
                        buffer.append(";")
                    }
                    // For the item named "其他", an otherValue of "0" aborts the whole save with
                    // error 3 and clears loading because no request is sent; otherwise otherValue
                    // is added, with null sent as "0".
                    if (bean.name == "其他") {
                        if (bean.otherValue == "0") {
                            loadingLiveData.postValue(false)
                            errorLiveData.postValue(MvvmErrorBean(3, "其他选项，请输入大于0的值"))
                            return
                        }
                        params["otherValue"] = bean.otherValue ?: "0"
                    }
                }
            }
        }
        // With no selected items no request is made and success 3 is posted at once.
        if (buffer.isNotEmpty()) {
            // Drops the trailing semicolon, so the example above ends as a:x,y;b.
            val finalValue = buffer.deleteCharAt(buffer.length - 1).toString()
            params["info"] = finalValue
            params["step"] = step.toString()
            params["userId"] = userId
            params["timestamp"] = System.currentTimeMillis().toString()
            // The signature covers info, step, userId, timestamp and otherValue when it was added.
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
            viewModelScope.launch {
                (repository as ApiRepository?)?.let { repository ->
                    repository.fetchPost("appapinew/saveGroupRecommendation.do", params)
                        ?.catch {
                            loadingLiveData.postValue(false)
                            // Loading is cleared here since deliverSaveResult does not run when
                            // the flow fails.
                            postError(3, it)
                        }?.collect {
                            deliverSaveResult(it)
                        }
                }
            }
        } else {
            successLiveData.postValue(MvvmSuccessBean(3, ""))
        }
    }

    private fun deliverSaveResult(response: ResponseBody) {
        try {
            val json = response.string()
            val jsonObject = JSONObject(json)
            // Only success and msg are read; any data in the save response is ignored.
            val success = jsonObject.getBoolean("success")
            if (success) {
                successLiveData.postValue(MvvmSuccessBean(3, ""))
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(3, msg))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(3, ex.message.toString()))
        } finally {
            loadingLiveData.postValue(false)
        }
    }

    /**
     * 删除记录
     */
    fun deleteRecord() {
        // Code 4 marks the delete request in both LiveData streams.
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmErrorBean(4, ""))
            return
        }
        loadingLiveData.postValue(true)
        val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (repository as ApiRepository?)?.let { repository ->
                repository.fetchPost("appapinew/deletedRecommendationRecord.do", params)
                    ?.catch {
                        loadingLiveData.postValue(false)
                        // Cleared here because deliverDeleteResult does not run when the flow
                        // fails.
                        postError(4, it)
                    }?.collect {
                        deliverDeleteResult(it)
                    }
            }
        }
    }

    private fun deliverDeleteResult(response: ResponseBody) {
        try {
            val json = response.string()
            val jsonObject = JSONObject(json)
            val success = jsonObject.getBoolean("success")
            if (success) {
                successLiveData.postValue(MvvmSuccessBean(4, ""))
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(4, msg))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(4, ex.message.toString()))
        } finally {
            loadingLiveData.postValue(false)
        }
    }

    fun getTotalProgressAsFloat(): Float {
        // Converts the step count for callers that need a Float, for example 5 becomes 5.0f.
        return 1.0f * totalProgress
    }

    /**
     * 检测当前是否选择了"不限"
     */
    fun checkInfiniteSelected(card: GroupCardBean) : Boolean {
        // This sets isSelectInfinite to match whether "不限" is currently selected.
        return card.items?.any { it.name == "不限" && it.select }?.also {
            // When card.items is null the also block is skipped, so isSelectInfinite keeps its
            // previous value and false is returned.
            card.isSelectInfinite = it
        } ?:false
    }

    /**
     * With skipDone the step always advances; otherwise it advances only when the current card has
     * type 1 or has isSelectInfinite set, so a type-2 card without that flag keeps the user on the
     * same step.
     */
    fun advanceStep(forward: Boolean, skipDone: Boolean) {
        navigatingForward = forward
        if (skipDone) {
            step++
        } else {
            // 当前卡片类型为1，或者已选择"不限"，则进入下一步
            if ((getCurrentStepCard()?.type == 1) || (getCurrentStepCard()?.isSelectInfinite == true)) step++
        }
    }

    fun retreatStep(forward: Boolean, skipDone: Boolean) {
        navigatingForward = forward
        // Step is lowered only when skipDone is false and step is still positive.
        if (!skipDone && step > 0) step--
    }

    fun getCurrentStepCard(): GroupCardBean? {
        // Maps the 1-based step to its slot; returns null when cards is not yet allocated or that
        // step's card has not been fetched.
        return cards?.get(step - 1)
    }

    fun getCurrentChoiceCard(): GroupCardBean? {
        val currentStepCards = cards ?: return null
        // Returns null once step passes the last slot, for example step 6 with five cards, instead
        // of indexing past the array.
        if (step > currentStepCards.size) return null
        return currentStepCards[step - 1]?.takeIf { it.type == 2 }
    }

    fun getSelectableCard(): GroupCardBean? {
        // Yields the current card only while skipCurrent is false and that card has type 2.
        return cards?.takeUnless { skipCurrent }
            ?.get(step - 1)
            ?.takeIf { it.type == 2 }
    }
}
