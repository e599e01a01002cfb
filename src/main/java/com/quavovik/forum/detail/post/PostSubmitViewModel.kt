/*
 * Holds the comment target, uploads picked images and submits a comment through
 * PostSubmitRepository. The screen sets postId, post, type, level, parentId and imageUrls first.
 * uploadImages then delivers the uploaded URLs on imageUrlsLiveData, and submitPost takes a map
 * from local path to uploaded URL. Failures clear loadingLiveData and post a message on
 * errorMessage.
 */
package com.quavovik.forum.detail.post

import androidx.lifecycle.MutableLiveData
import app.oss.upload.OssUploader
import com.luck.picture.lib.entity.LocalMedia
import com.quavovik.base.aac.RequestViewModel
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.forum.bean.ForumPostBean

class PostSubmitViewModel : RequestViewModel() {
    var postId: Long = 0
    var post: ForumPostBean? = null
    var type = 0
    var level: Int = 0
    var userId: Long = 0
    var parentId: Long = 0
    /**
     * Picked media sent as the image list; their order sets the order of the imageUrls array.
     */
    var imageUrls: MutableList<LocalMedia> = ArrayList()

    private val postRepository = PostSubmitRepository()
    val imageUrlsLiveData = MutableLiveData<List<String>>()
    val submitState = StateLiveData<Any>()
    val errorMessage = MutableLiveData<String>()

    /** 提交评论  */
    fun submitPost(content: String, uploadFileUrl: HashMap<String, String>) {
        //OSS图片结果筛选
        val resultOssImageMap = LinkedHashMap<String, String>()
        // Keeps only entries whose key and value are both non-empty.
        for (str in uploadFileUrl.entries) {
            if (str.key != "" && str.value != "") {
                resultOssImageMap[str.key] = str.value
            }
        }
        // An empty map, or one like {"": "x"}, stops here with an error and sends no request.
        if (resultOssImageMap.isEmpty()) {
            loadingLiveData.postValue(false)
            errorMessage.postValue("上传图片无效，请重新上传")
        } else {
            launchIo {
                // post must be set before this call, or the !! throws.
                postRepository.submitPost(
                    postId,
                    content,
                    post!!,
                    type,
                    level,
                    parentId,
                    uploadFileUrl,
                    imageUrls,
                    submitState
                )
            }
        }
    }

    /**
     * 上传图片到Oss
     */
    fun uploadImages(imageList: List<String>) {
        // On success, the uploaded URL list is posted; on failure, loading is cleared and the
        // error message is posted.
        OssUploader.getInstance().uploadImagesAsync(imageList).subscribe({
            imageUrlsLiveData.postValue(it)
        }, {
            loadingLiveData.postValue(false)
            errorMessage.postValue(it.message)
        })
    }

    companion object
}
