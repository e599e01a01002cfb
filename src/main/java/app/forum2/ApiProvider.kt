package app.forum2

import config.ApiConfig
import com.quavovik.network.coroutines.HttpClient

/**
 * Builds the ForumApi client on the first getApi call, using the configured base URL plus a slash,
 * and reuses it afterwards.
 */
object ApiProvider {
    private val apiLazy: Lazy<ForumApi> = lazy {
        HttpClient.create(ForumApi::class.java, ApiConfig.baseUrl + "/")
    }

    fun getApi(): ForumApi = apiLazy.value
}
