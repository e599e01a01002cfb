/*
 * Click callback holding one bean; invoke passes that bean to the view model's onRecommendClick.
 */
package com.quavovik.home.newindex.recommend

import com.quavovik.recommend.bean.RecommendBean

internal class RecommendDetailClick(
    private val viewModel: HomeRecommendViewModel,
    private val bean: RecommendBean,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onRecommendClick(bean)
    }
}
