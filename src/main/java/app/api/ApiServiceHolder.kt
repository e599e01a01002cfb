/*
 * Builds the ForumApi client lazily on first access, against ApiConfig.baseUrl with a trailing
 * slash, and reuses that instance afterwards.
 */
package app.api

import com.quavovik.network.coroutines.HttpClient
import config.ApiConfig

object ApiServiceHolder {

    private val serviceLazy: Lazy<ForumApi> = lazy {
        HttpClient.create(ForumApi::class.java, "${ApiConfig.baseUrl}/")
    }

    val service: ForumApi by serviceLazy

    @JvmName("forumService")
    fun getService(): ForumApi = service
}
