/*
 * Holds one entry of a complaint reply list as a serializable data class whose constructor
 * parameters all have defaults, so it can be built empty, by name, or from itemType alone.
 */
package com.quavovik.message.bean

import java.io.Serializable

/**
 * Every field except itemType is nullable. Like all constructor properties, itemType takes part in
 * equals and hashCode.
 */
data class ComplaintReplyListBean(var read_time: String? = "",
                                    var createTime: String? = "",
                                    var reader: String? = "",
                                    var pictureImgPath: String? = "",
                                    var otherPath: String? = "",
                                    var returnId: Long? = 0,
                                    var returnName: String? = "",
                                    var id: Long? = 0,
                                    var state: Int? = 1,
                                    var type: Int? = 0,
                                    var isFx: Int? = 0,
                                    var suggestId: Int? = 0,
                                    var content: String? = "",
                                    var itemType: Int = 0):Serializable {
    /**
     * Passes the same defaults as the primary constructor, so ComplaintReplyListBean(3) equals
     * ComplaintReplyListBean(itemType = 3).
     */
    constructor(itemType: Int) : this("", "", "", "", "", 0, "", 0, 1, 0, 0, 0, "", itemType)
}
