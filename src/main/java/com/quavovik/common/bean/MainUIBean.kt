/*
 * Serializable record of backUrl, a name and a list of MainBottomIconBean entries.
 */
package com.quavovik.common.bean

import java.io.Serializable

data class MainUIBean(var backUrl: String? = "",
                      var name: String? = "",
                      var iconList: ArrayList<MainBottomIconBean>? = ArrayList()): Serializable
