/*
 * Backs a price-drop subscription screen: it checks the user's expected price, notice time and SMS
 * phone, builds a signed parameter map, and passes it to ProductDepreciateNotify on
 * viewModelScope. onPrepare has to run before any request, because each call casts dataOwner to
 * that type and does nothing when it is null. Results come back through errorLiveData and
 * successLiveData tagged with a code: 1 for fetchNotice, 2 for submit and its checks, 3 for
 * updateNotice. loadingLiveData is set true before a request and false in both of its callbacks.
 * fetchNotice copies a stored subscription into the editable fields, and updateNotice later sends
 * those fields back.
 */
package com.quavovik.mine.collection.notify

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.blankj.utilcode.util.RegexUtils
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.mine.bean.CollectNotifyBean
import com.quavovik.mine.bean.MineCollectionBean
import kotlinx.coroutines.launch

/**
 * <pre>
 * dscription: 处理通知业务逻辑
 *
</pre> */
class CollectNotifyViewModel : BaseMvvmViewModel() {

    internal var collectionBean: MineCollectionBean? = null
    internal var notifyBean: CollectNotifyBean? = null
    /**
     * isPriceTooHigh compares expectPrice against this upper bound, so the caller must set it
     * before submit or updateNotice.
     */
    internal var currentPrice: Double = 0.toDouble()

    /**
     * A value of 1 means an SMS notice is wanted, which makes smsNoticePhone required and
     * format-checked.
     */
    internal var smsNoticeStatus: Int = 0
    /**
     * A value of 0 means no notice time has been chosen, and submit and updateNotice both reject
     * it.
     */
    internal var noticeTimeType: Int = 0
    internal var expectPrice: String = ""

    internal var mobilePhone: String = ""
    internal var smsNoticePhone: String = ""

    /**
     * Read once when the view model is built, with an empty default, and sent as encryptUserId in
     * every request.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "");

    override fun onPrepare() {
        dataOwner = ProductDepreciateNotify()
    }

    /**
     * 价格变动-新增订阅
     */
    internal fun submit() {
        //检查预期价格
        if (expectPrice.isEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(2, "请输入期望价格"))
            return
        }
        if (isPriceTooHigh()) {
            errorLiveData.postValue(MvvmErrorBean(2, "您输入的价格高于当前价格，请重新输入"))
            return
        }
        if (noticeTimeType == 0) {
            errorLiveData.postValue(MvvmErrorBean(2, "请选择通知时间"))
            return
        }
        // The phone number is checked only when SMS is switched on. Otherwise any value, even a
        // blank one, is sent as it is.
        if (smsNoticeStatus == 1 && (smsNoticePhone.isEmpty() || !RegexUtils.isMobileSimple(smsNoticePhone))) {
            errorLiveData.postValue(MvvmErrorBean(2, "请输入正确号码格式"))
            return
        }
        if (!checkNetwork(2)) return
        loadingLiveData.postValue(true)
        //设置网络参数进行网络请求
        val map = HashMap<String, Any>()
        map["encryptUserId"] = userId
        // If collectionBean is null, the request carries only encryptUserId, timestamp and sign.
        collectionBean?.let {
            map["productId"] = it.productId
            map["goodsNo"] = it.productNo ?: ""
            map["collectionId"] = it.id
            map["price"] = it.newPrice
            map["expectPrice"] = expectPrice
            map["smsNoticeStatus"] = smsNoticeStatus
            map["smsNoticePhone"] = smsNoticePhone
            map["noticeTimeType"] = noticeTimeType
        }
        // The timestamp goes in before signing so the signature covers it. The sign key is added
        // last, so it is not part of its own input.
        map["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            val productDepreciateNotify = dataOwner as ProductDepreciateNotify?
            productDepreciateNotify?.applyDepreciate(map, { message ->
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmErrorBean(2, message))
            }) {
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmSuccessBean(2, "订阅成功!"))
            }
        }
    }

    internal fun isPriceTooHigh(): Boolean {
        if (TextUtils.isEmpty(expectPrice)) {
            return false
        }
        // A non-numeric entry is rejected here as well. With currentPrice 100.0, "99.5"
        // passes and "100.5" is rejected. While currentPrice is still 0, any positive price counts
        // as too high.
        val price = expectPrice.toDoubleOrNull() ?: return true
        return price > currentPrice
    }

    /**
     * 查询涨跌幅通知
     */
    internal fun fetchNotice() {
        if (!checkNetwork(1)) {
            return
        }
        loadingLiveData.postValue(true)

        val map = HashMap<String, Any>()
        map["encryptUserId"] = userId
        // With no collectionBean, the query is sent with id 0.
        map["id"] = collectionBean?.noticeId ?: 0L
        map["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            val productDepreciateNotify = dataOwner as ProductDepreciateNotify?

            productDepreciateNotify?.queryDepreciate(map, { message ->
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmErrorBean(1, message))
            }) {
                loadingLiveData.postValue(false)
                // The stored subscription overwrites whatever the user has typed, so the screen
                // should read these fields again after success code 1.
                notifyBean = it
                expectPrice = it.expectPrice.toString()
                smsNoticeStatus = it.smsNoticeStatus
                smsNoticePhone = it.smsNoticePhone.toString()
                noticeTimeType = it.noticeTimeType
                successLiveData.postValue(MvvmSuccessBean(1, ""))
            }
        }
    }

    /**
     * 更新或取消订阅
     */
    internal fun updateNotice(isCancel: Boolean) {
        // On cancel, every check is skipped and the current field values are sent unchecked.
        if (!isCancel) {
            if (expectPrice.isEmpty()) {
                errorLiveData.postValue(MvvmErrorBean(2, "请输入期望价格"))
                return
            }
            if (isPriceTooHigh()) {
                errorLiveData.postValue(MvvmErrorBean(2, "您输入的价格高于当前价格，请重新输入"))
                return
            }
            if (noticeTimeType == 0) {
                errorLiveData.postValue(MvvmErrorBean(2, "请选择通知时间"))
                return
            }
            if (smsNoticeStatus == 1 && (smsNoticePhone.isEmpty() || !RegexUtils.isMobileSimple(smsNoticePhone))) {
                errorLiveData.postValue(MvvmErrorBean(2, "请输入正确号码格式"))
                return
            }
        }
        if (!checkNetwork(3)) {
            return
        }
        loadingLiveData.postValue(true)
        val map = HashMap<String, Any>()
        // The id and price come from notifyBean, so fetchNotice must have succeeded first.
        // Otherwise only encryptUserId, timestamp and sign are sent.
        notifyBean?.let {
            map["id"] = it.id
            map["cancelNotice"] = if (isCancel) 1 else 0
            // This is the price held with the fetched subscription, not currentPrice.
            map["price"] = it.price
            map["expectPrice"] = expectPrice
            map["smsNoticeStatus"] = smsNoticeStatus
            map["smsNoticePhone"] = smsNoticePhone
            map["noticeTimeType"] = noticeTimeType
        }
        map["encryptUserId"] = userId

        map["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            val productDepreciateNotify = dataOwner as ProductDepreciateNotify?

            productDepreciateNotify?.updateDepreciate(map, { message ->
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmErrorBean(3, message))
            }) {
                loadingLiveData.postValue(false)
                // The same success code 3 serves both cases. Only the message tells a cancel apart
                // from an update.
                successLiveData.postValue(MvvmSuccessBean(3, if (isCancel) "取消订阅成功！" else "更新订阅成功！"))
            }
        }
    }
}
