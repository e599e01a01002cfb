/*
 * Pairs a nullable name with an int type, for Java serialization.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class SubscribeTabsBean(
        var name: String? = "",
        var type: Int = 0
) : Serializable
