/*
 * Runs as a background WorkManager job that reads the "applyLogId" input on the IO dispatcher and
 * hands it to ClickRecordUploader. Success means the request was started, not that the server
 * answered.
 */
package com.quavovik.common.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 自动添加点击记录异步请求
 */
class AutoAddRecordWorker(
    context: Context, params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val uploader = ClickRecordUploader()

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        return@withContext try {
            // A missing input key becomes an empty string, and that empty id is still uploaded.
            val logId = inputData.getString("applyLogId") ?: ""
            uploader.uploadClickRecord(logId)
            Result.success()
        } catch (e: Exception) {
            // Failure is returned only when building or starting the upload throws here.
            Result.failure()
        }
    }

}
