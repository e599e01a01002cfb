/*
 * Drives the member exchange screen by loading the user's default address, keeping the chosen
 * address and goods detail, and submitting an exchange order built from both. Each request signs
 * its parameters, raises loadingLiveData, and ends by posting to successLiveData or errorLiveData
 * tagged with request code 1 (address) or 2 (exchange), so observers can tell which call finished.
 * bindGoodsDetail should run before submitExchange, or the goods fields are sent as empty
 * defaults.
 */
package com.quavovik.member.ui.exchange

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.AddressBean
import com.quavovik.member.bean.MemberGoodsDetailBean
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.storage2.KvStore

class MemberExchangeViewModel(
    val repository: MemberExchangeRepository
) : BaseViewModel(), LifecycleObserver {

    var selectedAddress: AddressBean? = null
    private var goodsDetail: MemberGoodsDetailBean? = null
    /**
     * Read once when the ViewModel is built, so a later change to the stored user id is not seen
     * here.
     */
    private val userId: String? = KvStore.getInstance()
        .store.getString("user_id", "")

    fun bindGoodsDetail(goodsDetail: MemberGoodsDetailBean?) {
        this.goodsDetail = goodsDetail
    }

    /**
     * Clears the cached address and goods, so a later submit without reloading gets the
     * missing-address error.
     */
    override fun onDestroyed() {
        selectedAddress = null
        goodsDetail = null
    }

    // Request code 1: load the address
    fun loadAddress() {
        // A failed network check returns before loadingLiveData is raised, so no loading state is
        // left set.
        if (!checkNetwork(1)) {
            return
        }
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The signature covers only userId and timestamp, and it is added last so it is not part
        // of its own input.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.fetchAddress(
                params,
                { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            1,
                            msg
                        )
                    )
                },
                { addressBean ->
                    loadingLiveData.postValue(false)
                    // Storing the result here lets submitExchange pass its null check and lets
                    // openAddressPicker preselect this id.
                    selectedAddress = addressBean
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(
                            1, ""
                        )
                    )
                }
            )
        }
    }

    // Request code 2: submit the exchange
    fun submitExchange() {
        if (!checkNetwork(2)) {
            return
        }
        // Copied to a local so the null check and every field read below use the same address.
        val address = selectedAddress
        if (address == null) {
            errorLiveData.postValue(
                MvvmDataBean.MvvmErrorBean(
                    2,
                    "请添加收货地址"
                )
            )
            return
        }
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""

        // 构建请求数据
        val jsonObject = JSONObject()
        jsonObject.put("goodsNo", goodsDetail?.goodsNo ?: "")
        // With no goods bound, goodsNo and size become empty strings and goodsType becomes 0.
        jsonObject.put("goodsType", goodsDetail?.cid ?: 0)
        jsonObject.put("size", goodsDetail?.selectSize ?: "")
        jsonObject.put("count", 1)
        jsonObject.put("remark", "")
        jsonObject.put("address", address.recv_adress ?: "")
        jsonObject.put("phone", address.phone ?: "")
        jsonObject.put("name", address.name ?: "")
        jsonObject.put("province", address.recv_province ?: "")
        jsonObject.put("city", address.recv_city ?: "")
        jsonObject.put("area", address.recv_area ?: "")
        val dataString = jsonObject.toString()
        params["data"] = dataString
        params["timestamp"] = System.currentTimeMillis()
        // Signed only after data and timestamp are set, so the sign covers userId, data and
        // timestamp.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.requestExchange(
                params,
                { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            2,
                            msg
                        )
                    )
                },
                {
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(
                            2, ""
                        )
                    )
                }
            )
        }
    }

    fun openAddressPicker(isCannotEdit: Boolean) {
        // Opens the address screen in return mode and passes 0 as addressId when nothing is
        // selected; selectedAddress is not changed here.
        TheRouter.build("/goods/Address")
            .withBoolean(
                "isReturnAddress",
                true
            )
            .withBoolean(
                "isCannotEdit",
                isCannotEdit
            )
            .withInt(
                "addressId",
                selectedAddress?.id ?: 0
            )
            .navigation()
    }
}
