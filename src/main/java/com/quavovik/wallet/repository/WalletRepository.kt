package com.quavovik.wallet.repository

import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.network.coroutines.HttpApi
import com.quavovik.wallet.bean.WalletAccountListBean
import com.quavovik.wallet.bean.WalletRefundDetailBean
import com.quavovik.wallet.bean.WalletRefundPageBean
import com.quavovik.wallet.bean.WalletQueryOrderBean
import com.quavovik.wallet.bean.WalletRefundTabBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 钱包接口: remittance accounts, balance refunds and their records.
 */
interface WalletRepository : HttpApi {

    /** 充值账户列表 */
    @FormUrlEncoded
    @POST("appapinew/rechargeAccount/list.do")
    suspend fun requestAccountList(@FieldMap map: HashMap<String, Any>): AacResultBean<WalletAccountListBean>

    /** 设为默认充值账户 */
    @FormUrlEncoded
    @POST("appapinew/rechargeAccount/setDefault.do")
    suspend fun requestAccountById(@FieldMap map: HashMap<String, Any>): ResponseBody

    /** 新增或修改充值账户 */
    @FormUrlEncoded
    @POST("appapinew/rechargeAccount/save.do")
    suspend fun postRecharge(@FieldMap map: HashMap<String, Any?>): ResponseBody

    /** 对公汇款的收款账户 */
    @FormUrlEncoded
    @POST("appapinew/rechargeAccount/deposit.do")
    suspend fun deposit(@FieldMap map: HashMap<String, Any>): AacResultBean<WalletAccountListBean>

    /** 余额退款(需审核) */
    @POST("appapinew/refund/submitRefund.do")
    suspend fun submitRefund(@Body body: RequestBody): ResponseBody

    /** 余额退款(免审核) */
    @POST("appapinew/refund/noAuditRefund.do")
    suspend fun postRefund(@Body body: RequestBody): ResponseBody

    /** 退款记录的状态页签 */
    @FormUrlEncoded
    @POST("appapinew/refund/refundTabs.do")
    suspend fun getRefundTabs(@FieldMap map: HashMap<String, Any>): AacResultBean<List<WalletRefundTabBean>>

    /** 退款记录分页 */
    @POST("appapinew/refund/refundPage.do")
    suspend fun getRefundPage(@Body body: RequestBody): AacResultBean<WalletRefundPageBean<WalletRefundDetailBean>>

    /** 退款详情 */
    @POST("appapinew/refund/refundDetail.do")
    suspend fun refund(@Body body: RequestBody): AacResultBean<WalletRefundDetailBean>

    /** 充值支付结果 */
    @FormUrlEncoded
    @POST("appapinew/queryPayStatus.do")
    suspend fun queryWalletResult(@FieldMap map: HashMap<String, Any>): AacResultBean<WalletQueryOrderBean>
}
