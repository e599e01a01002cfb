/*
 * Holds share content, title, long URL and picture URL strings; each is nullable yet defaults to
 * empty.
 */
package com.quavovik.goods.bean

import java.io.Serializable

data class GoodsShareVoBean(

    var wxShareContent: String? = "",// ": "为您甄选好货，再邀你入群优享",
    var wxShareTitle: String? = "",
    var wxShareLongUrl: String? = "",
    var wxSharePicUrl: String? = ""

):Serializable
