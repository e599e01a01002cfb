/*
 * Drives a complaint form: user intents come in through handleIntent, which either rewrites the
 * form state or starts a signed request inside viewModelScope. Each request map here is filled
 * with the user id read once from preferences and a timestamp, then finally a sign computed over
 * the entries already present. Field edits go through the matching update object and then
 * validateForm, which recomputes isCommit from the current form values. submitComplaint reads the
 * stored type list, indexes and text to build its request, so the type list must be in the state
 * and a type chosen before it is called; its results come back as effects rather than state.
 */
package com.quavovik.mine.complaint.commit

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.RegexUtils
import com.quavovik.base.mvi.BaseMviViewModel
import com.quavovik.base.mvi.IUIEffect
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.common.compose.common.showLoading
import com.quavovik.common.utils.showToast
import config.SpHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import service.ServiceLocator

/**
 * Form state is a ComplaintFormState and intents are ItemChildClickListener values.
 */
class MineComplaintViewModel : BaseMviViewModel<ComplaintFormState, ItemChildClickListener>() {

    /**
     * Read once when the view model is created; an absent key or a null value both become an empty
     * string, which is then sent as the user id.
     */
    @JvmField
    val userId: String = SpHelper.getInstance().getPreferences().getString("user_id", "") ?: ""
    /**
     * Compose state, so composables reading it recompose when setLoadingState changes it; it is
     * separate from the loading flag posted in fetchSignedUserData.
     */
    @JvmField
    val loadingState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val submittingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Called by the base class for the starting form, a default-constructed ComplaintFormState.
     */
    override fun initUiState(): ComplaintFormState = ComplaintFormState()

    /**
     * talk_fromUser and token are not put into the signed map; they are handed to SubmitComplaint2
     * alongside it.
     */
    fun sendTalkRequest(talk_fromUser: String, token: String) {
        val params = HashMap<String, Any>().apply {
            put("userId", userId)
            put("except", "")
            put("timestamp", System.currentTimeMillis())
            // The sign is computed while the map holds only the entries added above, so it covers
            // them but not itself; moving this put earlier would leave later fields out of the
            // signature.
            put("sign", SignUtils.getInstance().generateObjectSign(this))
        }

        viewModelScope.launch {
            SubmitComplaint2(params, this@MineComplaintViewModel, talk_fromUser, token)
        }
    }

    /**
     * Uses the lowercase key userid, unlike the other requests here.
     */
    fun fetchSignedUserData() {
        val params = HashMap<String, Any>().apply {
            put("userid", userId)
            put("timestamp", System.currentTimeMillis())
            put("sign", SignUtils.getInstance().generateObjectSign(this))
        }

        // Posted before the coroutine starts, so the loading flag is already set while
        // UserInfoLoader runs.
        loadingLiveData().postValue(true)

        viewModelScope.launch {
            UserInfoLoader(params, this@MineComplaintViewModel)
        }
    }

    override fun handleIntent(intent: ItemChildClickListener) {
        when (intent) {

            ItemChildClickListener.LoadSuggestDict -> fetchSuggestDict()

            ItemChildClickListener.SubmitIntent -> submitComplaint()

            is ItemChildClickListener.SelectComplaintType ->
                updateUiState { state ->
                    SelectComplaintTypeUpdate(intent).invoke(state)
                }

            is ItemChildClickListener.SelectChildComplaintType -> {
                // Each field change first applies its update to the state and only then validates,
                // so validateForm reads the new value.
                updateUiState { state ->
                    SelectChildComplaintTypeUpdate(intent).invoke(state)
                }
                validateForm()
            }

            is ItemChildClickListener.SelectComplaintSubType -> {
                updateUiState { state ->
                    SelectComplaintSubTypeUpdate(intent).invoke(state)
                }
                validateForm()
            }

            is ItemChildClickListener.SetRequestStatus -> {
                updateUiState { state ->
                    SetRequestStatusUpdate(intent).invoke(state)
                }
                validateForm()
            }

            is ItemChildClickListener.SetComplaintContent -> {
                updateUiState { state ->
                    SetComplaintContentUpdate(intent).invoke(state)
                }
                validateForm()
            }

            is ItemChildClickListener.SetComplaintImage -> {
                updateUiState { state ->
                    SetComplaintImageUpdate(intent).invoke(state)
                }
                validateForm()
            }

            is ItemChildClickListener.FetchSignedUserData -> fetchSignedUserData()

            is ItemChildClickListener.PostOrderJson -> postOrderJson()

            is ItemChildClickListener.CheckPhone -> {
                // A missing contact becomes "0", which the simple mobile pattern rejects, so the
                // toast also shows when nothing was entered.
                val phone = uiStateFlow().value.contactInfo ?: "0"
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请填写正确的手机号")
                }
            }
        }
    }

    /**
     * 校验必填项
     */
    private fun validateForm() {
        // Every value is read from the current state, after the preceding update has been applied.
        val typeIndex = uiStateFlow().value.complaintTypeIndex
        val type = (uiStateFlow().value.complaintType ?: "")
        val childIndex = uiStateFlow().value.childTypeIndex
        val contact = (uiStateFlow().value.contactInfo ?: "")
        val orderId = (uiStateFlow().value.orderId ?: "")
        val content = uiStateFlow().value.content ?: ""

        // Only when the selected type name equals this literal is the order id optional; every
        // other type also needs a non-empty orderId. Example: typeIndex 1, childIndex 0, contact
        // "a", orderId "", content "  " gives false in both branches, since the trimmed content is
        // empty.
        if (type == "其他") {
            updateUiState { state ->
                state.copy(
                    isCommit = typeIndex > -1 &&
                            childIndex > -1 &&
                            !TextUtils.isEmpty(contact) &&
                            !TextUtils.isEmpty(content.trim())
                )
            }
        } else {
            updateUiState { state ->
                state.copy(
                    isCommit = typeIndex > -1 &&
                            childIndex > -1 &&
                            !TextUtils.isEmpty(contact) &&
                            !TextUtils.isEmpty(orderId) &&
                            !TextUtils.isEmpty(content.trim())
                )
            }
        }
    }

    /**
     * 提交投诉
     */
    fun submitComplaint() {
        // Snapshot taken once so every field in the request comes from the same state.
        val currentState = uiStateFlow().value

        val params = HashMap<String, Any>().apply {
            put("userId", userId)
            // kfType is the dict_cas_code of the chosen top-level type, looked up by its index in
            // complaintTypes.
            put("kfType", currentState.complaintTypes!![currentState.complaintTypeIndex].dict_cas_code)
            // problemType is added only when a child type is selected; -1 means none.
            if (currentState.childTypeIndex != -1) {
                put("problemType",
                    currentState.complaintTypes!![currentState.complaintTypeIndex]
                        .children[currentState.childTypeIndex].dict_cas_code
                )
            }
            put("orderId", currentState.orderId ?: "")
            put("content", currentState.content!!.trim())
            put("contactInformation", currentState.contactInfo ?: "")
            // Unlike the other requests, the timestamp is stored as a string here, and the sign
            // below is computed with that string value.
            put("timestamp", System.currentTimeMillis().toString())
            put("sign", SignUtils.getInstance().generateObjectSign(this))
        }

        viewModelScope.launch {

            flow {
                val apiService = ServiceLocator.apiService()
                val response = apiService.post("appapinew/contant/save.do", params)
                emit(response)
            }.onStart {
                    showLoading()
                }
                .onCompletion {
                    hideLoading()
                }.map { body ->
                    val json = JSONObject(body.string())
                    if (isSuccess(json)) {
                        sendEffect(ComplaintEffect.SubmitSuccess("提交成功，感谢您的反馈"))
                    } else {
                        // getString throws when msg is absent; that exception reaches the catch
                        // below, which shows its own message instead.
                        val msg = json.getString("msg")
                        sendEffect(IUIEffect.ShowMessage(msg))
                    }
                }
                .catch { e: Throwable ->
                    e.message?.let {
                        sendEffect(IUIEffect.ShowMessage(it))
                    }
                }
                .collect()
        }
    }

    /**
     * 拉取投诉类型字典
     */
    fun fetchSuggestDict() {
        val params = HashMap<String, Any>().apply {
            put("userId", userId)
            put("dict_code", "suggest")
            put("timestamp", System.currentTimeMillis())
            put("sign", SignUtils.getInstance().generateObjectSign(this))
        }

        // LoadComplaintTypesAction receives the signed map with dict_code "suggest" and this view
        // model.
        viewModelScope.launch {
            LoadComplaintTypesAction(params, this@MineComplaintViewModel)
        }
    }

    /**
     * 提交订单 JSON
     */
    fun postOrderJson() {
        val orderId = uiStateFlow().value.orderId ?: ""
        // Nothing is sent when no order id is set, whether null or empty.
        if (TextUtils.isEmpty(orderId)) return

        val params = HashMap<String, Any>().apply {
            put("userId", userId)
            put("orderId", orderId)
            put("timestamp", System.currentTimeMillis())
            put("sign", SignUtils.getInstance().generateObjectSign(this))
        }

        // Unlike the form-map requests, this one serialises the signed map into a JSON body with a
        // UTF-8 JSON media type.
        val jsonString = JSONObject(params).toString()
        val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        viewModelScope.launch {
            ComplaintSubmitCoroutine(requestBody, this@MineComplaintViewModel)
        }
    }

    /**
     * Reads the Compose state value directly, without subscribing to changes.
     */
    fun getLoadingState(): Boolean = loadingState.value

    fun setLoadingState(newState: Boolean) {
        loadingState.value = newState
    }

    fun getSubmitting(): Boolean = submittingState.value

    fun setSubmitting(newState: Boolean) {
        submittingState.value = newState
    }
}
