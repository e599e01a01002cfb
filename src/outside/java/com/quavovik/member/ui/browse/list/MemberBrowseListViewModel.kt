package com.quavovik.member.ui.browse.list

import androidx.lifecycle.v_2
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.member.bean.MemberBrowseListBean

class MemberBrowseListViewModel : BaseViewModel(), v_2 {
    /**
     * Filled by the fragment and passed to its adapter; emptied on destroy.
     */
    val items: ArrayList<MemberBrowseListBean> by lazy { arrayListOf() }
    var selectedPosition: Int = -1

    override fun onDestroyed() {
        items.clear()
    }
}
