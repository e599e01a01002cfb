/*
 * Serializable bottom-icon record holding chooseBefore and chooseAfter strings plus a flag.
 */
package com.quavovik.common.bean

import java.io.Serializable

data class MainBottomIconBean(var chooseAfter: String? = "",
                              var chooseBefore: String? = "",
                              var flag: Int = 0): Serializable
