/*
 * Keeps the loaded refund and the one-time load flag in the view model, so a recreated screen
 * shows it again.
 */
package com.quavovik.wallet.refund.free.result

import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.wallet.bean.WalletRefundNoAuditBean
import javax.inject.Inject

/**
 * 银联聚合退款 (免审核)
 */
class RefundFreeViewModel @Inject constructor(val repository: RefundFreeViewModelBase) :
    BaseViewModel() {

    var refundBean: WalletRefundNoAuditBean? = null

    var pendingLoad = true
}
