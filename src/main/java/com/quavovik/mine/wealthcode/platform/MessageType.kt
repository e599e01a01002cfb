/*
 * Defines the closed set of intents that the wealth-code platform screen sends into its MVI layer,
 * each subclass standing for one user action or data request. Intents with a payload are data
 * classes, so two intents holding equal fields compare equal, while payload-free ones are data
 * objects. Because the class is sealed, a when over MessageType can cover every case without an
 * else branch.
 */
package com.quavovik.mine.wealthcode.platform

import com.quavovik.base.mvi.IUiIntent
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.bean.WealthCodeTabBean

sealed class MessageType : IUiIntent {
    //用来重新请求数据，刷新列表
    data class UpdateDataIntent(val newOldFlag: Int, val tabBean: WealthCodeTabBean) :
        MessageType()

    data class GetPlatSheetListData(val wealthCodeBean: WealthCodeBean) : MessageType()
    data object GoHome : MessageType()
    data class ChangeCategoryIndex(val index: Int) : MessageType()
    data class ExpandFilter(val code: String, val isExpand: Boolean) : MessageType()
    data class ClickFilter(val filterBean: WealthCodeFilterItemBean) : MessageType()
    data class UploadZxExposurePointIntent(
        val tabName: String,
        val wealthCodeBean: WealthCodeBean
    ) : MessageType()

    data object ChangeSaledIntent : MessageType()

    /**
     * bean is nullable, so the handler of this intent must cope with a detail request that carries
     * no warehouse entry.
     */
    data class GoPlatDetail(
        val tabName: String,
        val wealthCodeBean: WealthCodeBean,
        val bean: WealthCodeListWarehouseVo?
    ) : MessageType()

    data class PlatformProfitIntent(val isMin: Boolean, val value: String) : MessageType()
    data object ConfirmFilter : MessageType()
    data object ResetFilter : MessageType()
}
