package api

import com.quavovik.network.coroutines.HttpClient

/** The invoice module's typed API (InvoiceApiService, an HttpApi) on the coroutine HttpClient, built on first use. */
object ApiClient {
    private val api by lazy { HttpClient.create(InvoiceApiService::class.java) }

    @JvmStatic
    fun get(): InvoiceApiService = api
}
