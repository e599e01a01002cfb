package com.quavovik.mine.wealthcode.profit

import com.quavovik.base.mvi.IUiIntent
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.bean.WealthCodeTabBean

/**
 * User actions the profit page hands to the view model through dispatchIntent.
 */
sealed class ProfitIntent: IUiIntent{
    /**
     * Fragment arguments supply newOldFlag, which is 0 when absent.
     */
    data class UpdateDataIntent(val newOldFlag: Int,val tabBean: WealthCodeTabBean): ProfitIntent()
    data class ClickFilter(val filterBean: WealthCodeFilterItemBean): ProfitIntent()
    data object ResetFilter:ProfitIntent()
    data object ConfirmFilter:ProfitIntent()
    data class ExpandFilter(val code:String,val isExpand:Boolean):ProfitIntent()

    data class GoDetail(val tabName: String,val wealthCodeBean: WealthCodeBean): ProfitIntent()
    /**
     * Unlike GoDetail, this also carries a warehouse entry, which may be null.
     */
    data class GoDetailSpecial(val tabName: String,val wealthCodeBean: WealthCodeBean,val bean: WealthCodeListWarehouseVo?): ProfitIntent()

    data class ChangeButtonId(val buttonId: Long):ProfitIntent()
    data class GetSameSheetListData(val wealthCodeBean: WealthCodeBean):ProfitIntent()
    data class UploadZxExposurePointIntent(val tabName: String,val wealthCodeBean:WealthCodeBean):ProfitIntent()
    data object GoHome: ProfitIntent()

}
