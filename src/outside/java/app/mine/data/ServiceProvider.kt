package app.mine.data

import com.quavovik.network.coroutines.HttpClient

object ServiceProvider {
    /**
     * Created on first access only, then reused for every later call.
     */
    private val service_ by lazy {
        HttpClient.create(MineService::class.java)
    }

    val service get() = service_
}
