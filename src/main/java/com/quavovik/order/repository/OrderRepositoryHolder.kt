/*
 * Lazily builds one shared OrderApi client on first access.
 */
package com.quavovik.order.repository

import com.quavovik.network.coroutines.HttpClient

object OrderRepositoryHolder {
    val repository: OrderApi by lazy {
        HttpClient.create(OrderApi::class.java) as OrderApi
    }
}
