/*
 * Holds the state of an invoice application form and sends it to a repository, either as a new
 * application or as an edit of an existing one. The form is filled from an order through the order
 * setter, from a chosen head through fillInvoiceHead, from screenshot uploads through
 * recognizeInvoice, or from a stored record through loadInvoiceInfo, which also keeps the record
 * id for later edits. Each request first runs checkNetwork with a request code and returns early
 * if that check fails. The codes are 1 for a new submit, 2 for an upload, 3 for a load and 4 for
 * an edit. The request then turns loading on and reports its outcome on errorLiveData or
 * successLiveData tagged with the same code, so one observer can tell the replies apart. Both
 * submits check required fields in a fixed order, stop at the first empty one, build a parameter
 * map, and sign it before sending.
 */
package com.quavovik.invoice.apply

import androidx.lifecycle.viewModelScope
import app.oss.upload.OssUploader
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.OrderListBean
import com.quavovik.invoice.bean.InvoiceHeadBean
import kotlinx.coroutines.launch

/**
 * Extends the base ViewModel, whose loading, error and success LiveData carry every result; the
 * fields are public vars, so the screen writes user input straight into them before calling a
 * submit.
 */
class InvoiceApplyViewModel : BaseMvvmViewModel() {

    /**
     * 发票类型
     */
    var invoiceType = 0

    /**
     * 重新修改或者再次提交的发票id
     */
    private var invoiceId: Long = 0

    /**
     * 正在进行上传的发票凭证截图索引
     */
    var pictureIndex = 0

    /**
     * 需要上传的照片数量
     */
    var uploadIndex = 0

    // 商品信息
    var order: OrderListBean? = null
        set(value) {
            // The form fields are copied only for a non-null order; assigning null, as onDestroyed
            // does, leaves every form field as it was and only clears the backing field.
            if (value != null) {
                orderId = value.order_id
                proName = value.product_name ?: ""
                // The spec joins goods_no and size1 with a space, so "A12" and "XL" give "A12 XL";
                // if either is null or empty the spec becomes empty, and a later submit then stops
                // at the spec check.
                if (!value.goods_no.isNullOrEmpty() && !value.size1.isNullOrEmpty()
                ) {
                    proStandard =
                        value.goods_no + " " + value.size1
                } else {
                    proStandard = ""
                }
                // The quantity is reset to one on every non-null order, replacing any value typed
                // earlier.
                num = "1"
                proxy = value.proxyName ?: ""
                customer = value.name ?: ""
                orderExpressNo = value.p_delivery_no ?: ""
                postId = value.zip_code ?: ""
                // The recipient name is taken from the same order name as customer.
                postPerson = value.name ?: ""
                postPhone = value.mobile ?: ""
                postAddress = value.address ?: ""
            }
            field = value
        }

    /**
     * Set by the order setter and again by loadInvoiceInfo; loadInvoiceInfo also reads it to pick
     * the record, so it has to be set before that call.
     */
    var orderId: Long = 0

    // 公司抬头
    var companyId = 0

    // 抬头类型，1：企业，2：个人
    var headType = 2

    // userId
    var userId: String? = KvStore.getInstance().getStore().getString("user_id", "")

    // 代理商订单ID
    var proxyOrderId: String = ""

    // 制单日期
    var orderDate: String = ""

    // 代理商业务员
    var proxy: String = ""

    // 终端客户
    var customer: String = ""

    // 快递单号
    var orderExpressNo: String = ""

    // 发票抬头
    var head: String = ""

    // 商品名称
    var proName: String = ""

    // 规格型号
    var proStandard: String = ""

    // 商品数量
    var num: String = "0"

    // 开票金额
    var account: String = ""

    // 发票备注
    var remark: String = ""

    // 地址邮编
    var postId: String = ""

    // 收件人
    var postPerson: String = ""

    // 联系电话
    var postPhone: String = ""

    // 收件地址
    var postAddress: String = ""

    // 第一张发票截图
    var readReply1: String = ""

    // 第二张发票截图
    var readReply2: String = ""

    // 第三张发票截图
    var readReply3: String = ""

    // 纳税人识别号
    var taxNumber: String = ""

    // 单位地址
    var companyAddress: String = ""

    // 联系电话
    var companyPhone: String = ""

    // 开户银行
    var accountBank: String = ""

    // 银行帐号
    var bankAccount: String = ""

    override fun onPrepare() {
        // The three request methods cast getDataOwner() to this repository type and call it only
        // when that result is non-null.
        setDataOwner(CustomerListRepository())
    }

    /**
     * 填充发票抬头信息
     */
    fun fillInvoiceHead(headBean: InvoiceHeadBean?) {
        // A null head is ignored; otherwise the head type and all company tax and bank fields are
        // replaced, with nulls in the bean becoming empty strings.
        if (headBean != null) {
            headType = headBean.type
            head = headBean.head ?: ""
            taxNumber = headBean.tax_number ?: ""
            accountBank = headBean.account_bank ?: ""
            bankAccount = headBean.bank_account ?: ""
            companyAddress = headBean.company_address ?: ""
            companyPhone = headBean.company_phone ?: ""
        }
    }

    /**
     * 上传发票截图
     */
    fun recognizeInvoice(url: String) {
        // The slot that receives the result is chosen by pictureIndex when the callback runs, so
        // the caller sets pictureIndex before this call and keeps it unchanged until the reply
        // arrives.
        if (!checkNetwork(2)) {
            return
        }
        loadingLiveData.postValue(true)
        OssUploader.getInstance().uploadImage(url, object : OssUploader.UploadListener {

            // The returned string goes to slot one, two or three for pictureIndex 0, 1 or 2; any
            // other index stores nothing but still reports success carrying the string.
            override fun onSuccess2(string: String?) {
                loadingLiveData.postValue(false)
                when (pictureIndex) {
                    0 -> readReply1 = string ?: ""
                    1 -> readReply2 = string ?: ""
                    2 -> readReply3 = string ?: ""
                }

                successLiveData.postValue(
                    MvvmDataBean.MvvmSuccessBean(
                        2,
                        string ?: ""
                    )
                )
            }

            // On failure no slot changes, and the uploader's message is passed on under code 2.
            override fun onError(errorMsg: String) {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(2, errorMsg)
                )
            }
        })
    }

    /**
     * 提交编辑后的发票申请信息
     */
    fun submitEditedInvoice() {
        // Validation and parameters match submitNewInvoice, except that results use code 4 and the
        // map also carries invoiceId under id, which stays 0 unless loadInvoiceInfo has filled it.
        if (!checkNetwork(4)) {
            return
        }
        // Values are checked and added in one pass, so an early return leaves this map unused and
        // nothing is sent.
        val paramsMap = HashMap<String, Any>()

        // 初始化发票抬头信息
        if (head.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, "请输入发票抬头"))
            return
        }
        // Line breaks are removed from the head before it is sent.
        paramsMap["head"] = head.replace("\n", "")

        // 处理开具企业增票时所需的相关信息
        if (headType == 1) {
            // Only a company head, type 1, requires a tax number; the bank, account, address and
            // phone values are sent as they are, even when empty.
            if (taxNumber.isEmpty()) {
                errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(4, "请输入税号")
                )
                return
            }
            paramsMap["tax_number"] = taxNumber
            paramsMap["account_bank"] = accountBank
            paramsMap["bank_account"] = bankAccount
            paramsMap["company_address"] = companyAddress.replace("\n", "")
            paramsMap["company_phone"] = companyPhone
        }

        // 初始化商品信息
        if (proName.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, "请输入商品名称"))
            return
        }

        if (proStandard.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, "请输入商品规格"))
            return
        }

        // The quantity and the amount are only checked for emptiness, not parsed as numbers.
        if (num.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, "请输入商品数量"))
            return
        }

        if (account.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, "请输入开票金额"))
            return
        }

        // 初始化发票截图信息
        if (invoiceType == 1) {
            // The joined string is empty only when all three slots are empty, so one stored
            // screenshot is enough to pass this check for type 1.
            val pictureStr = joinReadReplies()

            if (pictureStr.isEmpty()) {
                errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(4, "请上传三张发票截图")
                )
                return
            }
            paramsMap["read_reply"] = pictureStr
        }

        // 重新修改时所用的发票id
        paramsMap["id"] = invoiceId
        // 商品名称
        paramsMap["proName"] = proName
        // 商品规格
        paramsMap["proStandard"] = proStandard
        // 商品数量
        paramsMap["num"] = num
        // 公司抬头
        paramsMap["company"] = companyId
        // 发票金额
        paramsMap["account"] = account
        // 发票类型
        paramsMap["type"] = invoiceType
        // 代理商订单ID
        paramsMap["proxyOrderId"] = proxyOrderId
        // 订单id
        paramsMap["orderId"] = orderId
        // 制单日期
        paramsMap["orderDate"] = orderDate
        // 代理商业务员
        paramsMap["proxy"] = proxy
        // 终端客户
        paramsMap["customer"] = customer
        // 快递单号
        paramsMap["orderExpressno"] = orderExpressNo
        // 未考虑到的一些说明
        paramsMap["remark"] = remark
        // 地址邮编
        paramsMap["postId"] = postId
        // 收件人姓名
        paramsMap["postPerson"] = postPerson
        // 联系电话
        paramsMap["postPhone"] = postPhone
        // 收件人地址
        paramsMap["postAddress"] = postAddress
        // userId
        paramsMap["userId"] = userId!!
        // 时间戳
        paramsMap["timestamp"] = System.currentTimeMillis()
        // 接口签名
        val sign = SignUtils.getInstance().generateObjectSign(paramsMap)
        // The sign covers every entry added above, including the timestamp, and is added last so
        // it is not part of its own input.
        paramsMap["sign"] = sign

        loadingLiveData.postValue(true)
        // Loading is turned on before launch and turned off in both callbacks; the first lambda
        // gets the error message, and the second reports success with an empty payload.
        viewModelScope.launch {
            (getDataOwner() as CustomerListRepository?)?.submitEditedInvoice(
                paramsMap, {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(4, it)
                    )
                }, {
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(4, "")
                    )
                }
            )
        }
    }

    /**
     * 提交申请新发票
     */
    fun submitNewInvoice() {
        // Results use code 1, and unlike submitEditedInvoice no id entry is sent.
        if (!checkNetwork(1)) {
            return
        }
        val paramsMap = HashMap<String, Any>()

        // 初始化发票抬头信息
        if (head.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "请输入发票抬头"))
            return
        }
        paramsMap["head"] = head.replace("\n", "")

        // 处理开具企业增票时所需的相关信息
        if (headType == 1) {
            if (taxNumber.isEmpty()) {
                errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(1, "请输入税号")
                )
                return
            }
            paramsMap["tax_number"] = taxNumber
            paramsMap["account_bank"] = accountBank
            paramsMap["bank_account"] = bankAccount
            paramsMap["company_address"] = companyAddress.replace("\n", "")
            paramsMap["company_phone"] = companyPhone
        }

        // 初始化商品信息
        if (proName.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "请输入商品名称"))
            return
        }

        if (proStandard.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "请输入商品规格"))
            return
        }

        if (num.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "请输入商品数量"))
            return
        }

        if (account.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "请输入开票金额"))
            return
        }

        // 初始化发票截图信息
        if (invoiceType == 1) {
            val pictureStr = joinReadReplies()

            if (pictureStr.isEmpty()) {
                errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(1, "请上传三张发票截图")
                )
                return
            }
            paramsMap["read_reply"] = pictureStr
        }

        // 商品名称
        paramsMap["proName"] = proName
        // 商品规格
        paramsMap["proStandard"] = proStandard
        // 商品数量
        paramsMap["num"] = num
        // 公司抬头
        paramsMap["company"] = companyId
        // 发票金额
        paramsMap["account"] = account
        // 发票类型
        paramsMap["type"] = invoiceType
        // 代理商订单ID
        paramsMap["proxyOrderId"] = proxyOrderId
        // 订单id
        paramsMap["orderId"] = orderId
        // 制单日期
        paramsMap["orderDate"] = orderDate
        // 代理商业务员
        paramsMap["proxy"] = proxy
        // 终端客户
        paramsMap["customer"] = customer
        // 快递单号
        paramsMap["orderExpressno"] = orderExpressNo
        // 未考虑到的一些说明
        paramsMap["remark"] = remark
        // 地址邮编
        paramsMap["postId"] = postId
        // 收件人姓名
        paramsMap["postPerson"] = postPerson
        // 联系电话
        paramsMap["postPhone"] = postPhone
        // 收件人地址
        paramsMap["postAddress"] = postAddress
        // userId
        paramsMap["userId"] = userId!!
        // 时间戳
        paramsMap["timestamp"] = System.currentTimeMillis()
        // 接口签名
        val sign = SignUtils.getInstance().generateObjectSign(paramsMap)
        // As in the edit path, the sign is placed after every other entry.
        paramsMap["sign"] = sign

        loadingLiveData.postValue(true)
        viewModelScope.launch {
            (getDataOwner() as CustomerListRepository?)?.submitNewInvoice(
                paramsMap, {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(1, it)
                    )
                }, {
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(1, "")
                    )
                }
            )
        }
    }

    /**
     * 拼接已上传的发票截图地址，以逗号分隔
     */
    fun joinReadReplies(): String {
        // A comma is added only when text already precedes, so empty slots leave no gap: slots
        // "a", "" and "c" give "a,c", and three empty slots give an empty string.
        var stringBuilder = ""

        if (readReply1.isNotEmpty()) {
            stringBuilder += readReply1
        }

        if (readReply2.isNotEmpty()) {
            stringBuilder += (if (stringBuilder.isEmpty()) "" else ",") + readReply2
        }

        if (readReply3.isNotEmpty()) {
            stringBuilder += (if (stringBuilder.isEmpty()) "" else ",") + readReply3
        }
        return stringBuilder
    }

    /**
     * 加载发票信息，用于重新提交发票申请或修改
     */
    fun loadInvoiceInfo() {
        // Results use code 3; only userId, orderId and the timestamp are signed and sent, so
        // orderId must already hold the wanted order.
        if (!checkNetwork(3)) {
            return
        }
        loadingLiveData.postValue(true)

        val paramsMap = HashMap<String, Any>()
        // userId
        paramsMap["userId"] = userId ?: ""
        // 订单id
        paramsMap["orderId"] = orderId
        // 时间戳
        paramsMap["timestamp"] = System.currentTimeMillis()
        // 签名
        val sign = SignUtils.getInstance().generateObjectSign(paramsMap)
        paramsMap["sign"] = sign

        viewModelScope.launch {
            (getDataOwner() as CustomerListRepository?)?.loadInvoice(
                paramsMap, {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(3, it)
                    )
                }, {
                    // Builds an order bean from the record and assigns it through the setter,
                    // which fills the order-derived fields and sets num to one; the assignments
                    // after it then replace those values with the record's own.
                    val orderBean = OrderListBean().apply {
                        size1 = it.size1
                        size2 = it.size2
                        goods_no = it.goodsNo ?: ""
                        product_name = it.proName ?: ""
                        pay_price = it.account
                        address = it.postAddress ?: ""
                        m_warehouse_name = it.wareHouseName ?: ""
                        mobile = it.postPhone ?: ""
                        p_delivery_no = it.orderExpressno ?: ""
                        order_id = it.orderId
                        zip_code = it.postId ?: ""
                        proxyName = it.proxy ?: ""
                        pic_url = it.photoUrl ?: ""
                        name = it.customer ?: ""
                        created = it.orderDate ?: ""
                    }
                    order = orderBean
                    // The stored list is split on commas and written into the slots in order;
                    // entries past the third are dropped, and slots not reached keep their earlier
                    // values, so "a,b" changes only slots one and two.
                    if (!it.read_reply.isNullOrEmpty()) {
                        val imageList = it.read_reply.split(",")
                        when {
                            imageList.size == 1 -> {
                                readReply1 = imageList[0]
                            }
                            imageList.size == 2 -> {
                                readReply1 = imageList[0]
                                readReply2 = imageList[1]
                            }
                            imageList.size >= 3 -> {
                                readReply1 = imageList[0]
                                readReply2 = imageList[1]
                                readReply3 = imageList[2]
                            }
                        }
                    }

                    // Keeps the record id so a later submitEditedInvoice sends it as id.
                    invoiceId = it.id
                    // A missing head type falls back to 2, the same personal default the field
                    // starts with.
                    headType = it.headType ?: 2
                    head = it.head ?: ""
                    taxNumber = it.tax_number ?: ""
                    accountBank = it.account_bank ?: ""
                    bankAccount = it.bank_account ?: ""
                    companyAddress = it.company_address ?: ""
                    companyPhone = it.company_phone ?: ""

                    proName = it.proName ?: ""
                    proStandard = it.proStandard ?: ""
                    num = it.num.toString() ?: "1"
                    // A null company gives 0.
                    companyId = it.company?.toInt() ?: 0
                    invoiceType = it.type
                    proxyOrderId = it.proxyOrderId ?: ""
                    orderId = it.orderId
                    orderDate = it.orderDate ?: ""
                    proxy = it.proxy ?: ""
                    customer = it.customer ?: ""
                    orderExpressNo = it.orderExpressno ?: ""
                    remark = it.remark ?: ""
                    postId = it.postId ?: ""
                    postPerson = it.postPerson ?: ""
                    postPhone = it.postPhone ?: ""
                    postAddress = it.postAddress ?: ""

                    // Success is posted only after every field is set, so an observer reading the
                    // fields on code 3 sees the loaded values.
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(3, "")
                    )
                }
            )
        }
    }

    override fun onDestroyed() {
        // Clears the order before the base teardown; because the value is null, the setter leaves
        // the form fields unchanged.
        order = null
        super.onDestroyed()
    }

}
