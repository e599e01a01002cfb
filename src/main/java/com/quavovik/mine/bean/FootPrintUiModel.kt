/*
 * Sealed row types for a footprint list: title rows implement StickyHeaderModel, alongside
 * dividing-text rows and product content rows.
 */
package com.quavovik.mine.bean

import com.quavovik.base.widget.stickyheaders.StickyHeaderModel

sealed class FootPrintUiModel {
    data class TitleItem(val title: FootPrintTitle) : FootPrintUiModel(), StickyHeaderModel
    data class DividingItem(val dividing: String) : FootPrintUiModel()
    data class ContentItem(val product: FootPrintProduct) : FootPrintUiModel()
}
