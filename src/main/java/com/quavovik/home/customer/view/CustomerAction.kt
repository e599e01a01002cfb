/*
 * Sealed set of UIAction values, so a `when` over CustomerAction can be exhaustive; only
 * UploadWordPointAction carries data, an Int type and a name.
 */
package com.quavovik.home.customer.view

import com.quavovik.base.compose.UIAction

sealed class CustomerAction : UIAction {
    data object GetTabListAction : CustomerAction()

    /**
     * 上传文字点位
     */
    data class UploadWordPointAction(val type: Int, val name: String) : CustomerAction()

    /**
     * 跳转搜索页面
     */
    data object GotoSearchPageAction : CustomerAction()

    /**
     * 设置推荐关键字
     */
    data object SetupShadedWordsAction : CustomerAction()
}
