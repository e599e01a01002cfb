/*
 * Wraps AdWorker.handleAdResponse as the function passed to loadOpenAd.
 */
package com.quavovik.shop.work

import org.json.JSONObject

internal class AdResponseCallback(private val worker: AdWorker) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        worker.handleAdResponse(json)
    }
}
