package com.quavovik.invoice.detail

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.invoice.bean.InvoiceListBean
import com.quavovik.invoice.bean.InvoiceMessageResultBean
import kotlinx.coroutines.launch

/**
 * Builds signed request maps for an invoice's detail and for its list, runs each fetch on
 * InvoiceDetailRepository inside viewModelScope, and posts each result to its own LiveData. Both
 * loads share loadingLiveData and errorLiveData, so set the ids before calling either loader.
 */
class InvoiceDetailViewModel : BaseMvvmViewModel() {
    /**
     * 发票详情Id和订单Id
     */
    private var invoiceId: Long = 0
    private var orderId: Long = 0
    var page14 = 0
    var imageViews = arrayOf<ImageView>()
    /**
     * Read once, when the view model is built; a missing or null value becomes an empty string,
     * which is then sent as userId.
     */
    val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""
    var invoiceCode = ""

    private val messageLiveData = MutableLiveData<AacResultBean<InvoiceMessageResultBean>>()
    private val listLiveData = MutableLiveData<AacResultBean<InvoiceListBean>>()

    init {
        setDataOwner(InvoiceDetailRepository())
    }

    /**
     * 加载发票明细信息 1 发票明细详情
     */
    fun loadInvoiceMessages() {
        // Code 1 tags this request; with no network it returns before loading is shown.
        if (!checkNetwork(1)) return
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["id"] = invoiceId
        params["order_id"] = orderId
        params["page"] = 1
        params["size"] = 2
        // The timestamp is added before signing, so the sign covers it; the sign is put in last
        // and is not part of its own input.
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        // If dataOwner is null, the safe call skips the fetch.
        viewModelScope.launch {
            (dataOwner as InvoiceDetailRepository?)?.fetchInvoiceDetail(params, ::errMsg, ::messageSuccess)
        }
    }

    /**
     * Error code 1 matches the message request, so observers can tell which load failed; both
     * callbacks clear loading.
     */
    private fun errMsg(package_name: String) {
        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, package_name))
        loadingLiveData.postValue(false)
    }

    private fun messageSuccess(bean: AacResultBean<*>) {
        // The repository hands back AacResultBean<*>, and this cast does not check the type
        // argument at runtime.
        messageLiveData.postValue(bean as AacResultBean<InvoiceMessageResultBean>)
        loadingLiveData.postValue(false)
    }

    /**
     * 加载发票列表 2 发票详情列表
     */
    fun loadInvoiceList() {
        if (!checkNetwork(2)) return
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId
        // The list request sends the key orderId, while the message request sends order_id; the
        // sign here covers userId, orderId and timestamp.
        params["orderId"] = orderId
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (dataOwner as InvoiceDetailRepository?)?.fetchInvoiceList(params, ::errMsgList, ::listSuccess)
        }
    }

    private fun errMsgList(package_name: String) {
        // Code 2 marks a failure of the list request.
        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, package_name))
        loadingLiveData.postValue(false)
    }

    private fun listSuccess(bean: AacResultBean<*>) {
        listLiveData.postValue(bean as AacResultBean<InvoiceListBean>)
        loadingLiveData.postValue(false)
    }

    /**
     * 设置发票详情Id
     */
    fun setInvoiceId(invoiceId: Long) {
        this.invoiceId = invoiceId
    }

    /**
     * 获取发票详情Id
     */
    fun getInvoiceId(): Long {
        return invoiceId
    }

    /**
     * 设置订单Id
     */
    fun setOrderId(id: Long) {
        this.orderId = id
    }

    fun getOrderId(): Long {
        return orderId
    }

    /**
     * 获取LiveData
     */
    fun getListLiveData(): MutableLiveData<AacResultBean<InvoiceListBean>> {
        return listLiveData
    }

    fun getMessageLiveData(): MutableLiveData<AacResultBean<InvoiceMessageResultBean>> {
        return messageLiveData
    }

}
