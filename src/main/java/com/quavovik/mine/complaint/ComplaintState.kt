/*
 * Immutable complaint-screen state: the three indices default to -1, complaintList is preset with
 * two entries (ids 1 and 2), and typeList starts empty.
 */
package com.quavovik.mine.complaint

import com.quavovik.base.mvi.IUiState
import com.quavovik.mine.bean.ComplaintTypeBean

data class ComplaintState(
    val complaintIndex: Int = -1,
    val targetIndex: Int = -1,
    val typeIndex: Int = -1,
    val orderId : String? = null,
    val remark: String = "",
    val complaintList: List<ComplaintTypeBean> = listOf(
        ComplaintTypeBean(
            id = 1,
            dict_cas_name = "投诉",
        ),
        ComplaintTypeBean(
            id = 2,
            dict_cas_name = "建议",
        )
    ),
    val typeList: List<ComplaintTypeBean> = emptyList()
) : IUiState
