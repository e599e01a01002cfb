package com.quavovik.goods.common.pay

class ParseStoreIdsHandler(private val viewModel: ConfirmOrderViewModel) :
    (Long, String?) -> Unit {
    /**
     * A null ids string still records the order id but leaves orderSn as it was.
     */
    override fun invoke(id: Long, ids: String?) {
        viewModel.orderId = id
        ids?.let {
            // Ids arrive as "[a,b,...]"; a single id is kept as the order number
            val trimmedIds = it.replace("[", "").replace("]", "")
            // "[12,34]" gives "12,34" and two parts, so orderSn becomes null. "[12]" gives orderSn
            // "12". "[]" yields no parts.
            val stringArray = trimmedIds.split(",".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()

            viewModel.orderSn = if (stringArray.size == 1) stringArray[0] else null
            viewModel.sendOrderIds(trimmedIds)
        }
    }
}
