package api

import app.product.api.ProductApi
import com.quavovik.network.coroutines.HttpClient

/** The product API of the special-topic pages, created once. */
object ProductApiProvider {
    val api: ProductApi by lazy { HttpClient.create(ProductApi::class.java) }
}
