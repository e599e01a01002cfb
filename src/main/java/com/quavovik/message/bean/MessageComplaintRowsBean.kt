/*
 * Pairs a list of complaint records with a separate total count, which defaults to zero.
 */
package com.quavovik.message.bean

data class MessageComplaintRowsBean(
    var total: Int=0,
    var rows:List<MessageComplaintBean>
)
