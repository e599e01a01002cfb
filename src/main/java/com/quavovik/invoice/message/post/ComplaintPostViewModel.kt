package com.quavovik.invoice.message.post

import androidx.lifecycle.viewModelScope
import app.oss.upload.OssUploader
import app.storage2.KvStore
import com.luck.picture.lib.entity.LocalMedia
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.message.complaint.post.ComplaintReplySender
import kotlinx.coroutines.launch

/**
 * A message with pictures to one of my complaints: the text, the picked pictures (uploaded as they are picked,
 * success 2) and the drag state of the picture grid; submit sends text and picture addresses (success 1; error 11
 * for empty text, error 1 otherwise).
 */
class ComplaintPostViewModel : BaseMvvmViewModel() {

    private val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""

    var suggestId = -1L
    var messageContent: String? = ""
    var hasText = false
    val hasPhotos: Boolean get() = selectedMedia.isNotEmpty()
    var imageListVisible = false

    val selectedMedia = ArrayList<LocalMedia>()
    val selectedPaths = ArrayList<String>()

    /** The uploaded address of each picked picture, by its real path. */
    private val uploadedUrls = HashMap<String, String>()

    /** The real paths of the latest pick; setting them uploads them. */
    var uploadPaths: List<String> = emptyList()
        set(value) {
            field = value
            selectedPaths.addAll(value)
            uploadImages(value)
        }

    /** The grid item whose preview is open (-1 for a video). */
    var clickedPosition = 0

    /** Set by a long press, cleared by the first drag frame, which enlarges the item once. */
    var itemLongPressed = false
    var dragInProgress = false
    val scaleEnabled: Boolean get() = dragInProgress

    /** Set when a dragged item is released, so an item released over the delete area is removed. */
    var animating = false
    val canDelete: Boolean get() = animating

    private var disposable: io.reactivex.disposables.Disposable? = null

    /** Earlier uploads still running, kept until the screen is destroyed. */
    private val earlierUploads = io.reactivex.disposables.CompositeDisposable()

    override fun onPrepare() {
        dataOwner = ComplaintReplySender()
    }

    fun submit() {
        if (!hasPhotos && (messageContent ?: "").trim().isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(if (hasText) 11 else 1, "内容不能为空！"))
            return
        }
        if (!checkNetwork(1)) return
        // Only the pictures still selected are sent, in their order in the grid.
        val urls = selectedMedia.mapNotNull { uploadedUrls[it.realPath] }.filter { it.isNotEmpty() }
        if (hasPhotos && urls.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "上传图片无效，请重新上传"))
            return
        }
        loadingLiveData.postValue(true)
        val map = hashMapOf<String, Any>(
            "userId" to userId,
            "suggestId" to suggestId,
            "content" to (messageContent ?: ""),
            "imgUrls" to urls.joinToString(","),
            "timestamp" to System.currentTimeMillis()
        )
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)
        viewModelScope.launch {
            (dataOwner as ComplaintReplySender?)?.sendReply(map, error = {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }, success = {
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, it))
            })
        }
    }

    private fun uploadImages(paths: List<String>) {
        if (!checkNetwork(2)) return
        disposable?.let { earlierUploads.add(it) }
        disposable = OssUploader.getInstance().uploadImagesAsync(paths)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ urls ->
                for (index in urls.indices) {
                    if (index < paths.size) uploadedUrls[paths[index]] = urls[index]
                }
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
            }, {
                (dataOwner as ComplaintReplySender?)?.handleError(it) { msg ->
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
                }
            })
    }

    override fun onDestroyed() {
        disposable?.dispose()
        earlierUploads.dispose()
        selectedMedia.clear()
        uploadedUrls.clear()
        super.onDestroyed()
    }
}
