/*
 * Flips a filter group's expanded flag when invoked and reports the group's code together with the
 * new flag to onExpand, ignoring clicks within time milliseconds of the last accepted one.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.quavovik.mine.bean.WealthCodeFilterItemBean

/**
 * 筛选项折叠点击
 *
 * @param time 防抖间隔
 * @param lastClickTime 上次点击时间
 * @param onExpand 筛选项折叠状态切换回调
 * @param list 筛选项
 * @param isExpandedState 当前筛选项是否展开
 *
 */
private class ExpandToggleClick(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onExpand: (String, Boolean) -> Unit,
    private val list: List<Any>,
    private val isExpandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        click()
    }

    private fun click() {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - time >= lastClickTime.longValue) {
            // 切换筛选项展开状态
            isExpandedState.setFilterExpanded(!isExpandedState.isFilterExpanded())

            // 筛选项折叠状态切换回调
            val bean = list[0] as WealthCodeFilterItemBean
            // The flag is read after the toggle, so onExpand receives the new state; the code
            // comes from list's first element, which must exist and be a WealthCodeFilterItemBean.
            onExpand.invoke(bean.code, isExpandedState.isFilterExpanded())

            lastClickTime.longValue = currentClickTime
        }
    }
}
