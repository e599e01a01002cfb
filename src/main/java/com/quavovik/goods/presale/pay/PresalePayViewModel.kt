/*
 * Holds the state of a presale checkout screen and turns user actions into repository calls whose
 * results land in the StateLiveData fields or in errorLiveData and successLiveData. The add
 * methods fill goodsList, imageUrlList and selectedSizeList and add to totalQuantity, then request
 * a deposit quote for the selected sizes. Choosing an express option copies its fees and flags
 * into fields, and submitOrder and submitPresaleOrder check those fields and the address before
 * any request. The payment flow must run onTradePayResult before navigateToPasswordPage, because
 * only the former stores tradeId and orderIds. Customer service needs loadUserInfo first, which
 * fills loginName and token and then calls openCustomerService.
 */
package com.quavovik.goods.presale.pay

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.google.common.collect.Lists
import com.therouter.TheRouter
import com.quavovik.base.aac.RequestViewModel
import com.quavovik.base.aac.bean.BaseResp
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.ResState
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.goods.bean.PresaleExplainBean
import com.quavovik.goods.bean.PresaleDepositBean
import com.quavovik.common.bean.AddressBean
import com.quavovik.common.bean.OrderSizeBean
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.goods.bean.PresaleGoodsBean
import com.quavovik.goods.bean.PresaleOrderBean
import com.quavovik.goods.bean.PresalePayResultBean
import com.quavovik.goods.bean.PresaleSelectBean
import com.quavovik.goods.bean.PresaleSizeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.session.UserSession

class PresalePayViewModel(private val repo: PresalePayRepository) : RequestViewModel() {

    //预售下单界面相关所有数据

    companion object

    val presaleOrderList: MutableList<PresaleOrderBean> by lazy { ArrayList() }
    /**
     * Each add method appends to this list, and nothing shown clears it, so every deposit request
     * sends the selections from all earlier add calls too.
     */
    private var selectedSizeList = ArrayList<PresaleSelectBean>()
    private var firstAmount = 0.0
    var firstFee = 0.0
        private set
    private var continueFee = 0.0
    private var totalPrice = 0.0
    var orderId: Long = 0
    /**
     * Sum of units over every added order. submitOrder rejects an order when it is zero,
     * goodsCountText shows it, and at exactly 1 the password page is opened in single mode.
     */
    private var totalQuantity = 0
    var preSaleFromCart: Boolean = false
    var address: AddressBean? = null
    var postageType = 0
        private set
    var specialFlag: Int = 0
        private set

    val selectLiveData = StateLiveData<PresaleDepositBean>()
    val addressLiveData = StateLiveData<Any>()
    val fetchLiveData = StateLiveData<AddressBean>()
    val batchLiveData = StateLiveData<PresalePayResultBean>()
    val tradeLiveData = StateLiveData<PresalePayResultBean>()
    val payLiveData = StateLiveData<List<PresaleOrderBean>>()
    val addressSubmitLiveData = StateLiveData<PresaleExplainBean>()
    val goodsList: MutableList<PresaleGoodsBean> by lazy { ArrayList() }
    val imageUrlList: MutableList<String> by lazy { ArrayList() }
    /**
     * "请选择" is the placeholder value. submitOrder compares against the same literal to tell that
     * no express option has been chosen, so it must match the string used in reset.
     */
    var expressText = "请选择"
        private set
    var expressList = ArrayList<ExpressBean>()
        private set
    var expressNotMatchText = ""
        private set
    var buyerRemark = ""

    private var selectedIndex = -1
    private var tradeId = ""
    private var orderIds: List<Long> = ArrayList()
    var loginName = ""
    var token = ""

    /**
     * Reads tradeId and orderIds, which only onTradePayResult sets; before that they hold "" and
     * an empty list. The payload is a one-element JSON array whose object maps tradeId to
     * orderIds. When totalQuantity is 1, orderIds must hold at least one id, or orderIds[0]
     * throws.
     */
    fun navigateToPasswordPage(bean: PresalePayResultBean) {
        TheRouter.build("/goods/PassWord").withSerializable(
            "WalletMergeBean", WalletMergeBean().apply {
                balance = bean.balance
                totalPrice = bean.totalPrice
                idStr = JSONArray().put(JSONObject().apply { put(tradeId, orderIds) }).toString()
                fromType = if (preSaleFromCart) 4 else 3
                fromSource = 4
                isSingle = totalQuantity == 1
                if (totalQuantity == 1) {
                    // Inside apply this assigns the bean's own orderId as a string, not the
                    // ViewModel's Long orderId.
                    orderIds[0].let { orderId = it.toString() }
                }
                treadId = tradeId
            }
        ).withInt("optionType", 1).navigation()
    }

    /**
     * A successful response goes to the password page. A failed one opens the wallet top-up route
     * only when the price exceeds the balance: with totalPrice 120.0 and balance 80.0, needAmount
     * is 120.0 and leftAmount is 80.0. A failure with enough balance does nothing.
     */
    fun onPayResult(item: BaseResp<PresalePayResultBean>) {
        if (item.data == null) return
        val data = item.data as PresalePayResultBean?
        if (data != null) if (item.success) {
            navigateToPasswordPage(data)
        } else if (data.totalPrice > data.balance) {
            TheRouter.build("/wallet/Fast").withDouble("needAmount", data.totalPrice)
                .withDouble("leftAmount", data.balance).withBoolean("isShowContinue", true)
                .withInt("optionType", 1)
                .withBoolean("isBulkOrder", true).navigation()
        }
    }

    /**
     * On success it stores the trade id and order ids for navigateToPasswordPage, then queries the
     * payment result into tradeLiveData. On an underfunded failure it stores totalPrice and opens
     * the same top-up route as onPayResult.
     */
    fun onTradePayResult(item: BaseResp<PresalePayResultBean>) {
        if (item.data == null) return
        val data = item.data as PresalePayResultBean?
        if (data != null) if (item.success) {
            tradeId = data.tradeId.toString()
            orderIds = data.orderIds
            queryPayOrders(
                data.tradeId.toString(),
                data.orderIds
            )
        } else if (data.totalPrice > data.balance) {
            totalPrice = data.totalPrice
            TheRouter.build("/wallet/Fast").withDouble("needAmount", data.totalPrice)
                .withDouble("leftAmount", data.balance).withBoolean("isShowContinue", true)
                .withInt("optionType", 1)
                .withBoolean("isBulkOrder", true).navigation()
        }
    }

    fun queryPayOrders(tradeId: String, orderIds: List<Long>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.queryPayResult(tradeId, orderIds, tradeLiveData)
        }
    }

    fun queryPresaleOrder() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchPreBidOrders(orderId, payLiveData)
        }
    }

    /**
     * Copies goodsNo and batch_id into both spellings of each field, takes num from carNum and
     * tags every entry with the entrance s. Null elements yield empty beans. The result is a Guava
     * transform view, so the mapping runs again each time an element is read.
     */
    fun buildSelectList(list: List<PresaleSizeBean>?, s: String): List<PresaleSelectBean> {
        return Lists.transform(list) {
            PresaleSelectBean().apply {
                it?.let {
                    goodsNo = it.goodsNo
                    goods_no = it.goodsNo
                    batchId = it.batch_id
                    batch_id = it.batch_id
                    goods_size = it.size
                    num = it.carNum
                    id = it.id
                    season = it.season
                    entrance = s
                }
            }
        }
    }

    /**
     * Checks run in this order: at least one unit, then a non-empty receiving address, then a
     * chosen express option. Only when all pass is the presale explanation fetched into
     * addressSubmitLiveData. The first failing check posts its message and stops.
     */
    fun submitOrder() {
        if (totalQuantity == 0) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(539173379, "至少选择一件商品"))
            return
        }

        if (address != null && !TextUtils.isEmpty(address!!.recv_adress)) {
            if ("请选择" == expressText) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(539173379, "请选择快递"))
            } else viewModelScope.launch(Dispatchers.IO) {
                repo.fetchPresaleExplain(addressSubmitLiveData)
            }
        } else {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(539173379, "请选择收货地址"))
        }
    }

    /**
     * Builds the chat URL by joining the session loginKey with fromUser, toUser, token and
     * showname query parameters. loginName and token stay "" unless loadUserInfo has already run.
     * A failure posts error code 2, which tells it apart from loadUserInfo's code 1.
     */
    fun openCustomerService() {
        this.launchIo({
            val resState = repo.loadPresaleInfo()
            when (resState) {
                is ResState.Success -> {
                    val url = UserSession.getInstance()
                        .loginKey + "?fromUser=" + loginName + "&toUser=" + resState.data.loginname + "&token=" + token + "&showname=" + resState.data.showname
                    TheRouter.build("/shop/KeFuH5").withInt("addNavBar", 1)
                        .withString("navTitle", "在线客服")
                        .withString("url", url).navigation()
                }
                is ResState.Error -> {
                    LogUtils.e("queryUserInfo: " + resState.exception.message)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            2,
                            resState.exception.message ?: ""
                        )
                    )
                }
            }
        })
    }

    /**
     * Entry point for customer service: it stores the login name and token from the response and
     * only then calls openCustomerService, which reads them.
     */
    fun loadUserInfo() {
        this.launchIo({
            val resState = repo.loadPresaleList()
            when (resState) {
                is ResState.Success -> {
                    loginName = resState.data.loginname
                    token = resState.data.token
                    openCustomerService()
                }
                is ResState.Error -> {
                    LogUtils.e("queryUserInfo: " + resState.exception.message)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            1,
                            resState.exception.message ?: ""
                        )
                    )
                }
            }
        })
    }

    /**
     * Copies every fee and flag of option i into the ViewModel. An index outside expressList
     * throws. It posts the same success code as reset so the view can redraw the express area.
     */
    fun selectExpress(i: Int) {
        expressText = expressList[i].text
        expressNotMatchText = expressList[i].dewuAddressExpressNotMatch
        postageType = expressList[i].postageType
        specialFlag = expressList[i].specialFlag
        firstAmount = expressList[i].first
        firstFee = expressList[i].firstFee
        continueFee = expressList[i].continueFee

        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(539173378, ""))
    }

    /**
     * Checks only the address. The express label is built from text and firstFee, so text "A" with
     * firstFee 12.0 is sent as "A(12.0)".
     */
    fun submitPresaleOrder() {
        if (address != null && !TextUtils.isEmpty(address?.recv_adress)) {
            viewModelScope.launch(Dispatchers.IO) {
                repo.submitPresaleOrder(
                    selectedSizeList,
                    address!!,
                    expressText + "(" + firstFee + ")",
                    buyerRemark,
                    batchLiveData
                )
            }
        } else {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(539173379, "请选择收货地址"))
        }
    }

    /**
     * Puts the express state back to its initial values. Goods, selections and totalQuantity are
     * left unchanged.
     */
    fun reset() {
        firstAmount = 0.0
        firstFee = 0.0
        continueFee = 0.0
        postageType = 0
        specialFlag = 0

        expressText = "请选择"
        expressNotMatchText = ""

        expressList.clear()
        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(539173378, ""))
    }


    /**
     * buySize adds onto its current value: starting at 0, with sizes of carNum 2 and 3, it becomes
     * 5 and totalQuantity grows by 5. batch_id is copied onto each size before buildSelectList, so
     * the selection entries carry it.
     */
    fun addOrderBeans(orderBeanList: List<PresaleOrderBean>) {
        if (orderBeanList.isEmpty()) return
        for (orderBean in orderBeanList) {
            for (item in orderBean.preSizeInfo) {

                item.batch_id = orderBean.batch_id
                orderBean.buySize = orderBean.buySize + item.carNum
            }
            totalQuantity += orderBean.buySize

            selectedSizeList.addAll(
                buildSelectList(
                    orderBean.preSizeInfo,
                    orderBean.entrance
                )
            )
            val goodsBean = toGoodsBean(orderBean)
            goodsList.add(goodsBean)
            // Adding to imageUrlList alongside goodsList keeps index i of both lists pointing at
            // the same product. A missing picture becomes "".
            imageUrlList.add(if (goodsBean.getPicIUrl() != null) goodsBean.getPicIUrl() else "")
        }

        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(539173380, ""))

        loadSelectedSizes()
    }

    /**
     * With useNum true, the order's buySize takes num2, each size's buySize and carNum take num,
     * and totalQuantity grows by the sum of num: sizes with num 1 and 4 add 5. With useNum false
     * the quantities and totalQuantity stay as they are.
     */
    fun addOrderBeansWithBuy(presaleOrderBeans: List<PresaleOrderBean>, useNum: Boolean) {
        if (presaleOrderBeans.isEmpty()) return
        for (orderBean in presaleOrderBeans) {
            if (useNum) orderBean.buySize = orderBean.num2
            for (item in orderBean.preSizeInfo) {
                if (useNum) {
                    item.buySize = item.num
                    item.carNum = item.num
                    totalQuantity += item.num
                }
                item.batch_id = orderBean.batch_id
            }
            selectedSizeList.addAll(
                buildSelectList(
                    orderBean.preSizeInfo,
                    orderBean.entrance
                )
            )
            val goodsBean = toGoodsBean(orderBean)
            goodsList.add(goodsBean)
            imageUrlList.add(if (goodsBean.getPicIUrl() != null) goodsBean.getPicIUrl() else "")
        }

        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(539173380, ""))
        loadSelectedSizes()
    }

    /**
     * The picture URL and product number each fall back to the snake_case field when the camelCase
     * one is empty.
     */
    fun toGoodsBean(item: PresaleOrderBean): PresaleGoodsBean {
        val goodsBean = PresaleGoodsBean()
        goodsBean.setWeight(item.weight)
        goodsBean.setMarketPrice(item.discountPrice)
        goodsBean.setPicIUrl(if (item.picUrl.isNotEmpty()) item.picUrl else item.pic_url)
        goodsBean.setProductId(item.productId)
        goodsBean.setProductNo(if (item.goodsNo.isNotEmpty()) item.goodsNo else item.goods_no)
        goodsBean.setSizeBeanList(mapSizesToOrder(item.preSizeInfo))
        return goodsBean
    }


    /**
     * Unlike the other add methods, the count comes from each size's existing buySize rather than
     * carNum or num.
     */
    fun addSingleOrder(presaleOrderBean: PresaleOrderBean) {
        for (item in presaleOrderBean.preSizeInfo) {
            totalQuantity += item.buySize
            item.batch_id = presaleOrderBean.batch_id
        }
        selectedSizeList.addAll(
            buildSelectList(
                presaleOrderBean.preSizeInfo,
                presaleOrderBean.entrance
            )
        )
        val goodsBean = toGoodsBean(presaleOrderBean)
        goodsList.add(goodsBean)
        imageUrlList.add(if (goodsBean.getPicIUrl() != null) goodsBean.getPicIUrl()!! else "")
        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(539173380, ""))

        loadSelectedSizes()
    }

    /**
     * Each size maps to its label, carNum as the count and price as the proxy price. The result is
     * a lazy Guava view, so each read makes a new OrderSizeBean from the current source list.
     */
    fun mapSizesToOrder(list: List<PresaleSizeBean>): List<OrderSizeBean> {
        return Lists.transform(
            list
        ) { input2: PresaleSizeBean? ->
            val sizeBean = OrderSizeBean()
            if (input2 != null) {
                sizeBean.setSize1(input2.size)
                sizeBean.setNum(input2.carNum)
                sizeBean.setProxyPrice(input2.price)
            }
            sizeBean
        }
    }

    fun loadPresaleSelection() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchAddress(fetchLiveData)
        }
    }

    /**
     * Only entries with num above 0 are sent, and num came from carNum, so sizes with carNum 0 are
     * left out of the deposit request.
     */
    private fun loadSelectedSizes() {
        val selectedSizes = ArrayList<PresaleSelectBean>()
        for (item in selectedSizeList) {
            if (item.num > 0) selectedSizes.add(item)
        }
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchPresaleDeposit(selectedSizes, selectLiveData)
        }
    }

    /**
     * Uses error code 539173377, while the submit paths use 539173379 for the same address
     * message.
     */
    fun validateAddress() {
        if (address == null || TextUtils.isEmpty(address!!.recv_adress)) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(539173377, "请选择收货地址"))
        } else viewModelScope.launch(Dispatchers.IO) {
            repo.checkStock(address!!, addressLiveData)
        }
    }

    override fun onDestroyed() {
        presaleOrderList.clear()
        goodsList.clear()
        imageUrlList.clear()
        super.onDestroyed()
    }

    val goodsCountText: String
        get() {
            // Caps the display: 1200 units shows "999+件", and 7 shows "7件".
            val find = if (totalQuantity > 999) "999+" else totalQuantity.toString()
            return "${find}件"
        }

}
