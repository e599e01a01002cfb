/*
 * Acts as a click handler bound to one RecommendBean when it is created, and forwards that bean to
 * HomeViewModel.onItemClick on each invoke.
 */
package com.quavovik.home.newindex.old.page

import com.quavovik.home.newindex.old.HomeViewModel
import com.quavovik.recommend.bean.RecommendBean

/**
 * 推荐列表项点击 Action
 */
internal class RecommendItemClickAction(
    private val viewModel: HomeViewModel,
    private val bean: RecommendBean
) : () -> Unit {
    override fun invoke() {
        viewModel.onItemClick(bean)
    }
}
