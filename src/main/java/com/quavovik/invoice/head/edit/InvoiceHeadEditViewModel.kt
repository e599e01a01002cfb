/*
 * Holds the editable fields of one invoice head, fills them from an existing bean, and sends them
 * to the repository to save. For an existing head the screen calls loadFromBean. saveInvoiceHead
 * then checks the input, builds a signed parameter map and launches the request. Progress, errors
 * and success are posted to loadingLiveData, errorLiveData and successLiveData. onPrepare sets the
 * repository that the save reads back from dataOwner.
 */
package com.quavovik.invoice.head.edit

import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.invoice.bean.InvoiceHeadBean
import kotlinx.coroutines.launch

class InvoiceHeadEditViewModel : BaseMvvmViewModel() {
    /**
     * Decides whether the request carries an id; when true the server gets no id.
     */
    var isNew: Boolean = false
    var invoiceHead: InvoiceHeadBean? = null

    var headId: Long = 0L
    var isDefault = 0
    var userId = KvStore.getInstance().store.getString("user_id", "")

    var head: String = ""
    var taxNumber: String = ""
    var companyAddress: String = ""
    var companyPhone: String = ""
    var accountBank: String = ""
    var bankAccount: String = ""
    /**
     * Type 1 is the only value that requires a tax number and sends the company and bank fields;
     * any other value sends only head, type and default flag.
     */
    var type: Int = 2

    override fun onPrepare() {
        setDataOwner(InvoiceHeadRepository())
    }

    /**
     * Empty strings replace null text fields, so the isEmpty checks in saveInvoiceHead never see
     * null.
     */
    fun loadFromBean(bean: InvoiceHeadBean) {
        invoiceHead = bean
        head = bean.head ?: ""
        type = bean.type
        headId = bean.id
        isDefault = bean.is_default
        taxNumber = bean.tax_number ?: ""
        companyAddress = bean.company_address ?: ""
        companyPhone = bean.company_phone ?: ""
        accountBank = bean.account_bank ?: ""
        bankAccount = bean.bank_account ?: ""
    }

    fun saveInvoiceHead() {
        if (!checkNetwork(1)) return
        if (head.isNotEmpty()) {
            val params = HashMap<String, Any>()
            // The double bang throws if the store returned null for the user id.
            params["userId"] = userId!!
            if (!isNew) {
                params["id"] = headId
            }
            // Newlines are stripped from the head here and again when the bean is updated, so the
            // sent and stored values match.
            params["head"] = head.replace("\n", "")
            params["type"] = "$type"
            params["is_default"] = "$isDefault"
            if (type == 1) {
                // Validation stops here, after the loading flag is still off, so no request or
                // spinner starts.
                if (taxNumber.isEmpty()) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "\u8bf7\u8f93\u5165\u7eb3\u7a0e\u4eba\u8bc6\u522b\u53f7"))
                    return
                }
                params["tax_number"] = taxNumber
                params["company_address"] = companyAddress.replace("\n", "")
                params["company_phone"] = companyPhone
                params["account_bank"] = accountBank
                params["bank_account"] = bankAccount
            }
            // The timestamp is added before signing so the signature covers it along with every
            // other field; the sign itself is added afterwards and is not part of its own input.
            params["timestamp"] = System.currentTimeMillis()
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign

            loadingLiveData.postValue(true)
            viewModelScope.launch {
                val repository = dataOwner as InvoiceHeadRepository?
                repository?.saveInvoiceHead(params, { error ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, error))
                }, { msg ->
                    loadingLiveData.postValue(false)
                    // For a new head invoiceHead is usually null, so only the success event is
                    // posted; for an edit the same bean object is updated, so anything still
                    // holding it sees the saved values.
                    invoiceHead?.apply {
                        this.head = this@InvoiceHeadEditViewModel.head.replace("\n", "")
                        type = this@InvoiceHeadEditViewModel.type
                        is_default = isDefault
                        tax_number = taxNumber
                        company_address = companyAddress.replace("\n", "")
                        company_phone = companyPhone
                        account_bank = accountBank
                        bank_account = bankAccount
                    }
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, msg))
                })
            }
        } else {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "\u8bf7\u8f93\u5165\u53d1\u7968\u62ac"))
        }
    }

    override fun onDestroyed() {
        // Drops the bean reference before the base teardown runs.
        invoiceHead = null
        super.onDestroyed()
    }
}
