package com.quavovik.mine.wealthcode.platform

import com.quavovik.base.mvi.IUiIntent
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.bean.WealthCodeTabBean

/**
 * User actions the platform page hands to WealthPlatformViewModel through dispatchIntent.
 */
sealed class PlatformIntent : IUiIntent {
    data class UpdateDataIntent(val newOldFlag: Int, val infoBean: WealthCodeTabBean) : PlatformIntent()
    data class ClickFilterIntent(val model: WealthCodeFilterItemBean) : PlatformIntent()
    /** Switches the sales column between 7 and 30 days. */
    data object ChangeSaledIntent : PlatformIntent()
    data class ExpandFilterIntent(val filterCode: String, val isExpand: Boolean) : PlatformIntent()
    data object ResetFilterIntent : PlatformIntent()
    data object ConfirmFilterIntent : PlatformIntent()
    data class GetPlatSheetListDataIntent(val wealthCodeBean: WealthCodeBean) : PlatformIntent()
    /** info is the warehouse row tapped in the sheet, or null for the goods itself. */
    data class GoPlatDetailIntent(val manifestName: String, val wealthCodeBean: WealthCodeBean, val info: WealthCodeListWarehouseVo?) : PlatformIntent()
    data object GoHomeIntent : PlatformIntent()
    /** The profit range input: isMin for the lower bound, else the upper. */
    data class PlatformProfitIntent(val isMin: Boolean, val profit: String) : PlatformIntent()
    data class UploadZxExposurePointIntent(val manifestName: String, val wealthCodeBean: WealthCodeBean) : PlatformIntent()
    /** Sort column: 1 default, 2 profit, 3 sales, 4 price, 5 rate. */
    data class ChangeCategoryIndexIntent(val index: Int) : PlatformIntent()
}
