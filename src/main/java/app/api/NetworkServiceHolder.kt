package app.api

import com.quavovik.network.coroutines.HttpClient

object NetworkServiceHolder {

    private val serviceLazy: Lazy<HomeApi> = lazy {
        // Built on first access to service and reused after that.
        HttpClient.create(HomeApi::class.java)
    }

    val service: HomeApi by serviceLazy

    @JvmName("homeService")
    fun getService(): HomeApi = service

    /** The shared HomeApi when T is HomeApi; any other API interface is built on each call. */
    inline fun <reified T> getService(type: Class<T> = T::class.java): T =
        if (type.isInstance(service)) type.cast(service) else HttpClient.create(type)

    object ApiHolder {
        @JvmStatic
        fun getApiService(): HomeApi = service
    }
}
