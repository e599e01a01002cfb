/*
 * Drives a complaint form. Selection and text intents produce new ComplaintState copies through
 * updateUiState; the selection intents also flip select flags on the list items themselves. The
 * two network intents build a signed parameter map from the stored user id and the current state.
 * Each runs its request in viewModelScope with a loading indicator shown around it, and reports
 * the outcome as one-shot effects. SubmitComplaintIntent loads typeList, which ConfirmSubmitIntent
 * later indexes with targetIndex, so the fetch must come first.
 */
package com.quavovik.mine.complaint

import androidx.lifecycle.viewModelScope
import app.mine.data.ServiceProvider
import app.storage2.KvStore
import com.quavovik.base.mvi.IUIEffect
import com.quavovik.base.mvi.IUiIntent
import com.quavovik.base.mvi.BaseMviViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.common.compose.common.showLoading
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject

class MineComplaintViewModel : BaseMviViewModel<ComplaintState, IUiIntent>() {

    /**
     * Read once when the view model is created, so later changes to the stored "user_id" are not
     * seen. It becomes an empty string if the key is absent.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""

    override fun createInitialState(): ComplaintState {
        return ComplaintState()
    }

    /**
     * 处理默认业务外的Intent意图
     *
     * @param intent 意图
     */
    override fun handleIntent(intent: IUiIntent) {
        // The cast throws for any intent that is not a MineComplaintIntent.
        processIntent(intent as MineComplaintIntent)
    }

    /**
     * 业务相关的Intent
     */
    private fun processIntent(intent: MineComplaintIntent) {
        when (intent) {
            is MineComplaintIntent.SelectComplaintTypeIntent -> updateUiState {
                // Clearing every flag before setting one leaves exactly one complaint type
                // selected. An index outside the list throws.
                complaintList.forEach { item ->
                    item.select = false
                }
                complaintList[intent.index].select = true
                copy(complaintIndex = intent.index, complaintList = complaintList)
            }
            is MineComplaintIntent.SelectComplaintObjectIntent -> updateUiState {
                typeList.forEach { item ->
                    item.select = false
                }
                typeList[intent.index].select = true
                // Choosing a new object clears its children's flags and resets typeIndex to -1.
                // This stops a problem type picked earlier from being submitted under the new
                // object.
                typeList[intent.index].children.forEach { item ->
                    item.select = false
                }
                copy(targetIndex = intent.index, typeIndex = -1, typeList = typeList)
            }
            is MineComplaintIntent.SelectQuestionTypeIntent -> updateUiState {
                // Uses the targetIndex stored by an earlier SelectComplaintObjectIntent.
                typeList[targetIndex].children.forEach { item ->
                    item.select = false
                }
                typeList[targetIndex].children[intent.index].select = true
                copy(typeIndex = intent.index, typeList = typeList)
            }
            is MineComplaintIntent.SetProblemIntent -> updateUiState {
                copy(orderId = intent.value)
            }
            is MineComplaintIntent.SetContentIntent -> updateUiState {
                copy(remark = intent.value)
            }
            MineComplaintIntent.SubmitComplaintIntent -> {
                fetchComplaintTypes()
            }
            MineComplaintIntent.ConfirmSubmitIntent -> {
                submitComplaint()
            }
        }
    }

    private fun fetchComplaintTypes() {
        val map = HashMap<String, Any?>()
        map["userId"] = userId
        map["dict_code"] = "suggest"
        map["timestamp"] = System.currentTimeMillis()
        // The sign is computed from the map before it is inserted, so it does not cover itself.
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)

        viewModelScope.launch {
            flow {
                emit(ServiceProvider.api().getComplaintTypes(map))
            }.onStart {
                showLoading()
            }.onCompletion {
                hideLoading()
            }.map { result ->
                if (result.isSuccessResult()) {
                    // A null data field is stored as an empty list before the UI is told the types
                    // are ready.
                    updateUiState {
                        copy(typeList = result.data ?: emptyList())
                    }
                    sendEffect(ComplaintEffect.GetTypeList)
                } else {
                    // A failed result with no msg shows nothing.
                    result.msg?.let {
                        sendEffect(IUIEffect.ShowMessageEffect(it))
                    }
                }
            }.catch { throwable ->
                throwable.message?.also { sendEffect(IUIEffect.ShowMessageEffect(it)) }
            }.collect()
        }
    }

    private fun submitComplaint() {
        val value = state.value
        val map = HashMap<String, Any?>()
        map["userId"] = userId
        // complaintIndex is zero-based, and the server value is one higher. For example, index 0
        // is sent as 1.
        map["evaluteType"] = value.complaintIndex + 1
        map["kfType"] = value.typeList[value.targetIndex].dict_cas_code
        // problemType is sent only when a question type has been chosen.
        if (value.typeIndex != -1) {
            map["problemType"] = value.typeList[value.targetIndex].children[value.typeIndex].dict_cas_code
        }
        // A missing order id is sent as an empty string.
        map["orderId"] = value.orderId ?: ""
        map["content"] = value.remark
        map["timestamp"] = System.currentTimeMillis().toString()
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)

        viewModelScope.launch {
            flow {
                emit(ServiceProvider.api().postForm("appapinew/contant/save.do", map))
            }.onStart {
                showLoading()
            }.onCompletion {
                hideLoading()
            }.map { response ->
                val json = JSONObject(response.string())
                if (json.isSuccessJson()) {
                    sendEffect(ComplaintEffect.Success("提交成功，感谢您的反馈"))
                } else {
                    sendEffect(IUIEffect.ShowMessageEffect(json.getString("msg")))
                }
            }.catch { throwable ->
                throwable.message?.also { sendEffect(IUIEffect.ShowMessageEffect(it)) }
            }.collect()
        }
    }
}
