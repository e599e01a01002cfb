/*
 * Sends an inventory error message to requestContinueBulk and does not post an error bean.
 */
package com.quavovik.goods.bulk.pay

class OnInventoryError(private val viewModel: BradaViaViewModel) :
    (String) -> Unit {
    override fun invoke(paramData: String) {
        viewModel.requestContinueBulk(paramData)
    }
}
