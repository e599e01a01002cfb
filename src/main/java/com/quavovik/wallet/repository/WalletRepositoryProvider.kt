/*
 * Builds one WalletRepository through HttpClient on first use; all three accessors return that
 * instance.
 */
package com.quavovik.wallet.repository

import com.quavovik.network.coroutines.HttpClient

object WalletRepositoryProvider {

    val service: WalletRepository by lazy { HttpClient.create(WalletRepository::class.java) }
    val innerService: WalletRepository get() = service

    @JvmName("serviceInstance")
    fun getService(): WalletRepository = service
}
