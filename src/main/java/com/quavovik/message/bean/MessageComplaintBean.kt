/*
 * Mutable complaint record whose numeric fields default to zero; the nullable strings have no
 * defaults and must be passed.
 */
package com.quavovik.message.bean

data class MessageComplaintBean(
    var createTime: String?,
    var imgPath: String?,
    var returnId:Long=0,
    var returnName:String?,
    var id:Long=0,
    var state:Int=0,
    var type:Int=0,
    var content:String?,
    var suggestId:Long=0
)
