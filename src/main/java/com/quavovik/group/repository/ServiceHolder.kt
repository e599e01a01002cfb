/*
 * Holds one GroupSuitApi service, created lazily by HttpClient on first access and shared by every
 * later call.
 */
package com.quavovik.group.repository

import com.quavovik.network.coroutines.HttpClient

internal object ServiceHolder {
    @get:JvmName("serviceInstance") private val service by lazy { HttpClient.create(GroupSuitApi::class.java) }

    fun getService(): GroupSuitApi {
        return service
    }
}
