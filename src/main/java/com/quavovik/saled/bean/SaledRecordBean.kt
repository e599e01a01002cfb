package com.quavovik.saled.bean

import com.quavovik.common.bean.MediaBean

/**
 * One entry of an after-sale request's history: who wrote it (job number or user), when, the text,
 * and the attachments (img_path, comma-separated, split into images and other files when parsed).
 */
class SaledRecordBean {
    var job_number: String? = null
    var add_user: String? = null
    var addTimeStr: String? = null
    var content: String? = null
    var img_path: String? = null
    var videoPath: String? = null
    var videoCoverUrl: String? = null
    var imageList: List<String> = emptyList()
    var otherFileList: List<String> = emptyList()
    var mediaBeans: List<MediaBean> = emptyList()
}
