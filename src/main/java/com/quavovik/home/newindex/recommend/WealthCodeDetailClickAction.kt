/*
 * Wraps one wealth-code bean as a no-argument click callback; invoking it dispatches
 * GoDetailAction carrying that bean to the view model.
 */
package com.quavovik.home.newindex.recommend

import com.quavovik.home.bean.HomeWealthCodeBean

internal class WealthCodeDetailClickAction(
    private val viewModel: HomeRecommendViewModel,
    private val wealthCodeBean:HomeWealthCodeBean
): () -> Unit {

    override fun invoke () {
        dispatchAction()
    }

    fun dispatchAction(){
        viewModel.dispatch(HomeRecommendAction.GoDetailAction(wealthCodeBean))
    }

}
