/*
 * Builds ProvinceApi through HttpClient and exposes it as a zero-argument function for lazy
 * initialization.
 */
package com.quavovik.citymanager

import com.quavovik.network.coroutines.HttpClient

internal object ApiServiceProvider: () -> ProvinceApi {
    override fun invoke(): ProvinceApi {
        return HttpClient.create(ProvinceApi::class.java)
    }
}
