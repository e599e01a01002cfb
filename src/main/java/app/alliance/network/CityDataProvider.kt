/*
 * Holds one AllianceApi instance, created lazily on first access.
 */
package app.alliance.network

import com.quavovik.network.coroutines.HttpClient

object CityDataProvider {
    val cityData: AllianceApi by lazy{HttpClient.create(AllianceApi::class.java)}
}
