/*
 * Collects MessageType events from a flow and maps them onto UI state. Errors show a toast, home
 * page events mark the swipe state SUCCESS, and presale-end events set the presale pay flag.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.runtime.MutableState
import app.common.util.AppUtils
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.common.compose.common.SwipeState
import kotlinx.coroutines.flow.FlowCollector

class RecommendLoadCollector(
    private val viewModel: HomeRecommendViewModel,
    private val swipeState: SwipeState,
    private val dialogState: MutableState<Boolean>,
    private val presalePayState: MutableState<Boolean>
) :
    FlowCollector<MessageType> {

    override suspend fun emit(result: MessageType) {
        handleResult(result)
    }

    suspend fun handleResult(result: MessageType) {
        // ERROR is set only when the view model reports not logged in. Otherwise the swipe state
        // is left as it is and only the toast appears.
        if (result is MessageType.ErrorEvent) {
            //错误通知
            AppUtils.showToast(result.msg)
            if (!viewModel.loginStatus) {
                swipeState.setCurrentState(LoadState2.ERROR)
            }
        } else if (result is MessageType.HomePageEvent) {
            val tabIndex = viewModel.tabState.value
            if (tabIndex == 0) {
                swipeState.setCurrentState(LoadState2.SUCCESS)
            }
        } else if (result is MessageType.PreEndOrderEvent) {
            //预售尾款提醒
            presalePayState.setShowPresalePay(true)
        }
    }


}
