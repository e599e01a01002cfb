/*
 * Backs the remittance screen: it loads the user's account list, uploads a transfer receipt image
 * and submits a bank deposit. Progress goes to loadingLiveData and outcomes go to errorLiveData
 * and successLiveData. Each action uses one code for both checkNetwork and its result beans (3 for
 * the account list, 1 for submit, 2 for upload), so the observer can tell the results apart.
 * uploadImage must succeed before submitTransfer, because the submit reads the stored imagePath.
 * Requests go through the RemittanceFlow that onPrepare installs as dataOwner.
 */
package com.quavovik.wallet.fast.remittance

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.wallet.bean.WalletAccountBean
import com.quavovik.wallet.bean.WalletAccountListBean
import com.quavovik.wallet.bean.WalletPublicAccountBean
import kotlinx.coroutines.launch
import app.storage2.KvStore
import app.oss.upload.OssUploader

class RemittanceViewModel : BaseMvvmViewModel() {
    var accountBean: WalletAccountBean? = null
    var publicAccount: WalletPublicAccountBean? = null
    var amount: Long = 0L
    /**
     * Read once when the view model is built. An absent id becomes an empty string and is still
     * sent.
     */
    val userId = KvStore.getInstance().getStore().getString("user_id", "").orEmpty()
    /**
     * Set only by a successful upload. It stays empty until then, which makes submitTransfer
     * refuse to send.
     */
    var imagePath = ""
    val accountListLiveData = SingleLiveData<WalletAccountListBean>()

    override fun onPrepare() {
        dataOwner = RemittanceFlow()
    }

    fun fetchAccountList() {
        if (!checkNetwork(3)) return
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["timestamp"] = System.currentTimeMillis()
        // The sign is computed over userId and timestamp and added last, so it is not part of its
        // own input.
        val s = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = s
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            (dataOwner as RemittanceFlow?)?.requestDeposit(map, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmErrorBean(3, it))
            }, {
                loadingLiveData.postValue(false)
                accountListLiveData.postValue(it)
            })
        }
    }

    fun submitTransfer(money: String, code: String, remark: String) {
        if (!checkNetwork(1)) return
        // Checks run in the order amount, serial number, image, account, and only the first
        // failure is reported. For example, money "100" with an empty code posts the serial-number
        // error and sends nothing.
        if (TextUtils.isEmpty(money)) {
            errorLiveData.postValue(MvvmErrorBean(1, "充值金额不能为空"))
            return
        }
        if (TextUtils.isEmpty(code)) {
            errorLiveData.postValue(MvvmErrorBean(1, "银行流水号不能为空"))
            return
        }
        if (imagePath.isNotEmpty()) {
            if (publicAccount == null) {
                errorLiveData.postValue(MvvmErrorBean(1, "请选择您的充值账户"))
            } else {
                loadingLiveData.postValue(true)
                val map = HashMap<String, Any>()
                map["account"] = money
                map["deliverNo"] = code
                map["deliveryRemark"] = remark
                map["imgPath"] = imagePath
                map["userid"] = userId
                // publicAccount was checked non-null above. The id and the timestamp are sent as
                // strings, unlike the Long timestamp in fetchAccountList.
                map["accountId"] = publicAccount?.id.toString()
                map["timestamp"] = System.currentTimeMillis().toString()
                val s = SignUtils.getInstance().generateObjectSign(map)
                map["sign"] = s
                viewModelScope.launch {
                    (dataOwner as RemittanceFlow?)?.requestBankDeposit(map, {
                        loadingLiveData.postValue(false)
                        errorLiveData.postValue(MvvmErrorBean(1, it))
                    }, {
                        loadingLiveData.postValue(false)
                        successLiveData.postValue(MvvmSuccessBean(1, ""))
                    })
                }
            }
        } else {
            errorLiveData.postValue(MvvmErrorBean(1, "交易图片不能为空"))
        }
    }

    fun uploadImage(path: String?) {
        if (!checkNetwork(2)) return
        loadingLiveData.postValue(true)
        OssUploader.getInstance().uploadImage(path, object : OssUploader.UploadListener {
            override fun onSuccess2(imageUrl: String?) {
                loadingLiveData.postValue(false)
                // A null URL is stored as empty, which submitTransfer then rejects like a missing
                // image.
                imagePath = imageUrl.orEmpty()
                successLiveData.postValue(MvvmSuccessBean(2, imageUrl.orEmpty()))
            }

            override fun onError(errorMsg: String) {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmErrorBean(2, errorMsg))
            }
        })
    }

    /**
     * Only records an analytics event with the given amount and result; no deposit request is sent
     * from here.
     */
    fun trackDepositClick(money: String, success: Boolean) {
        val eventValues = HashMap<String, Any>()
        eventValues["clickarea"] = "确认充值"
        eventValues["invest_money"] = money
        eventValues["invest_resault"] = success.toString()
        AnalyticsHelper.track("remit_money", eventValues)
    }
}
