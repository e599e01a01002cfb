/*
 * Reshapes the task category response into tabs. Each category's tasks get that category's
 * taskModule, and all tasks are also gathered into one extra tab placed first before onSuccess. A
 * failed status or an exception goes to onError.
 */
package com.quavovik.member.ui.sign

import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.member.bean.MemberSignTabBean
import kotlinx.coroutines.flow.FlowCollector

/** 签到任务分类 Collector */
class SignTabsCollector(
    private val onSuccess: (ArrayList<MemberSignTabBean>) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<AacResultBean<*>> {
    override suspend fun emit(value: AacResultBean<*>) {
        handleSignTabs(value)
    }

    private fun handleSignTabs(bean: AacResultBean<*>?) {
        try {
            if (bean?.success == true || bean?.code == 20000) {
                if (bean.data != null) {
                    // A null result of the cast falls back to an empty list.
                    val taskList: ArrayList<MemberSignTabBean> = bean.data as ArrayList<MemberSignTabBean>? ?: ArrayList()
                    val allTab = MemberSignTabBean("全部")

                    for (tabBean in taskList) {
                        // 添加所属模块
                        tabBean.list?.forEach {
                            it.taskModule = tabBean.taskModule
                        }

                        allTab.list?.addAll(tabBean.list ?: arrayListOf())
                    }

                    // The extra tab is added only when categories exist. For example, categories
                    // with 3 and 2 tasks give three tabs, and the first holds all 5.
                    if (taskList.isNotEmpty()) taskList.add(0, allTab)
                    onSuccess(taskList)
                } else {
                    onError(bean.msg ?: "")
                }
            } else {
                onError(bean?.msg ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.printStackTrace())
            onError(e.message.toString())
        }
    }
}
