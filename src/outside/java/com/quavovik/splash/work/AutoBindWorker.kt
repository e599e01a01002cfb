/*
 * Background work that asks SplashRepository to auto-bind a WeChat account, taking the id from the
 * worker's input data.
 */
package com.quavovik.splash.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.SplashRepository

class AutoBindWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    private val repository = SplashRepository()
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                repository.apply {
                    // A missing "userWeChatId" becomes an empty string, which is still sent; only
                    // an exception from the call gives a failure.
                    val weChatId = inputData.getString("userWeChatId") ?: ""
                    autoBindWeChat(weChatId)
                }
                Result.success()
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }

}
