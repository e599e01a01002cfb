/*
 * Builds the request body for adding a comment and sends it through ForumApi.addComment. The call
 * runs inside requestState, which is given the caller's StateLiveData. Fixed fields and the
 * caller's values go into one map, and parentId, the stored client IP and image entries are added
 * only when present. Each picked image is matched to its uploaded URL by its local realPath, and
 * the map is then sent as a UTF-8 JSON body.
 */
package com.quavovik.forum.detail.post

import android.text.TextUtils
import app.forum2.ApiProvider
import app.forum2.ForumApi
import app.storage2.KvStore
import com.luck.picture.lib.entity.LocalMedia
import com.quavovik.base.aac.RequestStateHelper
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.forum.bean.ForumPostBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class PostSubmitRepository : RequestStateHelper() {
    val api: ForumApi = ApiProvider.getApi()

    private val token: String = KvStore.getInstance().store.getString("token", "")

    /**
     * 提交评论
     */
    suspend fun submitPost(
        postId: Long,
        content: String,
        post: ForumPostBean,
        type: Int,
        level: Int,
        parentId: Long,
        imageUrlsMap: HashMap<String, String>,
        imageList: List<LocalMedia>?,
        submitState: StateLiveData<Any>
    ) {
        requestState({
            // system is always 1; the other four values come straight from the caller.
            val objectMap = mutableMapOf<String, Any>(
                "postsId" to postId,
                "content" to content,
                "system" to 1,
                "type" to type,
                "level" to level
            )
            // A parentId of 0 or below leaves the key out, so a top-level comment with parentId 0
            // sends no parentId.
            if (parentId > 0) {
                objectMap["parentId"] = parentId
            }
            val appIp = KvStore.getInstance().store.getString("AppIpAddress", "")
            // A null or empty stored IP leaves appRealIp out of the body.
            if (!TextUtils.isEmpty(appIp)) {
                objectMap["appRealIp"] = appIp ?: ""
            }
            objectMap["targetUser"] = post.userId

            //图片信息
            val imageUrlsArray = JSONArray()
            // imageUrls is added whenever the list is non-empty, even if no image finds a URL and
            // the array stays empty.
            if (imageList != null && imageList.isNotEmpty()) {
                for (i in 0 until imageList.size) {
                    val imageUrl = imageUrlsMap[imageList[i].realPath]
                    // Images with no URL in the map are skipped, so three picked images with two
                    // uploaded URLs give a two-entry array.
                    if (!imageUrl.isNullOrEmpty()) {
                        val jsonObjectImage = JSONObject()
                        jsonObjectImage.put("url", imageUrl) //上传图片之后返回的url
                        jsonObjectImage.put("originalUrl", imageUrl)
                        jsonObjectImage.put("sort", "")
                        // Width and height are sent as strings, not numbers.
                        jsonObjectImage.put("width", imageList[i].width.toString())
                        jsonObjectImage.put("height", imageList[i].height.toString())
                        imageUrlsArray.put(jsonObjectImage)
                    }
                }
                objectMap["imageUrls"] = imageUrlsArray
            }
            // 转成JSON字符串
            val json = JSONObject(objectMap as Map<*, *>?).toString()
            // The JSON string is sent as the body with the application/json, UTF-8 media type.
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
            api.addComment(requestBody)
        }, submitState)
    }
}
