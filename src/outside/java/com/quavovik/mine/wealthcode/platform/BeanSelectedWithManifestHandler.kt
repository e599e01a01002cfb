/*
 * Opens platform detail for a selected WealthCodeBean, dispatching it together with the manifest
 * name from the held state.
 */
package com.quavovik.mine.wealthcode.platform

import com.quavovik.mine.bean.WealthCodeBean

/**
 * 单项点击：进入平台详情。
 * manifest 来自当前 UiState.tabBean.manifestName。
 */
class BeanSelectedWithManifestHandler(
    private val viewModel: WealthPlatformViewModel,
    private val uiState: WealthPlatformState,
) : (WealthCodeBean) -> Unit {
    override fun invoke(bean: WealthCodeBean) {
        // sourceMap is always null here, so this path passes no source map.
        viewModel.dispatchIntent(
            PlatformIntent.GoPlatDetailIntent(
                manifestName = uiState.tabBean.manifestName,
                item = bean,
                sourceMap = null,
            )
        )
    }
}
