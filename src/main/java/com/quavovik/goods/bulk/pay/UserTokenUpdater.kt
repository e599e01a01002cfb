/*
 * Takes two strings, stores them on the view model as sourceName and sourceCode, and only then
 * calls loadExcerpt.
 */
package com.quavovik.goods.bulk.pay

class UserTokenUpdater(private val model: BradaViaViewModel) : (String, String) -> Unit {
    override fun invoke(talkfromUser: String, token: String) {
        model.sourceName = talkfromUser
        model.sourceCode = token
        model.loadExcerpt()
    }
}
