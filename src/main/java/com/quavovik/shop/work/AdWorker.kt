/*
 * Fetches the current ad list, downloads images for new, updated or in-window ads into the cache
 * directory, and prunes stale entries and files. State loaded from KvStore under "ADHistoryBean"
 * is held in two parallel lists, adIds and adBeans, with the same index for each ad, plus
 * deletedFilePaths. handleAdResponse counts the started downloads in pendingCount, and each
 * AdImageTarget decrements it. The last target to finish, or handleAdResponse itself when no
 * download started, runs removeStaleAds and then persistHistory.
 */
package com.quavovik.shop.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.quavovik.shop.bean.ADHistoryBean
import com.quavovik.shop.bean.ADNewBean
import app.storage2.KvStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class AdWorker(private val context: Context, params: WorkerParameters) : CoroutineWorker(context,params) {

    private val apiClient = ShopSettingViewModel()

    private val cacheDir: String = PathUtils.getCachePathExternalFirst()

    /**
     * 所有的广告历史记录，包含过期广告
     */
    private var history: ADHistoryBean? = KvStore.getInstance().getObject("ADHistoryBean", ADHistoryBean::class.java)
        ?: ADHistoryBean()
    /**
     * adBeans and adIds must stay index-aligned, because handleAdResponse finds an id's position
     * in adIds and reads adBeans at that same index.
     */
    var adBeans: MutableList<ADNewBean> = mutableListOf()
    var adIds: MutableList<Int> = mutableListOf()
    var deletedFilePaths: MutableList<String> = mutableListOf()

    /**
     * Ids present in the latest response; removeStaleAds drops any cached ad whose id is not in
     * this set.
     */
    private val receivedIds = HashSet<Int>()

    var downloadedCount = 0
    var deletedCount = 0
    /**
     * Downloads started but not yet reported back; reaching zero triggers cleanup and saving.
     */
    var pendingCount = 0

    /**
     * When the history has lists, these fields share references with them, so every edit also
     * changes history before it is saved.
     */
    init {
        adBeans = history?.adBeanList ?: mutableListOf()
        adIds = history?.adIdList ?: mutableListOf()
        deletedFilePaths = history?.needDeletedFiles ?: mutableListOf()
    }

    /**
     * Used when the response has no ads: every cached file is queued for deletion and the emptied
     * lists are saved at once, but no file is deleted here.
     */
    fun clearAdCache() {
        for (adBean in adBeans) {
            deletedFilePaths.add(adBean.localPath)
        }
        adBeans.clear()
        adIds.clear()
        history?.needDeletedFiles = deletedFilePaths
        history?.adBeanList = adBeans
        history?.adIdList = adIds
        KvStore.getInstance().putObject("ADHistoryBean", history)
    }

    fun removeStaleAds() {
        try {
            // 删除过期广告图片
            var delPaths: List<String> = ArrayList(deletedFilePaths)
            // The loop runs over a copy so entries can be removed from deletedFilePaths during it.
            // Paths whose file is missing or fails to delete stay queued.
            if (!delPaths.isEmpty()) {
                for (adPath in delPaths) {
                    val file = File(adPath)
                    if (file.exists() && file.delete()) {
                        deletedFilePaths.remove(adPath)
                        deletedCount += 1
                        LogUtils.i("ADWorker 删除文件成功：$adPath")
                    }
                }
            }

            // 删除过期广告历史记录
            val cachedAdBeans: List<ADNewBean> = ArrayList(adBeans)
            if (!cachedAdBeans.isEmpty()) {
                val currentTime = System.currentTimeMillis()
                for (adBean in cachedAdBeans) {
                    // An ad is kept only if it has not ended and its id came back in this
                    // response. An ad past its endTime, or one absent from the response, is
                    // removed. Its file is only queued here, so it is deleted on a later pass.
                    if (!(currentTime <= adBean.endTime && receivedIds.contains(adBean.id))) {
                        deletedFilePaths.add(adBean.localPath)
                        adIds.remove(adBean.id)
                        adBeans.remove(adBean)
                        deletedCount += 1
                        LogUtils.i("ADWorker 删除数据成功：" + adBean.localPath)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleAdResponse(obj: JSONObject) {
        val parentDir = File(cacheDir)
        if (!parentDir.exists()) {
            parentDir.mkdir()
        }
        // A JSON null or an empty data array is read as no active ads.
        val data: JSONArray? = if (obj.get("data") === JSONObject.NULL) null else obj.getJSONArray("data")
        if (data == null || data.length() == 0) {
            clearAdCache()
        } else {
            for (i in 0 until data.length()) {
                val adBean: ADNewBean? = GsonUtils.fromJson(data.getString(i), ADNewBean::class.java)
                if (adBean != null) {
                    receivedIds.add(adBean.id)
                    var isUpdateAd = false
                    val currentTime = System.currentTimeMillis()
                    val index: Int = adIds.indexOf(adBean.id)

                    // 广告存在，但更新了
                    if (index > -1 && adBeans.size > index) {
                        adBean.localPath = adBeans[index].localPath
                        adBeans[index] = adBean
                        isUpdateAd = true
                    }

                    // 当前时间不在有效期内的，不下载、不缓存
                    // 如果是广告更新，即使过期了也需要重新下载，用于替换旧图片
                    if (isUpdateAd || (currentTime > adBean.startTime && currentTime < adBean.endTime)) {
                        pendingCount += 1
                        downloadAdImage(i, adBean, isUpdateAd)
                    }
                }
            }

            // When no download started, no target will call back, so cleanup and saving run here.
            if (pendingCount == 0) {
                removeStaleAds()
                persistHistory()
            }
        }
    }

    fun downloadAdImage(i: Int, adBean: ADNewBean, isUpdateAd: Boolean) {
        LogUtils.i("ADWorker 开始下载：" + adBean.adImg)
        // The file name is the current millis plus the item index, so millis 5000 with i 2 gives
        // 5002.jpg.
        val filePath = File(cacheDir,
                (System.currentTimeMillis() + i).toString() + ".jpg").absolutePath
        Glide.with(context)
            .download(GlideUrl(adBean.adImg))
            .into(AdImageTarget(adBean, this, filePath, isUpdateAd))
    }

    fun persistHistory() {
        // 有新图加入或删除时需要保存数据
        if (downloadedCount > 0 || deletedCount > 0) {
            history?.lastGetDate = System.currentTimeMillis()
            history?.needDeletedFiles = deletedFilePaths
            history?.adBeanList = adBeans
            history?.adIdList = adIds
            history?.adSize = adBeans.size
            KvStore.getInstance().putObject("ADHistoryBean", history)
        }
    }

    /**
     * Runs loadOpenAd on the IO dispatcher and returns success once that call returns; any
     * throwable gives failure.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                apiClient.loadOpenAd(AdResponseCallback(this@AdWorker))
                Result.success()
            } catch (e: Throwable) {
                Result.failure()
            }
        }
    }
}
