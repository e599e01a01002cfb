/*
 * Runs as a WorkManager job that loads setting info through ShopSettingViewModel, stores the
 * returned OSS configuration in KvStore under "appKeyOssConfig" and initializes OssUploader with
 * it. If loading reports an error, the uploader is initialized from the stored configuration
 * instead, or an error is logged when none is stored.
 */
package com.quavovik.shop.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quavovik.network.bean.OssConfigBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.oss.upload.OssUploader
import app.storage2.KvStore

class OssWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    private val binder: ShopSettingViewModel = ShopSettingViewModel()

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                binder.loadSettingInfo(success = { table ->
                    KvStore.getInstance().putObject("appKeyOssConfig", table)
                    OssUploader.getInstance().initialize(context.applicationContext, table)
                }, error = {
                    // Fall back to the cached configuration
                    syncOssConfig()
                })
                // Success is returned once loadSettingInfo returns, whichever callback it invoked;
                // only a Throwable thrown inside this block yields failure.
                return@withContext Result.success()
            } catch (e: Throwable) {
                return@withContext Result.failure()
            }
        }
    }

    private fun syncOssConfig() {
        // The stored object is read twice, once for the null check and again for initialization.
        if (KvStore.getInstance().getObject("appKeyOssConfig", OssConfigBean::class.java) != null) {
            OssUploader.getInstance().initialize(
                applicationContext, KvStore
                    .getInstance()
                    .getObject("appKeyOssConfig", OssConfigBean::class.java)
            )
        } else {
            com.blankj.utilcode.util.LogUtils.e("getCacheOssConfig APP_KEY_OSS_CONFIG null")
        }
    }
}
