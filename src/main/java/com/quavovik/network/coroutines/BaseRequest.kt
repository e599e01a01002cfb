/*
 * Assembles a per-request OkHttp client and Retrofit instance on top of the defaults supplied by
 * HttpClient. The constructor settles the base URL and seeds headers and params from HttpClient
 * defaults. Callers then adjust timeouts, verifier, proxy, interceptors or factories. Last, they
 * call initApi, which builds the client, then Retrofit, then the HttpApi proxy. Reading
 * okHttpClient, retrofit or apiManager before initApi throws UninitializedPropertyAccessException.
 */
package com.quavovik.network.coroutines

import com.quavovik.network.retrofit.model.HttpHeaders
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

abstract class BaseRequest(url: String) {

    /**
     * Holds the constructor argument unchanged, which may be a relative path; getUrl returns it.
     */
    private var url = ""

    var baseUrl: String
    /**
     * Stays null when there is no global base URL and the request url is not absolute.
     */
    var httpUrl: HttpUrl? = null

    /**
     * Timeouts are in milliseconds; zero or negative keeps the value from HttpClient's default
     * client.
     */
    var connectTimeout: Long = 0
    var readTimeout: Long = 0
    var writeTimeout: Long = 0
    var hostnameVerifier: HostnameVerifier? = null
    var proxy: Proxy? = null

    var interceptors: MutableList<Interceptor> = mutableListOf()//拦截器，拦截请求和响应，它可以改变请求和响应的内容或头
    var networkInterceptors: MutableList<Interceptor> = mutableListOf()//网络拦截器，可以操作请求和响应的头部
    var headers: HttpHeaders = HttpHeaders()
    private var params: RequestParams = RequestParams()
    var converterFactories: MutableList<Converter.Factory> = mutableListOf()
    var callAdapterFactories: MutableList<CallAdapter.Factory> = mutableListOf()

    lateinit var okHttpClient: OkHttpClient

    lateinit var retrofit: Retrofit
    lateinit var apiManager: HttpApi

    init {
        this.url = url

        this.baseUrl = HttpClient.baseUrl()
        if (this.baseUrl.isNotEmpty()) {
            this.httpUrl = this.baseUrl.toHttpUrl()
        }
        if (this.baseUrl.isEmpty() && this.url.isNotEmpty() && (url.startsWith("http://") || url.startsWith("https://"))) {
            this.httpUrl = url.toHttpUrl()
            baseUrl = "${this.httpUrl?.toUrl()?.protocol}://${this.httpUrl?.toUrl()?.host}/"
        }

        // The !! throws NullPointerException if the default is null; an empty value just skips the
        // header.
        val acceptLanguage = HttpHeaders.getAcceptLanguage()!!
        if (acceptLanguage.isNotEmpty()) {
            addHeader("Accept-Language", acceptLanguage)
        }
        val userAgent = HttpHeaders.getUserAgent()!!
        if (userAgent.isNotEmpty()) {
            addHeader("User-Agent", userAgent)
        }
        // Default params go in first, so later addParams calls are applied on top of them.
        if (HttpClient.defaultParams() != null) {
            params.put(HttpClient.defaultParams()!!)
        }
        headers.put(HttpClient.defaultHeaders())
    }

    open fun initApi() {
        val clientBuilder = createClientBuilder()
        val retrofitBuilder = createRetrofitBuilder()

        // The client must be built before Retrofit's build so that Retrofit uses it rather than
        // creating its own.
        okHttpClient = clientBuilder.build()
        retrofitBuilder.client(okHttpClient)

        retrofit = retrofitBuilder.build()
        apiManager = retrofit.create(HttpApi::class.java)
    }

    open fun createClientBuilder(): OkHttpClient.Builder {
        val clientBuilder: OkHttpClient.Builder
        // The shared default builder is returned untouched only when nothing here is customized;
        // interceptors and networkInterceptors are not checked in this condition, and they are not
        // added in this branch.
        if (connectTimeout <= 0 && readTimeout <= 0 && writeTimeout <= 0 && hostnameVerifier == null && proxy == null && headers.isEmpty()
        ) {
            clientBuilder = HttpClient.defaultClientBuilder()
        } else {
            // Deriving a builder from the default client inherits its settings and interceptors,
            // so the additions below stack on top of them.
            clientBuilder = HttpClient.defaultClient().newBuilder()
            if (connectTimeout > 0) {
                clientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            }
            if (readTimeout > 0) {
                clientBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            }
            if (writeTimeout > 0) {
                clientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            }
            hostnameVerifier?.let {
                clientBuilder.hostnameVerifier(it)
            }
            proxy?.let {
                clientBuilder.proxy(it)
            }

            // Network interceptors run around the actual network exchange, while the application
            // interceptors added next wrap the whole call.
            for (interceptor in networkInterceptors) {
                clientBuilder.addNetworkInterceptor(interceptor)
            }

            if (interceptors.size > 0) {
                for (interceptor in interceptors) {
                    clientBuilder.addInterceptor(interceptor)
                }
            }
        }
        return clientBuilder
    }


    open fun createRetrofitBuilder(): Retrofit.Builder {
        val retrofitBuilder: Retrofit.Builder
        // With no custom factories, the default builder is reused and only its base URL is
        // overridden when one is known.
        if (converterFactories.isEmpty() && callAdapterFactories.isEmpty()) {
            retrofitBuilder = HttpClient.defaultRetrofitBuilder()
            if (baseUrl.isNotEmpty()) {
                retrofitBuilder.baseUrl(baseUrl)
            }
        } else {
            // A fresh builder has no base URL, so Retrofit's build throws IllegalStateException if
            // baseUrl is empty here.
            retrofitBuilder = Retrofit.Builder()
            if (baseUrl.isNotEmpty()) {
                retrofitBuilder.baseUrl(baseUrl)
            }
            if (!converterFactories.isEmpty()) {
                for (converterFactory in converterFactories) {
                    retrofitBuilder.addConverterFactory(converterFactory)
                }
            } else {

                // Without custom converters, the list from a built default Retrofit is copied,
                // keeping converter behaviour consistent with the defaults.
                val defaultRetrofitBuilder = HttpClient.defaultRetrofitBuilder()
                if (baseUrl.isNotEmpty()) {
                    defaultRetrofitBuilder.baseUrl(baseUrl)
                }
                val converterFactories = defaultRetrofitBuilder.build().converterFactories()
                for (converterFactory in converterFactories) {
                    retrofitBuilder.addConverterFactory(converterFactory)
                }
            }

            if (callAdapterFactories.isNotEmpty()) {
                for (callAdapterFactory in callAdapterFactories) {
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory)
                }
            } else {
                // Call adapters fall back to those of a built default Retrofit in the same way.
                val callAdapterFactories = HttpClient.defaultRetrofitBuilder().baseUrl(baseUrl).build().callAdapterFactories()
                for (callAdapterFactory in callAdapterFactories) {
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory)
                }
            }
        }
        return retrofitBuilder
    }

    /**
     * Returns the live params object, so changes made by the caller affect this request.
     */
    fun getParams(): RequestParams {
        return params
    }

    fun getUrl(): String {
        return url
    }

    fun addHeader(key: String, value: String) {
        headers.put(key, value)
    }

    /**
     * Open so that subclasses can alter how extra params are merged.
     */
    open fun addParams(keyValues: Map<String, Any>) {
        params.put(keyValues)
    }

}
