/*
 * Builds the refund data sources: a Pager flow of RefundPagingSource for a given type, and a
 * signed request for the refund tabs. The tab request reports through error and success callbacks
 * by way of ResponseHandler.
 */
package com.quavovik.wallet.refund.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.storage2.KvStore
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.utils.SignUtils
import com.quavovik.wallet.bean.WalletRefundTabBean
import com.quavovik.wallet.repository.WalletRepositoryProvider
import com.quavovik.wallet.source.RefundPagingSource
import kotlinx.coroutines.flow.catch

class RefundRepository : ResponseHandler() {

    /**
     * Read once when the repository is constructed, so a later change to the stored user id is not
     * seen by this instance.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    companion object {
        private val pagingConfig = PagingConfig(pageSize = 10, prefetchDistance = 30)
    }

    fun getPagingFlow(type: Int) = Pager(pagingConfig) {
        RefundPagingSource(type)
    }.flow

    suspend fun fetchRefunds(
        error: (String) -> Unit,
        success: (List<WalletRefundTabBean>) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        // The sign covers the entries added above.
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)
        requestFlow {
            emit(WalletRepositoryProvider.getService().getRefundTabs(map))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, success, error)
        }
    }
}
