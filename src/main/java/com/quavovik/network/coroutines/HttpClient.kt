package com.quavovik.network.coroutines

import android.util.Log
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import com.quavovik.network.retrofit.model.HttpHeaders
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The coroutine HTTP client of the repositories and view models: set up once by CommonModuleInit
 * like network.RetrofitClient, then [create] gives a typed Retrofit interface (extending [HttpApi])
 * whose suspend functions return Gson-parsed envelopes or a raw ResponseBody.
 */
object HttpClient {
    private var url = ""
    private val builder = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    private var client: OkHttpClient? = null
    private val commonHeaders = HttpHeaders()
    private var commonParams: RequestParams? = null

    fun baseUrl(baseUrl: String) = changed { url = baseUrl }

    fun baseUrl(): String = url

    fun addInterceptor(interceptor: Interceptor) = changed { builder.addInterceptor(interceptor) }

    fun addNetworkInterceptor(interceptor: Interceptor) = changed { builder.addNetworkInterceptor(interceptor) }

    fun proxy(proxy: Proxy) = changed { builder.proxy(proxy) }

    /** Logs each request line and its status under [tag] when [enabled]. */
    fun logging(tag: String, enabled: Boolean) = changed {
        if (enabled) builder.addInterceptor { chain ->
            Log.d(tag, "--> ${chain.request().method} ${chain.request().url}")
            chain.proceed(chain.request()).also { Log.d(tag, "<-- ${it.code} ${it.request.url}") }
        }
    }

    @Synchronized
    fun defaultClient(): OkHttpClient = client ?: builder.build().also { client = it }

    fun defaultClientBuilder(): OkHttpClient.Builder = defaultClient().newBuilder()

    fun defaultRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
        .client(defaultClient())
        .addConverterFactory(GsonConverterFactory.create())

    /** A typed API on [baseUrl] (the configured one unless given). */
    @JvmStatic
    @JvmOverloads
    fun <T> create(service: Class<T>, baseUrl: String = url): T =
        defaultRetrofitBuilder().baseUrl(baseUrl).build().create(service)

    /** The same API under the callers' other names. */
    fun <T> createApi(service: Class<T>): T = create(service)

    fun <T> createService(service: Class<T>): T = create(service)

    /** Headers and params every request of [BaseRequest] starts with. */
    fun defaultHeaders(): HttpHeaders = commonHeaders

    fun defaultParams(): RequestParams? = commonParams

    /** A GET or POST to [url] (relative to [baseUrl]); params, body, then execute(). */
    fun get(url: String) = GetRequest(url)

    fun post(url: String) = PostRequest(url)

    fun getRequest(url: String) = get(url)

    fun postRequest(url: String) = post(url)

    /** A POST, the API's default method. */
    fun newRequest(url: String) = post(url)

    fun request(url: String) = post(url)

    fun createRequest(url: String) = post(url)

    @Synchronized
    private fun changed(change: () -> Unit): HttpClient {
        change()
        client = null
        return this
    }
}
