/*
 * Reports a WealthCodeBean's exposure by dispatching it with a manifest name taken from the state.
 */
package com.quavovik.mine.wealthcode.platform

import com.quavovik.mine.bean.WealthCodeBean

/**
 * 单项曝光上报。
 * manifest 来自当前 UiState.tabBean.manifestName。
 */
class BeanSelectedWithManifestDetailHandler(
    private val viewModel: WealthPlatformViewModel,
    private val uiState: WealthPlatformState,
) : (WealthCodeBean) -> Unit {
    override fun invoke(bean: WealthCodeBean) {
        // The manifest name is read from the state captured at construction, not from later
        // states.
        viewModel.dispatchIntent(
            PlatformIntent.UploadZxExposurePointIntent(
                manifestName = uiState.tabBean.manifestName,
                item = bean,
            )
        )
    }
}
