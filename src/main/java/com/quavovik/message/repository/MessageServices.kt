/*
 * Lazily creates two MessageApi clients, the second rooted at ApiConfig.baseUrl with a trailing
 * slash.
 */
package com.quavovik.message.repository

object MessageServices {

    val apiService by lazy { com.quavovik.network.coroutines.HttpClient.create(MessageApi::class.java) }

    val baseUrlApiService by lazy { com.quavovik.network.coroutines.HttpClient.create(MessageApi::class.java, config.ApiConfig.baseUrl + "/") }
}
