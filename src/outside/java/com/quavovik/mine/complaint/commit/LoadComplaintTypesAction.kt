/*
 * Fetches complaint types with the stored query map and writes them into the view model's state,
 * reporting failures as message effects. Loading is hidden on start, and hideLoadingError runs on
 * completion, including failed completion.
 */
package com.quavovik.mine.complaint.commit

import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.mvi.IUIEffect
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.common.compose.common.hideLoadingError
import com.quavovik.mine.bean.ComplaintTypeBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import service.ServiceLocator

/**
 * 加载投诉类型列表。
 */
class LoadComplaintTypesAction(
    private val map: HashMap<String, Any>,
    private val model: MineComplaintViewModel
) {

    suspend operator fun invoke() {
        flow {
            emit(ServiceLocator.api().getComplaintTypes(map))
        }.onStart {
            hideLoading()
        }.onCompletion {
            hideLoadingError()
        }.map { result: AacResultBean<List<ComplaintTypeBean>> ->
            if (model.isSuccess(result)) {
                // Null data becomes an empty list, so the state always holds a list.
                model.updateUiState { copy(complaintTypeList = result.data.orEmpty()) }
            } else {
                // A failed result with no msg shows nothing.
                result.msg?.let {
                    model.emitUiEffect(IUIEffect.ShowMessage(it))
                }
            }
        }.catch {
            // Because catch comes after map, it also handles exceptions thrown while updating
            // state; collect() is what runs the chain.
            it.message?.let { message ->
                model.emitUiEffect(IUIEffect.ShowMessage(message))
            }
        }.collect()
    }
}
