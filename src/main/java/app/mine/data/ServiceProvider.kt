/*
 * Lazily builds one MineApi client through HttpClient on first use and hands that same instance
 * out under several accessor names.
 */
package app.mine.data

import com.quavovik.network.coroutines.HttpClient

object ServiceProvider {
    private val service_ by lazy {
        HttpClient.create(MineApi::class.java)
    }

    @get:JvmName("service")
    val service get() = service_

    val instance get() = service_

    fun instance() = service_

    fun getService() = service_

    fun api() = service_
}
