/*
 * Runs as a WorkManager job that binds the WeChat id from its input data through
 * ShopSettingViewModel on the IO dispatcher.
 */
package com.quavovik.shop.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AutoBindWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
   private val binder:ShopSettingViewModel = ShopSettingViewModel()

    override suspend fun doWork(): Result {
        return  withContext(Dispatchers.IO) {
            try {
                // A missing "userWeChatId" input is sent as an empty string, never null.
                binder.bindWeChat(inputData.getString("userWeChatId") ?: "")

                return@withContext Result.success()
            } catch (e: Exception) {
                return@withContext Result.failure()
            }
        }
    }

}
