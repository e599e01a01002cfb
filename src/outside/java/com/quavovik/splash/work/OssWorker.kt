/*
 * Background work that fetches the OSS configuration, caches it in KvStore under "appKeyOssConfig"
 * and initialises OssManager with it. When getOssConfig invokes its second callback instead, the
 * configuration cached by an earlier run is used, so OssManager can still start from those
 * settings.
 */
package com.quavovik.splash.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.storage2.KvStore
import com.blankj.utilcode.util.LogUtils
import com.quavovik.network.bean.OssConfigBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oss.OssManager
import repository.SplashRepository

class OssWorker(
    private val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    private val repository = SplashRepository()
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            var status = Result.success()
            try {
                repository.apply {
                    getOssConfig({ result ->
                        KvStore.getInstance().putObject("appKeyOssConfig", result)
                        OssManager.getInstance().init(context.applicationContext, result)
                    }, {
                        applyCachedOssConfig()
                    })
                }
            } catch (e: Throwable) {
                // Only an exception thrown by getOssConfig itself marks the work as failed;
                // outcomes delivered through its callbacks leave it successful.
                status = Result.failure()
            }
            status
        }
    }

    /**
     * 获取缓存oss配置
     */
    private fun applyCachedOssConfig() {
        // With nothing cached, OssManager is left uninitialised and only an error is logged.
        if (KvStore.getInstance().getObject("appKeyOssConfig", OssConfigBean::class.java) != null) {
            OssManager.getInstance().init(
                applicationContext,
                KvStore.getInstance().getObject("appKeyOssConfig", OssConfigBean::class.java)
            )
        } else {
            LogUtils.e("getCacheOssConfig APP_KEY_OSS_CONFIG null")
        }
    }

}
