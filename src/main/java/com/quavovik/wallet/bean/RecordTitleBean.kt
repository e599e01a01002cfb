package com.quavovik.wallet.bean

import com.quavovik.base.widget.stickyheaders.StickyHeaderModel

/**
 * <p>
 * 标题行
 * </p>
 **/
data class RecordTitleBean(var key: String?,
                           var isIncludeDay: Boolean = false,
                           var value: ArrayList<RecordContentBean>?
) : StickyHeaderModel
