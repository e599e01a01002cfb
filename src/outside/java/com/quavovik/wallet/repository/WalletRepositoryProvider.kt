package com.quavovik.wallet.repository

import com.quavovik.network.coroutines.HttpClient

object WalletRepositoryProvider {

    /**
     * Built on first access and then shared; Kotlin's default lazy lock keeps concurrent first
     * callers to one instance.
     */
    val service: WalletRepository by lazy { HttpClient.createService(WalletRepository::class.java) }

    @JvmName("walletService")
    fun getService(): WalletRepository = service
}
