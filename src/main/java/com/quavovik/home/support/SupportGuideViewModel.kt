/*
 * Keeps the support guide state. The setup action stores the fitment params and support flag and
 * derives the title, and the flag also picks which preview video opens. Dialog visibility is a
 * separate Compose state outside the UI state, and customer service opens an in-app web page
 * through the router.
 */
package com.quavovik.home.support

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import app.storage2.KvStore

import com.blankj.utilcode.util.ActivityUtils
import com.therouter.TheRouter
import com.quavovik.base.compose.ComposeViewModel
import com.quavovik.base.compose.UIEvent
import com.quavovik.base.compose.UIState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SupportGuideViewModel @Inject constructor(
    private val repository: SupportGuideHiltEntry
) : ComposeViewModel<SupportGuideState, SupportAction, UIEvent>() {
    var userId = KvStore.getInstance().store.getString("user_id", "")

    override fun createInitialState(): SupportGuideState {
        return SupportGuideState()
    }

    override fun handleAction(action: SupportAction) {
        when (action) {
            is SupportAction.SetupDataAction -> {
                // copy keeps every other state field; isSupport true gives the title 新店扶持, false
                // gives 临店指导.
                updateState {
                    copy(
                        fitmentPrams = action.fitmentPrams,
                        isSupport = action.isSupport,
                        title = if (action.isSupport) "新店扶持" else "临店指导"
                    )
                }
            }

            is SupportAction.GotoWechatCustomerAction -> {
                // Goes to the same method the UI can also call directly.
                openCustomerService()
            }
        }

    }

    /**
     * 打开预览视频
     *
     */
    fun openPreviewVideo() {
        // Reads the state at call time, so before setup the default state decides which video
        // opens.
        if (uiState.isSupport) {
            TheRouter.build("/preview/Video").withString(
                "video",
                "https://media.example/videos/support-case-1.mp4"
            ).navigation(ActivityUtils.getTopActivity())
        } else {
            TheRouter.build("/preview/Video").withString(
                "video",
                "https://media.example/videos/support-case-2.mp4"
            ).navigation(ActivityUtils.getTopActivity())
        }
    }

    /**
     * Renames the generated setter on the JVM, which would otherwise clash with
     * setDialogVisible(Boolean) below, since both would compile to the same signature.
     */
    @set:JvmName("dialogVisible")
    var dialogVisible: Boolean by mutableStateOf(false)

    fun setDialogVisible(visible: Boolean) {
        dialogVisible = visible
    }

    /**
     * 打开客服
     *
     */
    fun openCustomerService() {
        // Unlike openPreviewVideo, navigation gets no explicit activity here.
        TheRouter.build("/web/InnerPage")
            .withString("url", "https://work.weixin.qq.com/ca/YOUR_CONTACT_ID")
            .withString("title", "示例商城团购")
            .navigation()
    }
}
