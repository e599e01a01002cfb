/*
 * Serializable, mutable size entry carrying a count and an isSelect flag defaulting false.
 */
package com.quavovik.member.bean

import java.io.Serializable

data class MemberGoodsSizeBean(var size:String? ="",
                               var num:Int=0,
                               var isSelect:Boolean =false) : Serializable
