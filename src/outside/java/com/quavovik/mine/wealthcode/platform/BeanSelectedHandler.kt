/*
 * Turns each selected WealthCodeBean into an intent asking the view model to load its Plat sheet
 * list.
 */
package com.quavovik.mine.wealthcode.platform

import com.quavovik.mine.bean.WealthCodeBean

/**
 * 单项点击：触发 Plat 列表数据加载。
 */
class BeanSelectedHandler(
    private val viewModel: WealthPlatformViewModel,
) : (WealthCodeBean) -> Unit {
    override fun invoke(bean: WealthCodeBean) {
        viewModel.dispatchIntent(PlatformIntent.GetPlatSheetListDataIntent(item = bean))
    }
}
