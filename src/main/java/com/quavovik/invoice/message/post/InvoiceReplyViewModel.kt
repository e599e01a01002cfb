/*
 * Holds the state of an invoice message reply form and turns it into a signed reply request.
 * uploadImages sends picked local paths through OssUploader and records each returned address in
 * uploadedImageUrls, keyed by path. submit checks the content flags, joins those addresses, signs
 * the parameter map and hands it to InvoiceReplySender on viewModelScope. Outcomes go to
 * errorLiveData and successLiveData with code 1 for submission, 11 for empty text-only content and
 * 2 for uploads. dataOwner is set in onPrepare, and until then the nullable casts skip sending and
 * upload error handling.
 */
package com.quavovik.invoice.message.post

import androidx.lifecycle.viewModelScope
import app.oss.upload.OssUploader
import app.storage2.KvStore
import com.luck.picture.lib.entity.LocalMedia
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import kotlinx.coroutines.launch

/**
 * 发票留言回复
 *
 * 功能：回复发票留言、上传留言图片
 */
class InvoiceReplyViewModel : BaseMvvmViewModel() {

    /**
     * Read once, on first access, from the key-value store, defaulting to an empty string when no
     * user_id is saved.
     */
    val userId by lazy {
        KvStore.getInstance().getStore().getString("user_id", "")
    }

    /**
     * 回复内容
     */
    var content: String = ""

    /**
     * 订单 id
     */
    var orderId: String = ""

    /**
     * 对方 id
     */
    var contactId: String = ""

    // 是否需要用户手动选择图片回复
    var needImages = false
    // 是否需要用户输入文字回复
    var needText = false

    // 最多可选图片
    var imageLimit = 0
    // 是否可以继续选择图片
    var allowImagePick = true
    // 是否允许重试
    var allowRetry = true

    // 已选择图片
    var selectedMedia = ArrayList<LocalMedia>()
    // uploadedImageUrls.key=图片本地路径，value=上传后的图片地址
    var uploadedImageUrls = HashMap<String, String>()

    /**
     * 是否正在上传图片
     */
    var uploading = false

    // 图片上传观察对象
    private var disposable: io.reactivex.disposables.Disposable? = null

    /** Earlier uploads still running, kept until the screen is destroyed. */
    private val earlierUploads = io.reactivex.disposables.CompositeDisposable()

    /**
     * @return 返回以逗号连接的已上传图片地址，全部为空时返回空串
     */
    private fun getImagesUrl(): String {
        // Every value is appended after a comma, empty ones included, so values a, empty and b
        // give ",a,,b" before trimming; order follows HashMap iteration, not upload order.
        var emptyImageCount = 0
        var modifiedUrl = ""

        uploadedImageUrls.forEach {
            if (it.value.isNullOrEmpty()) {
                emptyImageCount++
            }
            modifiedUrl = "$modifiedUrl,${it.value}"
        }

        // Also true when the map is empty, since both counts are zero, so having no images yields
        // an empty string.
        if (emptyImageCount == uploadedImageUrls.size) {
            return ""
        }

        if (modifiedUrl.isNotEmpty()) {
            // 去掉最前面的逗号
            modifiedUrl = modifiedUrl.substring(1, modifiedUrl.length)
        }

        return modifiedUrl
    }

    override fun onPrepare() {
        dataOwner = InvoiceReplySender()
    }

    /**
     * 提交留言回复
     */
    fun submit() {
        // 只需要文字回复时，内容不能为空
        if (needText && !needImages && content.trim().isEmpty()) {
            // Code 11 marks this text-only case apart from the code 1 errors below.
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(
                    11,
                    "内容不能为空！"
            ))
            return
        }

        if (!this.needText && !this.needImages) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(
                    1,
                    "内容不能为空！"
            ))
            return
        }

        if (!checkNetwork(1)) return

        loadingLiveData.postValue(true)
        val map = hashMapOf<String, Any>()
        map["userId"] = userId!!
        map["contact_id"] = contactId
        map["content"] = content
        map["type"] = "1"
        map["order_id"] = orderId

        val imgUrls = getImagesUrl()
        // Images were uploaded but every returned address is empty, so the images would otherwise
        // be dropped from the reply.
        if (uploadedImageUrls.isNotEmpty() && imgUrls.isEmpty()) {
            loadingLiveData.postValue(false)
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(
                    1,
                    "上传图片无效，请重新上传"
            ))
            return
        }
        map["img_urls"] = imgUrls
        map["timestamp"] = System.currentTimeMillis()

        // The sign covers every field above, including the timestamp, so it must be computed after
        // they are set and added last.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            (dataOwner as InvoiceReplySender?)?.sendReply(map, error = {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(
                        1,
                        it
                ))
            }, success = {
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(
                        1,
                        it
                ))
            })
        }
    }

    /**
     * 上传留言图片
     */
    fun uploadImages(imageList: List<String>) {
        if (!checkNetwork(2)) return

        // An earlier upload keeps running, so its pictures still get their addresses.
        disposable?.let { earlierUploads.add(it) }
        // The upload runs on the io scheduler and results arrive on the main thread, where
        // uploadedImageUrls is written.
        disposable = OssUploader.getInstance().uploadImagesAsync(imageList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // Results are matched to this batch's paths, in order.
                    for (index in it.indices) {
                        // The guard stops a longer result list from indexing past the paths that
                        // were given.
                        if (index < imageList.size) uploadedImageUrls[imageList[index]] = it[index]
                    }
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                }, {
                    (dataOwner as InvoiceReplySender?)?.handleError(it) { msg ->
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, msg))
                    }
                })
    }

    /**
     * Cancels the current and earlier uploads before clearing state, so no late callback writes
     * into the cleared map.
     */
    override fun onDestroyed() {
        disposable?.dispose()
        earlierUploads.dispose()
        selectedMedia.clear()
        uploadedImageUrls.clear()
        super.onDestroyed()
    }

}
