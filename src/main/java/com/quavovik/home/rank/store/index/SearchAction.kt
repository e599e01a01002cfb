/*
 * The only action is a new search carrying a JSON query.
 */
package com.quavovik.home.rank.store.index

import org.json.JSONObject

sealed class SearchAction {
    data class Query(val query: JSONObject) : SearchAction()
}
