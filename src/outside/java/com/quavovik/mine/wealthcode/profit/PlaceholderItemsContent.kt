/*
 * Draws one placeholder row for the goods list. The row is a goods item built from a bean that
 * holds a single default warehouse entry, followed by a divider-colored spacer. All three dialog
 * actions are no-ops, so nothing happens if the placeholder triggers them. The group-goods role
 * flag is taken from the paging list's load state rather than from the bean.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.common.compose.theme.divider
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.wealthcode.listitem.WealthCodeGoodsItem

/**
 * Holds the paging list only so its load state can be read while drawing.
 */
internal class PlaceholderItemsContent(

    private val list: LazyPagingItems<WealthCodeBean>,
) {
    @Composable
    operator fun invoke(
        items: LazyItemScope,
        i: Int,
    ) {
        // The bean gets one default warehouse entry so the goods item has a warehouse to show.
        val beans = arrayListOf(WealthCodeListWarehouseVo())
        WealthCodeGoodsItem(
            bean = WealthCodeBean(
                warehouseList = beans
            ),
            isGroupGoodsRole = list.loadState.d(),
            dismissAction = NoOpDismissAction,
            confirmAction = NoOpConfirmAction,
            cancelAction = NoOpCancelAction
        )
        // A full-width 6 dp band in the theme's divider color separates this row from the next.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .background(CommonTheme.colorScheme.divider),
        )
    }
}
