/*
 * Keeps the locally cached splash ads and their image files in step with the server's ad list.
 * doWork fetches the list, handleAdResponse starts one Glide download for each ad to add or
 * refresh, and the callback that brings pendingCount to zero runs cleanExpiredData and then
 * saveHistory. The lists start from the ADHistoryBean in KvStore and are written back there for
 * the next run.
 */
package com.quavovik.splash.work

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.storage2.KvStore
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.quavovik.splash.bean.ADHistoryBean
import com.quavovik.splash.bean.ADNewBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.SplashRepository
import com.bumptech.glide.load.model.GlideUrl
import java.io.File
import java.io.IOException
import java.util.UUID
import org.json.JSONObject

class AdWorker(
    private val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    /**
     * Counts images copied this run; together with deletedCount it decides whether saveHistory
     * writes anything.
     */
    private var successCount = 0
    /**
     * Counts both files removed from disk and ad entries dropped in cleanExpiredData.
     */
    private var deletedCount = 0
    /**
     * Downloads still outstanding; each callback path decrements it once, so cleanup waits for the
     * last download.
     */
    private var pendingCount = 0
    // 广告接口
    private val repository = SplashRepository()
    // 接口返回的所有广告id
    private val receivedAdIds = hashSetOf<Int>()
    // 缓存Ad Image的文件夹
    private val adCacheDir = PathUtils.getCachePathExternalFirst()

    // 历史广告信息
    private var history = KvStore.getInstance().getObject("ADHistoryBean", ADHistoryBean::class.java) ?: ADHistoryBean()
    // 本地广告（未过期，过期的删除）
    private var adBeans: MutableList<ADNewBean> = history.adBeanList ?: mutableListOf()
    // 本地广告id（未过期，过期的删除）
    private var adIds: MutableList<Int> = history.adIdList ?: mutableListOf()
    // 需要删除的文件（过期的）
    private var filesToDelete: MutableList<String> = history.needDeletedFiles ?: mutableListOf()

    /**
     * 接口未返回广告，清空本地广告并保存
     */
    private fun clearAdsAndSave() {
        // Files are only queued here; cleanExpiredData deletes them from disk on a later run.
        filesToDelete.addAll(adBeans.map { it.localPath })
        adBeans.clear()
        adIds.clear()
        history.needDeletedFiles = filesToDelete
        history.adBeanList = adBeans
        history.adIdList = adIds
        // Saved unconditionally, unlike saveHistory, and lastGetDate and adSize are left
        // unchanged.
        KvStore.getInstance().putObject("ADHistoryBean", history)
    }

    /**
     * 清除无效数据
     */
    private fun cleanExpiredData() {
        try {
            // Iterating a copy lets filesToDelete shrink inside the loop; a path whose file is
            // missing or is not deleted stays queued.
            filesToDelete.toMutableList().takeIf { it.isNotEmpty() }?.let { fileList ->
                fileList.forEach { path ->
                    val file = File(path)
                    if (file.exists() && file.delete()) {
                        filesToDelete.remove(path)
                        deletedCount++
                        LogUtils.i("删除文件成功：$path")
                    }
                }
            }
            // 移除过期或接口未返回的广告
            adBeans.toMutableList().takeIf { it.isNotEmpty() }?.let { beans ->
                val currentTime = System.currentTimeMillis()
                // Example: an ad with endTime 1000 checked at time 1500, or an id absent from this
                // response, is dropped from both lists. Its image is queued after the deletion
                // pass above, so the file is removed on the next run.
                beans.forEach { bean ->
                    if (currentTime > bean.endTime || !receivedAdIds.contains(bean.id)) {
                        filesToDelete.add(bean.localPath)
                        adIds.remove(bean.id)
                        adBeans.remove(bean)
                        deletedCount++
                        LogUtils.i("删除数据成功：${bean.localPath}")
                    }
                }
            }
        } catch (e: Exception) {
            // An exception stops cleanup midway, and saveHistory still runs afterwards.
            e.printStackTrace()
        }
    }

    /**
     * 处理服务器返回的广告响应
     */
    private fun handleAdResponse(json: JSONObject) {
        val adCacheDirFile = File(adCacheDir)
        if (!adCacheDirFile.exists()) {
            adCacheDirFile.mkdir()
        }
        // A JSON null or an empty array discards every local ad; a missing "data" key throws
        // instead.
        val data = if (json["data"] == JSONObject.NULL) null else json.getJSONArray("data")
        if (data == null || data.length() == 0) {
            clearAdsAndSave()
        } else {
            for (i in 0 until data.length()) {
                // Each parsed id is recorded so cleanExpiredData keeps the local ads the server
                // still lists.
                GsonUtils.fromJson(data.getString(i), ADNewBean::class.java)
                    ?.also { bean ->
                        receivedAdIds.add(bean.id)
                        val currentTime = System.currentTimeMillis()
                        // adIds and adBeans are parallel lists, so an id's index in adIds locates
                        // its bean. A known ad is downloaded again whatever its time window, and
                        // it keeps its old localPath until a new copy succeeds.
                        val index = adIds.indexOf(bean.id)
                        if (index > -1 && adBeans.size > index) {
                            bean.localPath = adBeans[index].localPath
                            adBeans[index] = bean
                            pendingCount++
                            downloadAdImage(bean, true)
                        } else if (currentTime > bean.startTime && currentTime < bean.endTime) {
                            pendingCount++
                            downloadAdImage(bean, false)
                        }
                    }
            }
            // No download started, so no callback will finish the run, and it is finished here
            // instead.
            if (pendingCount == 0) {
                cleanExpiredData()
                saveHistory()
            }
        }
    }

    /**
     * 下载广告图片
     */
    private fun downloadAdImage(bean: ADNewBean, isUpdate: Boolean) {
        LogUtils.i("开始下载：" + bean.adImg)
        // The file is placed inside adCacheDir as "<millis>_<random>.jpg".
        val filePath = File(adCacheDir, "${System.currentTimeMillis()}_${UUID.randomUUID()}.jpg").path
        Glide.with(context).download(GlideUrl(bean.adImg))
            .into(object : com.bumptech.glide.request.target.CustomTarget<File>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    LogUtils.i("下载取消")
                    if (--pendingCount == 0) {
                        cleanExpiredData()
                        saveHistory()
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    LogUtils.i("下载失败")
                    if (--pendingCount == 0) {
                        cleanExpiredData()
                        saveHistory()
                    }
                }

                override fun onResourceReady(resource: File, transition: com.bumptech.glide.request.transition.Transition<in File>?) {
                    val file = File(filePath)
                    if (!file.exists()) {
                        try {
                            file.createNewFile()
                        } catch (e: IOException) {
                            LogUtils.i("下载失败：${e.message}")
                            if (--pendingCount == 0) {
                                cleanExpiredData()
                                saveHistory()
                            }
                            // The bean keeps its previous localPath, and a new ad is not stored.
                            return
                        }
                    }
                    FileUtils.copy(resource, file)
                    successCount++
                    val oldPath = bean.localPath
                    bean.localPath = filePath
                    // An updated bean already sits in adBeans, so only its old image is queued for
                    // deletion; a new ad is appended to both lists at matching positions.
                    if (isUpdate) {
                        filesToDelete.add(oldPath)
                        LogUtils.i("更新广告：id=${bean.id},下载成功")
                    } else {
                        adBeans.add(bean)
                        adIds.add(bean.id)
                        LogUtils.i("下载成功：${bean.adImg}")
                    }
                    if (--pendingCount == 0) {
                        cleanExpiredData()
                        saveHistory()
                    }
                }
            })
    }

    private fun saveHistory() {
        // When nothing changed, nothing is written, so lastGetDate is not advanced.
        if (successCount > 0 || deletedCount > 0) {
            history.apply {
                lastGetDate = System.currentTimeMillis()
                needDeletedFiles = filesToDelete
                adBeanList = adBeans
                adIdList = adIds
                adSize = adBeans.size
            }
            KvStore.getInstance().putObject("ADHistoryBean", history)
        }
    }

    /**
     * Fails only when getAdList throws; download outcomes reach only the Glide callbacks and never
     * change the Result.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            var status = Result.success()
            try {
                repository.getAdList {
                    handleAdResponse(it)
                }
            } catch (e: Throwable) {
                status = Result.failure()
            }
            status
        }
    }
}
