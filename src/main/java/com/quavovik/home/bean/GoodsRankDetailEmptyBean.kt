/*
 * Empty-state list item that overrides no DifferData method, so DifferData's own comparisons
 * apply.
 */
package com.quavovik.home.bean

import com.quavovik.base.paging.bean.DifferData

data class GoodsRankDetailEmptyBean(
    val isEmpty: Boolean = true
): DifferData
