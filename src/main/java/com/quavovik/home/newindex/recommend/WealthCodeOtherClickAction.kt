/*
 * Wraps one wealth-code bean as a no-argument click callback; invoking it dispatches
 * UploadZxExposurePointAction carrying that bean to the view model.
 */
package com.quavovik.home.newindex.recommend

import com.quavovik.home.bean.HomeWealthCodeBean

internal class WealthCodeOtherClickAction(
    private val viewModel: HomeRecommendViewModel,
    private val wealthCodeBean: HomeWealthCodeBean,
): () -> Unit {

    override fun invoke () {
        dispatchAction()
    }

    fun dispatchAction(){
        viewModel.dispatch(HomeRecommendAction.UploadZxExposurePointAction(wealthCodeBean))
    }

}
