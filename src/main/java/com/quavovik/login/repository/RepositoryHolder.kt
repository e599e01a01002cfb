/*
 * Keeps one VerifyCodeApi, created by HttpClient on the first getApi() call and reused afterwards.
 */
package com.quavovik.login.repository

import com.quavovik.network.coroutines.HttpClient

object RepositoryHolder {
    private val api = lazy { HttpClient.create(VerifyCodeApi::class.java) }
    fun getApi(): VerifyCodeApi = api.value
}
