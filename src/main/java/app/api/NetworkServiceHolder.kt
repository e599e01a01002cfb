package app.api

import com.quavovik.network.coroutines.HttpClient

object NetworkServiceHolder {

    private val serviceLazy: Lazy<HomeApi> = lazy {
        // Built on first access to service and reused after that.
        HttpClient.create(HomeApi::class.java)
    }

    val service: HomeApi by serviceLazy
}
