package app.member.api

import com.quavovik.network.coroutines.HttpClient

/** The member module's typed API on the coroutine HttpClient, built on first use. */
object ApiFactory {
    private val api by lazy { HttpClient.create(MemberApi::class.java) }

    @JvmStatic
    fun getInstance(): MemberApi = api
}
