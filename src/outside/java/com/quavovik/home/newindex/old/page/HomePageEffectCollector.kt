/*
 * Collects UI effects from the home view model and turns each one into a toast, a change of the
 * swipe load state, or a raised dialog flag held in the Compose states passed in. Effects of any
 * other type are ignored.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.MutableState
import app.common.util.AppUtils
import com.quavovik.base.mvi.IUIEffect
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.common.compose.common.SwipeState
import com.quavovik.home.newindex.old.HomeViewModel
import com.quavovik.home.newindex.old.NewIndexEffect
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class HomePageEffectCollector(
    private val model: HomeViewModel,
    private val state: SwipeState,
    private val bannerMsgRef: Ref.ObjectRef<String>,
    private val isActiveClose : MutableState<Boolean>,
    private val isShowPresalePay : MutableState<Boolean>,
    private val isShowPresale : MutableState<Boolean>
) : FlowCollector<IUIEffect> {
    override suspend fun emit(value: IUIEffect) {
        handleEffect(value)
    }
    
    private suspend fun handleEffect(effect: IUIEffect) {
        when (effect) {
            is IUIEffect.ShowMessageEffect -> {
                AppUtils.showToast(effect.message)
                // A message shown to a signed-out user also puts the page into the error state.
                if (!model.isLoggedIn()) {
                    state.setCurrentState(LoadState2.ERROR)
                }
            }
            is NewIndexEffect.HomePageEffect -> {
                // Success is only set while the banner dialog is not showing.
                if (!model.bannerDialogState().value) {
                    state.setCurrentState(LoadState2.SUCCESS)
                }
            }
            is NewIndexEffect.BannerOverdueEffect -> {
                updateActiveClose(isActiveClose, true)
            }
            is NewIndexEffect.PreEndOrderEffect -> {
                updatePresalePay(isShowPresalePay, true)
            }
            is NewIndexEffect.BannerFlagEffect -> {
                // The message is stored before the presale flag is raised, so it is already in
                // place when that flag changes.
                bannerMsgRef.element = effect.bannerMsg
                updatePresale(isShowPresale, true)
            }

            else -> {}
        }
    }
}
