/*
 * Receives the result of one Glide download of an ad image and records it on the owning AdWorker.
 * A success copies the downloaded file to filePath and points the ad at it. It then either queues
 * the replaced file for deletion when the ad is an update, or appends the ad to the worker's lists
 * when it is new. Each callback, including a copy failure, a load failure or a clear, decrements
 * worker.pendingCount. The callback that brings the count to zero runs removeStaleAds and then
 * persistHistory, so the history is written once per batch.
 */
package com.quavovik.shop.work

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavovik.shop.bean.ADNewBean
import java.io.File
import java.io.IOException

internal class AdImageTarget(
    private val bean: ADNewBean,
    private val worker: AdWorker,
    private val filePath: String,
    private val isUpdate: Boolean
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        saveAdImage(resource, transition)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        LogUtils.i("ADWorker 下载失败,广告名称：" + bean.adTitle
                    .toString() + ",原始链接：" + bean.adImg)
        worker.pendingCount -= 1
        if (worker.pendingCount == 0) {
            worker.removeStaleAds()
            worker.persistHistory()
        }
    }

    /**
     * Glide calls this when the request is cleared, and it is counted like a finished download.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        LogUtils.i("ADWorker 下载取消,广告名称：" + bean.adTitle
                    .toString() + ",原始链接：" + bean.adImg)
        worker.pendingCount -= 1
        if (worker.pendingCount == 0) {
            worker.removeStaleAds()
            worker.persistHistory()
        }
    }

    /**
     * 下载到本地
     */
    private fun saveAdImage(resource: File, transition: Transition<in File>?) {
        // createNewFile runs only when nothing exists at the path; an IOException there ends this
        // download as failed and leaves the ad unchanged.
        val file = File(filePath)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                // 创建文件异常，不更新本地缓存
                LogUtils.i("ADWorker 下载失败：" + e.message
                            + ",广告名称：" + bean.adTitle
                            .toString() + ",原始链接：" + bean.adImg)

                // 无论是否保存成功，下载总次数+1
                worker.pendingCount -= 1
                if (worker.pendingCount == 0) {
                    worker.removeStaleAds()
                    worker.persistHistory()
                }
                return
            }
        }
        if (!FileUtils.copy(resource, file)) {
            // 保存到本地失败，不更新本地缓存
            LogUtils.i("ADWorker 下载失败,广告名称：" + bean.adTitle
                        .toString() + ",原始链接：" + bean.adImg)
            worker.pendingCount -= 1
            if (worker.pendingCount == 0) {
                worker.removeStaleAds()
                worker.persistHistory()
            }
            return
        }
        // downloadedCount makes persistHistory write even when nothing was deleted.
        worker.downloadedCount += 1
        val originLocalPath = bean.localPath
        bean.localPath = filePath
        // For an update the bean already sits in adBeans at its old index, so only the previous
        // file is queued for deletion; a new ad is appended to both parallel lists.
        if (isUpdate == true) {
            worker.deletedFilePaths.add(originLocalPath)
            LogUtils.i("ADWorker 更新广告：" + "id=" + bean.id + ",下载成功" + ",广告名称："
                        + bean.adTitle.toString() + ",原始链接：" + bean.adImg + ",本地缓存：" + bean.localPath)
        } else {
            worker.adBeans.add(bean)
            worker.adIds.add(bean.id)
            LogUtils.i("ADWorker 下载成功：" + bean.adImg + ",广告名称：" + bean.adTitle + ", 本地缓存：" + bean.localPath)
        }

        // 无论是否保存成功，下载总次数+1
        worker.pendingCount -= 1
        if (worker.pendingCount == 0) {
            worker.removeStaleAds()
            worker.persistHistory()
        }
    }
}
