/*
 * Holds the state of an after-sale request form and sends it. Selected pictures are uploaded
 * through OssUploader, and the returned paths are kept in imgPathMap, keyed by local path.
 * submitRefund then joins those paths with the form fields into a signed parameter map for the
 * repository. Address records and an explanation are requested the same way, each adding a
 * timestamp and a sign over the params already present. Results are posted to the base LiveData
 * with a code per operation (1 submit, 2 upload, 3 records, 11 invalid pictures), so one observer
 * can tell them apart; uploads must finish before submitting or their pictures are left out.
 */
package com.quavovik.saled.service

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.entity.LocalMedia
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.common.bean.AddressBean
import com.quavovik.saled.bean.SaledExplainBean
import com.quavovik.base.utils.SignUtils
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore
import app.oss.upload.OssUploader
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

class SaledServiceViewModel(
    val repository: AddressService,
) : BaseViewModel() {

    /**
     * Holds only the newest upload; getUpLoadImgs moves the previous one into earlierUploads
     * before replacing it.
     */
    private var disposable: Disposable? = null

    /** Earlier uploads still running, kept until the screen is destroyed. */
    private val earlierUploads = io.reactivex.disposables.CompositeDisposable()

    /**
     * Read once when the view model is built, so a user id stored later is not seen by the
     * requests.
     */
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")
    var imgLenth: Int = 0
    //选中的图片
    val imgLists = ArrayList<LocalMedia>()

    //已上传的OSS路径
    val imgPathMap = HashMap<String, Any>()

    private var address: AddressBean? = null
    private var content: String? = ""
    var problemType: String? = ""
    var orderNo: String? = ""
    var remark: String? = ""
    var reason: String? = ""
    var serviceType: String? = ""
    var orderId: String? = ""
    var wareHouseName: String? = ""
    var warehouseId: String? = ""
    var marketPrice: String? = ""
    var discount: String? = ""
    var delivery: String? = ""

    //色差
    var chrAberration: Boolean? = false

    //活动
    var activitybasesc: Boolean? = false

    //支持转寄
    var supportLogistics: Boolean? = false

    val explainLiveData = SingleLiveData<SaledExplainBean>()

    fun getAddress(): AddressBean? {
        return address
    }

    fun setAddress(address: AddressBean?) {
        this.address = address
    }

    /**
     * 有照片
     */
    fun hasImg(): Boolean {
        // Pictures are expected unless problemType is one of the three listed values; a null
        // problemType counts as needing pictures because it differs from each.
        return (problemType != "无理由退货") and (problemType != "拒收") and
                (problemType != "追件")
    }

    /**
     * 有转运地址
     */
    fun hasAddress(): Boolean {
        // True only for the two forwarding problem types and only when supportLogistics is true; a
        // null supportLogistics counts as false.
        return ((problemType == "追件") || (problemType == "拒收")) and
                (supportLogistics ?: false)
    }

    fun setContent(content: String?) {
        this.content = content
    }

    /**
     * Disposing both the current and the earlier uploads stops their callbacks from writing into
     * imgPathMap after it is cleared.
     */
    override fun onDestroyed() {
        disposable?.dispose()
        earlierUploads.dispose()
        imgLists.clear()
        imgPathMap.clear()
        super.onDestroyed()
    }

    fun clearImages() {
        imgLenth = 0
        imgLists.clear()
        imgPathMap.clear()
    }

    fun getUpLoadImgs(imageList: List<String>) {
        // An earlier upload keeps running, so its pictures still get their addresses.
        disposable?.let { earlierUploads.add(it) }
        // upload on the io scheduler, deliver results on the main thread
        disposable = OssUploader.getInstance().uploadImagesAsync(imageList).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // Results are matched to this batch's paths, in order.
                for (i in it.indices) {
                    // If the uploader returns more results than paths, the extras are dropped;
                    // with 3 paths and 4 results, the fourth is ignored.
                    if (i < imageList.size) imgPathMap[imageList[i]] = it[i]
                }
                successLiveData.postValue(MvvmSuccessBean(2, ""))
            }, {
                // The repository turns the throwable into a message, which UploadErrorCallback
                // posts with code 2.
                repository.handleError(it, UploadErrorCallback())
            })
    }

    private inner class UploadErrorCallback : (String) -> Unit {
        override fun invoke(it: String) {
            errorLiveData.postValue(MvvmErrorBean(2, it))
        }
    }

    fun submitRefund() {
        // Whitespace-only content fails the check, since "  " trims to "".
        val trim = content?.trim() ?: ""
        if (TextUtils.isEmpty(trim)) {
            errorLiveData.postValue(MvvmErrorBean(1, "补充原因不能为空"))
            return
        }
        // A forwarding address is required only when hasAddress is true, and an address whose str
        // is empty counts as missing.
        if (hasAddress() && (address == null || TextUtils.isEmpty(address?.str))) {
            errorLiveData.postValue(MvvmErrorBean(1, "货源不支持退货或追件，请填写转寄地址"))
            return
        }
        val params = HashMap<String, Any>()
        //处理上传图片
        var image = ""
        // Paths are joined in imgLists order with commas, and pictures without a stored path are
        // skipped; three pictures where only the second has no path give "p1,p3".
        if (hasImg() and (imgLists.size > 0)) {
            for (i in imgLists.indices) {
                val imgPath = imgPathMap[imgLists[i].realPath] as String?
                if (!TextUtils.isEmpty(imgPath)) {
                    if (!TextUtils.isEmpty(image)) {
                        image += (",")
                    }
                    image += imgPath
                }
            }
            // When no picture has a path, all picture state is reset and code 11 asks the user to
            // upload again.
            if (TextUtils.isEmpty(image)) {
                imgLists.clear()
                imgPathMap.clear()
                errorLiveData.postValue(MvvmErrorBean(11, "上传图片无效,请重新上传"))
                return
            }
        }
        // Sent even when empty, which is the case for problem types that take no pictures.
        params["file"] = image
        loadingLiveData.postValue(true)
        //售后表单
        params["orderid"] = orderId ?: "0"
        params["problemType"] = problemType ?: ""
        params["wareHouseName"] = wareHouseName ?: ""
        params["warehouseID"] = warehouseId ?: ""
        params["marketPrice"] = marketPrice ?: ""
        params["discount"] = discount ?: ""
        params["delivery"] = delivery ?: ""
        params["problemContent"] = trim
        // Is 1 whenever a picture is selected, even if hasImg is false and no path was sent.
        params["source"] = (if (imgLists.size <= 0) 0 else 1)
        if (hasAddress()) {
            params["forwarding_address"] = address?.str?:""
        }
        //公共
        params["userid"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        //签名
        params["sign"] = (SignUtils.getInstance().generateObjectSign(params))
        viewModelScope.launch {
            repository.queryAddressResponse(
                params,
                SubmitErrorCallback(),
                SubmitSuccessCallback()
            )
        }
    }

    private inner class SubmitErrorCallback : (String) -> Unit {
        override fun invoke(it: String) {
            // Loading is turned off before the error is posted, so the error is never shown under
            // a spinner.
            loadingLiveData.postValue(false)
            errorLiveData.postValue(MvvmErrorBean(1, it))
        }
    }

    private inner class SubmitSuccessCallback : (String) -> Unit {
        override fun invoke(it: String) {
            loadingLiveData.postValue(false)
            successLiveData.postValue(MvvmSuccessBean(1, ""))
        }
    }

    fun loadRecords() {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userid"] = userId ?: ""
        params["page"] = 1
        params["pageSize"] =10
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            repository.queryAddressList(
                params,
                LoadRecordsErrorCallback(),
                AddressSelectedCallback()
            )
        }
    }

    private inner class LoadRecordsErrorCallback : (String) -> Unit {
        override fun invoke(it: String) {
            loadingLiveData.postValue(false)
            errorLiveData.postValue(MvvmErrorBean(3, it))
        }
    }

    private inner class AddressSelectedCallback : (AddressBean) -> Unit {
        override fun invoke(it: AddressBean) {
            loadingLiveData.postValue(false)
            // The loaded record replaces any address chosen earlier, so it becomes the forwarding
            // address that submitRefund checks and sends.
            address = it
            successLiveData.postValue(MvvmSuccessBean(3, ""))
        }
    }


    fun getExplain() {
        loadingLiveData.postValue(true)
        //构建json格式请求体
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign is computed over userId and timestamp only, before it joins the map.
        val sign: String = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        // The JSON body is built after signing, so it carries the sign along with the signed
        // fields.
        val jsonObject = JSONObject(params as Map<String, Any?>)
        val requestBody: RequestBody =
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        //获取售后说明
        viewModelScope.launch {
            repository.submitRequest(requestBody, ExplainErrorCallback(), ExplainSuccessCallback())
        }
    }

    private inner class ExplainErrorCallback : (String) -> Unit {
        override fun invoke(msg: String) {
            // Explanation errors go to messageLiveData rather than errorLiveData, so they carry no
            // operation code.
            messageLiveData.postValue(msg)
            loadingLiveData.postValue(false)
        }
    }

    private inner class ExplainSuccessCallback : (SaledExplainBean) -> Unit {
        override fun invoke(explainBean: SaledExplainBean) {
            loadingLiveData.postValue(false)
            explainLiveData.postValue(explainBean)
        }
    }

    fun toAddNewAddress() {
        TheRouter.build("/goods/AddAddress")
            .withBoolean("isShowSaveBtn", false)
            .withBoolean("isAdd", true)
            .withBoolean("isNeedReturn", true)
            .navigation()
    }

    fun toChooseAddress() {
        TheRouter.build("/goods/Address")
            .withBoolean("isReturnAddress", true)
            .withBoolean("isShowSaveBtn", true)
            .withInt("addressId", address?.id ?: 0)
            .navigation()
    }

    fun clearAddress() {
        // After this, hasAddress cases fail the submit check until an address is set again.
        address = null
    }
}
