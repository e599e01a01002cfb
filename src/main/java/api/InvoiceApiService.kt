package api

import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.aac.bean.BasePagingResp
import com.quavovik.invoice.bean.InvoiceHeadResultBean
import com.quavovik.invoice.bean.InvoiceListBean
import com.quavovik.invoice.bean.InvoiceMessageResultBean
import com.quavovik.network.coroutines.HttpApi
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The invoice requests (发票): lists, one order's invoice, titles and the reply thread; the rest go through postForm. */
interface InvoiceApiService : HttpApi {

    /** 发票明细: an invoice's replies (first page), with the reply and unread counts. */
    @FormUrlEncoded
    @POST("appapinew/soldFront/invoReplyList.do")
    suspend fun getInvoiceDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): AacResultBean<InvoiceMessageResultBean>

    /** 发票列表: one page of invoices by type (0 all) and keyword. */
    @FormUrlEncoded
    @POST("appapinew/soldFront/invoiceList.do")
    suspend fun getInvoiceList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): AacResultBean<BasePagingResp<ArrayList<InvoiceListBean>>>

    /** 发票抬头列表: one page of the user's invoice titles. */
    @FormUrlEncoded
    @POST("appapinew/invoiceInfo/list.do")
    suspend fun getInvoiceHeadList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): AacResultBean<InvoiceHeadResultBean>

    /** 发票留言: one page of an invoice's reply thread. */
    @FormUrlEncoded
    @POST("appapinew/soldFront/invoReplyList.do")
    suspend fun getInvoiceMessageList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): AacResultBean<InvoiceMessageResultBean>

    /** 订单发票: the invoice applied for one order (orderId). */
    @FormUrlEncoded
    @POST("appapinew/soldFront/getInvoice.do")
    suspend fun invoiceResult(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): AacResultBean<InvoiceListBean>
}
