/*
 * Holds the browse list's items, which the fragment fills from its arguments. onDestroyed empties
 * the list again.
 */
package com.quavovik.member.ui.browse.list

import androidx.lifecycle.LifecycleObserver
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.member.bean.MemberBrowseListBean

class MemberBrowseListViewModel : BaseViewModel(), LifecycleObserver {
    val items: ArrayList<MemberBrowseListBean> by lazy { arrayListOf() }
    var selectedPosition: Int = -1

    override fun onDestroyed() {
        items.clear()
    }
}
