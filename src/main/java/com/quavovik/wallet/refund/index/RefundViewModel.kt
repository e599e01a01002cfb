/*
 * Holds the refund form state, fills it from a WalletAccountBean, validates the input and submits
 * the refund. updateAccount has to run first, because buildRefundOptions reads the two audit flags
 * and canSubmit compares against canRefund. submitRefund turns the fields into a JSON body and
 * hands it to RefundRepository, whose three outcomes end loading and feed messageLiveData,
 * verificationLive or refundedAmountLive.
 */
package com.quavovik.wallet.refund.index

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleObserver
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.wallet.bean.WalletAccountBean
import com.quavovik.wallet.bean.WalletRefundVerificationBean
import app.common.util.NumberCalc
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RefundViewModel(
    val repository: RefundRepository
) : BaseViewModel(), LifecycleObserver {

    // 冻结金额
    var refunding: Double = 0.0
    // 可退金额
    var canRefund: Double = 0.0
    // 是否免审核
    var noAuditFlag: Boolean = false
    // 银联聚合退款
    var auditFlag: Boolean = false
    // 0.银联聚合  1.对公账户
    var refundType = 0
    // 免审核提示
    var noAuditMsg: String = ""
    // 免审核时间
    var noTimeStart: String = ""
    var noTimeEnd: String = ""
    var noTimeMsg: String = ""

    // ----------- 银联聚合退款 -----------
    var refundRemark: String = ""

    // ----------- 对公退款 -----------
    // 对公退款的会员公司
    var companyName: String = ""
    // 对公退款的会员银行账号
    var bankAccount: String = ""
    // 对公退款的会员银行开户支行
    var bankBranchName: String = ""
    // 对公退款账户备注
    var bankRemark: String = ""

    // 退款选项列表
    val refundOptions = arrayListOf<String>()
    /**
     * Appends entries based on the two flags: noAuditFlag true with auditFlag false adds the
     * exempt aggregate option and the corporate option. Corporate refund appears in every branch,
     * and the final else covers auditFlag true with noAuditFlag false.
     */
    fun buildRefundOptions() {
        if (noAuditFlag && auditFlag){
            refundOptions.addAll(arrayOf("银联聚合退款(免审核)", "银联聚合退款", "对公退款"))
        }else if (noAuditFlag && !auditFlag) {
            refundOptions.addAll(arrayOf("银联聚合退款(免审核)", "对公退款"))
        } else if (!noAuditFlag && !auditFlag) {
            refundOptions.addAll(arrayOf("对公退款"))
        } else {
            refundOptions.addAll(arrayOf("银联聚合退款", "对公退款"))
        }
    }

    var refundAccount: String = ""

    // ----------- 发送请求 -----------
    val verificationLive = SingleLiveData<WalletRefundVerificationBean>()
    val refundedAmountLive = SingleLiveData<Long>()

    fun canSubmit(): Boolean {
        if (refundAccount.isEmpty()) return false
        if ((refundAccount.toDoubleOrNull() ?: 0.0) <= 0) return false
        // With canRefund at 100.0, an entry of "100.01" fails and "100" passes.
        if (refundAccount.toDouble() > canRefund) return false
        // Any type other than 0 is treated as a corporate refund and needs all three bank fields.
        if (refundType != 0) {
            if (companyName.isEmpty()) return false
            if (bankAccount.isEmpty()) return false
            if (bankBranchName.isEmpty()) return false
        }
        return true
    }

    fun updateAccount(bean: WalletAccountBean?) {
        if (bean == null) return
        refunding = bean.refundingAccount
        // Stored as NumberCalc.truncate returns it for two places, and this is the ceiling that
        // canSubmit checks.
        canRefund = NumberCalc.truncate(bean.canRefundAccount, 2)
        noAuditFlag = bean.isNoAuditTebFlag
        auditFlag = bean.isAuditTebFlag
        noAuditMsg = bean.noAuditMsg ?: ""
        noTimeStart = bean.noTimeStart ?: ""
        noTimeEnd = bean.noTimeEnd ?: ""
        noTimeMsg = bean.noTimeMsg ?: ""
    }

    fun submitRefund(psw: String) {
        // Returns before loading is shown when checkNetwork(1) is false.
        if (!checkNetwork(1)) return
        val jsonObj: MutableMap<String, Any> = HashMap()
        jsonObj["refundAccount"] = refundAccount
        // The server numbering is one higher, so refundType 0 sends type 1 and refundType 1 sends
        // type 2.
        jsonObj["type"] = refundType + 1
        // Only the SignUtils-encoded password goes into the body.
        jsonObj["passWord"] = SignUtils.getInstance().encode(psw)
        if (refundType == 0) {
            jsonObj["refundRemark"] = refundRemark
        } else {
            jsonObj["refundRemark"] = bankRemark
            jsonObj["companyName"] = companyName
            jsonObj["bankAccount"] = bankAccount
            jsonObj["bankBranchName"] = bankBranchName
        }
        val body = JSONObject(jsonObj).toString().toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
        // Each of the three callbacks posts false, so whichever one the repository calls ends the
        // loading state.
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            // The success path also updates canRefund from the returned bean, so later canSubmit
            // checks use the new limit.
            repository.requestRefund(
                requestBody = body,
                error = {
                    loadingLiveData.postValue(false)
                    messageLiveData.postValue(it)
                },
                success = { bean, msg ->
                    loadingLiveData.postValue(false)
                    bean.canRefundAccount =
                        NumberCalc.truncate(bean.canRefundAccount,2)
                    canRefund = bean.canRefundAccount
                    verificationLive.postValue(bean)
                    messageLiveData.postValue(msg)
                },
                amount = {
                    loadingLiveData.postValue(false)
                    refundedAmountLive.postValue(it)
                }
            )
        }
    }
}
