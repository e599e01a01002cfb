/*
 * Loads one goods detail and sends an exchange request for it, both through MemberDetailLoader.
 * Results go out through loading, error and success live data tagged 1 for the detail and 3 for
 * the exchange. requestGoodsDetail needs goodsNo to be set first. Its result fills goodsDetail,
 * clears the size selection and, when cid is 1, takes postId from the description. requestExchange
 * then sends goodsDetail's goodsNo, cid and postId, and keeps the returned resource url and
 * lowercased file type. Both requests sign a map of userId, JSON data and timestamp.
 */
package com.quavovik.member.ui.detail

import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.member.bean.MemberGoodsDetailBean
import com.quavovik.member.bean.MemberGoodsSizeBean
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.storage2.KvStore

class MemberDetailViewModel @Inject constructor(
    val repository: MemberDetailLoader,
) : BaseViewModel(), LifecycleObserver {

    var goodsDetail: MemberGoodsDetailBean? = null
    var selectedIndex: Int = -1

    var title: String = ""
    var userId: String? = KvStore.getInstance().store.getString("user_id", "")
    var goodsNo: String? = ""
    var postId: String? = ""

    var resUrl: String? = ""
    var resFileType: String? = ""

    /**
     * selectedIndex -1 means no size is chosen yet. For example, with index 2 selected, tapping 5
     * unmarks item 2, marks item 5, and stores item 5's size on goodsDetail.
     */
    fun selectSize(position: Int, sizeAdapter: MemberSizeAdapter) {
        if (selectedIndex > -1) {
            (sizeAdapter.data[selectedIndex] as MemberGoodsSizeBean).isSelect = false
            sizeAdapter.notifyItemChanged(selectedIndex, 1)
        }

        val data = sizeAdapter.data[position] as MemberGoodsSizeBean
        data.isSelect = true
        sizeAdapter.notifyItemChanged(position, 1)

        goodsDetail?.selectSize = data.size
        selectedIndex = position
    }

    fun requestExchange() {
        // When checkNetwork fails, the method returns before showing loading. The 3 matches the
        // tag on this request's results.
        if (!checkNetwork(3)) {
            return
        }

        loadingLiveData.postValue(true)

        val param = HashMap<String, Any>()
        param["userId"] = userId ?: ""
        val data = JSONObject().apply {
            put("goodsNo", goodsDetail?.goodsNo ?: "")
            put("goodsType", goodsDetail?.cid ?: 0)
            put("count", 1)
            put("remark", "")
            // "0" is sent only when postId is null; its initial empty string is sent unchanged.
            put("postId", postId ?: "0")
        }.toString()
        param["data"] = data
        param["timestamp"] = System.currentTimeMillis()
        // The signature is computed once userId, data and timestamp are in the map, then added as
        // its own entry.
        param["sign"] = SignUtils.getInstance().generateObjectSign(param)

        viewModelScope.launch {
            repository.fetchDetail(
                param,
                onError = {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, it))
                },
                onSuccess = {
                    loadingLiveData.postValue(false)
                    if (null != it && !TextUtils.isEmpty(it.resUrl)) {
                        // These are replaced only for a non-null response with a non-empty url.
                        // Otherwise the old values stay, and success is still posted.
                        resUrl = it.resUrl
                        resFileType = it.resFileType?.lowercase(Locale.ROOT)
                    }
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, ""))
                })
        }
    }

    fun requestGoodsDetail() {
        if (!checkNetwork(1)) {
            return
        }

        loadingLiveData.postValue(true)

        val param = HashMap<String, Any>()
        param["userId"] = userId ?: ""
        val data = JSONObject().apply {
            // A null goodsNo leaves the key out, because org.json's put with null removes the
            // mapping.
            put("goodsNo", goodsNo)
        }.toString()
        param["data"] = data
        param["timestamp"] = System.currentTimeMillis()
        param["sign"] = SignUtils.getInstance().generateObjectSign(param)

        viewModelScope.launch {
            repository.fetchDetailAndDeliver(
                param,
                onError = {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
                },
                onSuccess = {
                    loadingLiveData.postValue(false)

                    goodsDetail = it
                    selectedIndex = -1

                    if (goodsDetail?.cid == 1) {
                        // Only cid 1 details carry a postId in their description. For other types
                        // postId keeps its previous value.
                        parsePostId(goodsDetail?.descrp)
                    }
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                })
        }
    }

    /**
     * Takes the digits after the first "postId=". For example, "go postId=4821 now" sets postId to
     * "4821". Text without a match leaves postId as it was.
     */
    fun parsePostId(code: String?) {
        if (TextUtils.isEmpty(code)) {
            return
        }

        val pattern = Pattern.compile("postId=(\\d+)")
        val matcher = pattern.matcher(code!!)
        if (matcher.find() && matcher.groupCount() > 0) {
            postId = matcher.group(1)
            com.blankj.utilcode.util.LogUtils.i("subPostIdFromDesp ---- postId: $postId")
        }
    }

    override fun onDestroyed() {
        goodsDetail = null
    }
}
