/*
 * Holds one GoodsApi, created through HttpClient on first access; the property and both functions
 * hand out that same instance.
 */
package com.quavovik.goods.repository

import com.quavovik.network.coroutines.HttpClient

object GoodsApiProvider {

    private val apiLazy: Lazy<GoodsApi> =
        lazy {
            HttpClient.createApi(GoodsApi::class.java)
        }

    val api: GoodsApi
        get() = apiLazy.value

    @JvmName("goodsApi")
    fun getApi(): GoodsApi = api

    fun api(): GoodsApi = api
}
