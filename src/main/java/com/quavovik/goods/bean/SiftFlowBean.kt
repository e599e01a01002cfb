/*
 * Serializable entry pairing a nullable id and describe with a mandatory isSelect flag.
 */
package com.quavovik.goods.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SiftFlowBean (
    var id: String? = "",
    var describe: String? = "",
    var isSelect:Boolean
) :Serializable
