package com.quavovik.goods.event

import com.quavovik.goods.bean.MultiBulkTabBean

/**
 * @ClassName MultiBulkRefreshEvent
 * @Description 刷新列表事件
 */
data class MultiBulkRefreshEvent(var tabBean: MultiBulkTabBean)
