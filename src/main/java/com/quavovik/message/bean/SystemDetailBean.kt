/*
 * Holds a title, content and id. Unlike the complaint beans, it is not Serializable.
 */
package com.quavovik.message.bean

data class SystemDetailBean(var infoTitle: String? = "",
                            var infoContent: String? = "",
                            var id: Long = 0)
