/*
 * Defines every user action the profit page can send to its view model as one sealed hierarchy, so
 * a `when` over ProfitIntent can cover all cases exhaustively. The data objects carry no payload,
 * and the other intents carry the tab, filter, list item or button id that the action refers to.
 */
package com.quavovik.mine.wealthcode.profit

import com.quavovik.base.mvi.IUiIntent
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.bean.WealthCodeTabBean

sealed class ProfitIntent: IUiIntent{
    data class UpdateDataIntent(val newOldFlag: Int,val tabBean: WealthCodeTabBean): ProfitIntent()
    data class ClickFilterIntent(val filterBean: WealthCodeFilterItemBean): ProfitIntent()
    data object ResetFilterIntent:ProfitIntent()
    data object ConfirmFilterIntent:ProfitIntent()
    data class ExpandFilterIntent(val code:String,val isExpand:Boolean):ProfitIntent()

    data class GoDetailIntent(val tabName: String,val wealthCodeBean: WealthCodeBean): ProfitIntent()
    /**
     * listWarehouseVo is nullable, so a special detail can be opened without warehouse data.
     */
    data class GoDetailSpecialIntent(val tabName: String,val wealthCodeBean: WealthCodeBean,val listWarehouseVo: WealthCodeListWarehouseVo?): ProfitIntent()

    data class ChangeButtonIdIntent(val buttonId: Long):ProfitIntent()
    data class GetSameSheetListDataIntent(val wealthCodeBean: WealthCodeBean):ProfitIntent()
    data class UploadZxExposurePointIntent(val tabName: String,val wealthCodeBean:WealthCodeBean):ProfitIntent()
    data object GoHomeIntent: ProfitIntent()

}
