/*
 * Builds the ShopApi client lazily on first use of service and shares that one instance
 * afterwards.
 */
package app.api

import com.quavovik.network.coroutines.HttpClient
import shop.ShopApi

object ShopServiceHolder {

    private val serviceLazy: Lazy<ShopApi> = lazy {
        HttpClient.create(ShopApi::class.java)
    }

    val service: ShopApi by serviceLazy

    @JvmName("shopService")
    fun getService(): ShopApi = service
}
